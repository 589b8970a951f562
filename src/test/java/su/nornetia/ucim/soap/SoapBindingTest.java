/*
 * Starts an HTTPS server on a free local port whose one handler records the request body and
 * User-Agent and replies with the status and envelope the test set beforehand. Each test builds
 * the generated login binding against that server and calls login once. One test checks the
 * escaped request on the wire and the typed reply; the other answers with a SOAP Fault and checks
 * the resulting SoapException. The TLS context is loaded once from a key store beside the JVM
 * trust store.
 */
package su.nornetia.ucim.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode;
import su.nornetia.ucim.soap.lowLevel.SoapException;
import su.nornetia.ucim.soap.lowLevel.generated.login.LoginWebServiceSoapBinding;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.Login;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.LoginResponse;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.SystemSettingsConstants;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.UserSessionInfoDTO;

/**
 * Sends Login.login through the generated binding to a local HTTPS endpoint and checks the request
 * on the wire, the typed reply and a fault mapped by SoapError.
 */
@RunWith(RobolectricTestRunner.class)
public class SoapBindingTest {
    /**
     * Used both as the server context and as the binding's path, so the two must stay equal for
     * requests to reach the handler.
     */
    private static final String PATH = "/api/ws/LoginWebService/Login";
    /**
     * Tests give only the Body content; ENV and END wrap it into a SOAP 1.1 envelope.
     */
    private static final String ENV = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>";
    private static final String END = "</soap:Body></soap:Envelope>";

    /**
     * Static so the key store is read once and reused by every test in the class.
     */
    private static SSLContext sslContext;

    private HttpsServer server;
    /**
     * Volatile because the handler writes request and userAgent, and reads status and response, on
     * the server's threads while the test thread uses them.
     */
    private volatile String request;
    private volatile String userAgent;
    private volatile int status;
    private volatile String response;

    @Before
    public void startServer() throws Exception {
        if (sslContext == null) sslContext = serverContext();
        // Port 0 lets the system pick a free port, which binding() reads back; backlog 0 keeps the
        // system default.
        server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext(PATH, exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            byte[] body = response.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
            // The exact body length is sent so the reply is framed by Content-Length.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private LoginWebServiceSoapBinding binding() {
        return new LoginWebServiceSoapBinding(RuntimeEnvironment.getApplication(), "localhost",
                server.getAddress().getPort(), PATH, null);
    }

    @Test
    public void loginSendsTheRequestAndReadsTheTypedSession() throws Exception {
        status = 200;
        response = ENV + "<ns2:loginResponse xmlns:ns2=\"http://api.soap.web.videoconference.nornetia.su/\"><return>"
                + "<sessionId><id>TOKEN-1</id></sessionId>"
                + "<timestamp>2024-01-02T03:04:05.006+0000</timestamp>"
                + "<domain><name>main</name><hostUrl>example.test</hostUrl></domain>"
                + "<profile><id><id>P-1</id></id><name>Ann &amp; Co</name>"
                + "<primaryEmail><type>EMAIL</type><content>ann@example.test</content></primaryEmail></profile>"
                + "<clientSettings><settings><entry><key>MIN_PASSWORD_LENGTH</key><value>8</value></entry></settings></clientSettings>"
                + "</return></ns2:loginResponse>" + END;

        // The password holds markup characters so the request check can see that they were
        // escaped.
        LoginResponse reply = binding().login(new Login("ann", "p<w>", "example.test"));

        assertTrue(request, request.contains("Envelope xmlns"));
        // (?s) lets the pattern span line breaks; the prefix is captured and reused, so any prefix
        // passes as long as the login element declares it and closes with it.
        assertTrue(request, request.matches("(?s).*<(\\w+):login xmlns:\\1=\"http://api.soap.web.videoconference.nornetia.su/\">"
                + "<arg0>ann</arg0><arg1>p&lt;w&gt;</arg1><arg2>example.test</arg2></\\1:login>.*"));
        assertEquals(Constants.USER_AGENT, userAgent);

        UserSessionInfoDTO session = reply.mReturn;
        assertEquals("TOKEN-1", session.mSessionId.mId);
        assertEquals("2024-01-02T03:04:05.006+0000", session.mTimestamp);
        assertEquals("example.test", session.mDomain.mHostUrl);
        assertEquals("P-1", session.mProfile.mId.mId);
        // The &amp; in the reply must come back decoded as a plain ampersand.
        assertEquals("Ann & Co", session.mProfile.mName);
        assertEquals("ann@example.test", session.mProfile.mPrimaryEmail.mContent);
        // A fresh key instance is used, so the lookup passes only if SystemSettingsConstants keys
        // match by value.
        assertEquals("8", session.mClientSettings.mSettings.get(
                new SystemSettingsConstants(SystemSettingsConstants.Value.MIN_PASSWORD_LENGTH)));
    }

    @Test
    public void loginFaultBecomesTheMappedSoapError() throws Exception {
        // The Fault comes with HTTP 500, and its detail names the reason that SoapError maps to a
        // reason code.
        status = 500;
        response = ENV + "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>Login failed</faultstring>"
                + "<detail><loginFailedException><reason>WRONG_PASSWORD</reason></loginFailedException></detail>"
                + "</soap:Fault>" + END;

        try {
            binding().login(new Login("ann", "bad", "example.test"));
            fail("a fault must end the call");
        } catch (SoapException ex) {
            assertEquals(SoapErrorReasonCode.LOGIN_WRONG_PASSWORD, ex.getSoapError().getReasonCode());
            assertEquals("Login failed", ex.getFault().faultstring);
            assertEquals("Login failed", ex.getSoapError().getFaultMessage());
            assertNull(ex.getSoapError().getException());
        }
    }

    /** The stub server's key store, whose certificate the JVM's trust store (set by the build) trusts. */
    private static SSLContext serverContext() throws Exception {
        // The key store file server.p12 is looked up in the directory of the file named by
        // javax.net.ssl.trustStore; when that property is unset, the File constructor gets null
        // and throws.
        File store = new File(new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile(), "server.p12");
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
