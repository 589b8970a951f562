/*
 * Carries a nested UserSessionId and a host string. On save the session id becomes a child
 * SoapObject named sessionId and the host becomes a plain property. On load each is matched by
 * name, in whatever order the properties appear.
 */
package su.nornetia.ucim.soap.lowLevel.generated.login.dto;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import su.nornetia.ucim.soap.lowLevel.ComplexSoapObject;

public class GetUserSessionInfo extends ComplexSoapObject {
	public UserSessionId mSessionId;
	public String mHost;
	
	public GetUserSessionInfo() {
	}
	
	public GetUserSessionInfo(
		UserSessionId sessionId,
		String host
	) {
		this.mSessionId = sessionId;
		this.mHost = host;
	}
	
	@Override
	public void saveToSoapObject(SoapObject obj) {
		super.saveToSoapObject(obj);
		// Fields are written only when non-null, so either one may be absent from the output.
		if (mSessionId != null) {
			SoapObject subObj = new SoapObject("", "sessionId");
			mSessionId.saveToSoapObject(subObj);
			obj.addSoapObject(subObj);
		}
		if (mHost != null) {
			obj.addProperty("host", mHost);
		}
	}
	
	@Override
	public void loadFromSoapObject(SoapObject obj) {
		super.loadFromSoapObject(obj);
		PropertyInfo pInfo = new PropertyInfo();
		int count = obj.getPropertyCount();
		for (int i = 0; i < count; i++) {
			obj.getPropertyInfo(i, pInfo);
			Object value = pInfo.getValue();
			String name = pInfo.name;
			if (name == null && value instanceof SoapObject) {
				name = ((SoapObject) value).getName();
			}
			if ("sessionId".equals(name)) {
				@SuppressWarnings("unchecked")
				UserSessionId subObj = createSoapObject(UserSessionId.class, (SoapObject) value);
				subObj.loadFromSoapObject((SoapObject) value);
				mSessionId = subObj;
			}
			if ("host".equals(name)) {
				// A nested object in place of text gives an empty host.
				if (!(value instanceof SoapObject)) {
					mHost = String.valueOf(value.toString());
				}
				else {
					mHost = "";
				}
			}
		}
	}
}
