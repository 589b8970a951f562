/*
 * Holds the settings a SOAP proxy is set up with: application context, session token, locale,
 * endpoint, port and file. All of them are set once in the constructor and are afterwards only
 * read through the getters.
 */
package su.nornetia.ucim.soap.lowLevel;

import android.content.Context;

public class SoapProxyInitInfo {
	private Context appContext;
	private String sessionToken;
	private String locale;
	private String endpoint;
	private int port;
	private String file;

	public SoapProxyInitInfo(Context appContext, String sessionToken, String locale, String endpoint, int port, String file) {
		super();
		this.appContext = appContext;
		this.sessionToken = sessionToken;
		this.locale = locale;
		this.endpoint = endpoint;
		this.port = port;
		this.file = file;
	}

	public Context getAppContext() {
		return appContext;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public String getLocale() {
		return locale;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public int getPort() {
		return port;
	}

	public String getFile() {
		return file;
	}

}
