// Stand-in for the ksoap2 SOAP client, written for this project: the HTTP transport over HTTPS with the platform's default trust.
package org.ksoap2.transport;

public class HttpsTransportSE extends HttpTransportSE {
    /** Posts to https://host:port + file. */
    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }
}
