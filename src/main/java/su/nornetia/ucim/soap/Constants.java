/*
 * Holds process-wide values for the SOAP layer: a User-Agent string built once from device and
 * build data, and two timeouts in milliseconds.
 */
package su.nornetia.ucim.soap;

import android.os.Build;

import java.text.MessageFormat;

import su.nornetia.ucim.BuildConfig;

public class Constants
{
    public static String USER_AGENT = MessageFormat.format(
            "Mozilla/5.0 (Android; Android OS {0}; {1} {2}) IvcsMessenger/{3} ({4})",
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL,
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE)
            .replaceAll("[^A-Za-z0-9;:/.() -]",""); // strip characters not allowed in the header value

    /**
     * 30000 ms is 30 seconds and 10000 ms is 10 seconds; these fields are not final, so other code
     * can change them at runtime.
     */
    public static int RECEIVE_TIMEOUT = 30000;
    public static int CONNECTION_TIMEOUT = 10000;
}
