/*
 * Holds the per-connection state of a SOAP client: HTTP headers, session token, locale, an extra
 * header value and an error suppression mask, plus the Android context used to query connectivity.
 * The constructor always adds a User-Agent header. setCookieHeader adds a session cookie only when
 * a token is set, and each call appends another Cookie header. getRequestTimeout maps the active
 * network to a timeout: 10 seconds on fast links and 15 seconds otherwise.
 */
package su.nornetia.ucim.soap.lowLevel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;

import su.nornetia.ucim.soap.Constants;

public class SoapBinding
{
    public static enum NetworkType
    {
        NOT_CONNECTED,
        FAST,
        SLOW
    }
    protected List<HeaderProperty> httpHeaders = new ArrayList<>();

    private int errorSuppressionMask;
    protected LoggerInterface logger;
    private Context appContext;

    protected String locale;
    protected String sessionToken;
    protected String sosmHeaderContent;

    private static final String COOKIE = "Cookie";
    private static final String USER_AGENT = "User-Agent";

    public SoapBinding(Context context, LoggerInterface logger)
    {
        // Token and locale start null, so setCookieHeader adds nothing for a binding built this
        // way.
        this(context, null, null, logger);
    }

    public SoapBinding(Context context, String sessionToken, String locale, LoggerInterface logger)
    {
        String userAgent = Constants.USER_AGENT;

        HeaderProperty userAgentHeaderProperty = new HeaderProperty(USER_AGENT, userAgent);
        httpHeaders.add(userAgentHeaderProperty);

        this.appContext = context;
        this.sessionToken = sessionToken;
        this.locale = locale;
        this.logger = logger;
    }

    public void suppressErrors(int errorSuppressionMask)
    {
        this.errorSuppressionMask = errorSuppressionMask;
    }

    public void setSosmHeaderContent(String sosmHeaderContent)
    {
        this.sosmHeaderContent = sosmHeaderContent;
    }

    public void setCookieHeader()
    {
        if(sessionToken != null)
        {
            String cookie = "su.nornetia.session=" + sessionToken;
            HeaderProperty cookieHeaderProperty = new HeaderProperty(COOKIE, cookie);
            httpHeaders.add(cookieHeaderProperty);
        }
    }

    protected final int getRequestTimeout()
    {
        NetworkType networkType = getNetworkType();
        // null stands for network types that getNetworkType does not list; those and NOT_CONNECTED
        // both get the 15-second default.
        if(networkType == null) return 15*1000;
        switch(networkType)
        {
            case FAST:
                return 10*1000;
            case SLOW:
            default:
                return 15*1000;
        }
    }

    // returns null for network types not listed below
    private NetworkType getNetworkType()
    {
        NetworkInfo networkInfo = getNetworkInfo();
        // No active network, or one that is not connected, counts as NOT_CONNECTED.
        if(networkInfo == null || !networkInfo.isConnected()) return NetworkType.NOT_CONNECTED;

        switch(networkInfo.getType())
        {
            //FAST
            case ConnectivityManager.TYPE_WIFI: // WIFI
            case ConnectivityManager.TYPE_WIMAX: // WiMAX
            case ConnectivityManager.TYPE_ETHERNET: // Ethernet
                return NetworkType.FAST;
            //SLOW
            case ConnectivityManager.TYPE_MOBILE: // MOBILE
            case ConnectivityManager.TYPE_MOBILE_DUN: // MOBILE_DUN
            case ConnectivityManager.TYPE_MOBILE_HIPRI: // MOBILE_HIPRI
            case ConnectivityManager.TYPE_BLUETOOTH: // Bluetooth
                return NetworkType.SLOW;
            // MOBILE_MMS, MOBILE_SUPL, DUMMY
            case ConnectivityManager.TYPE_MOBILE_MMS: case ConnectivityManager.TYPE_MOBILE_SUPL: case ConnectivityManager.TYPE_DUMMY:
                return NetworkType.NOT_CONNECTED;
        }
        return null;
    }

    private NetworkInfo getNetworkInfo()
    {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo can return null when no network is active; getNetworkType handles
        // that case.
        return connectivityManager.getActiveNetworkInfo();
    }

    protected final void notifyError(SoapError error)
    {
    }
}
