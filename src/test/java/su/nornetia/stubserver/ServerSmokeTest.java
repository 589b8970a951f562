// Smoke test of the replacement server (stubs/server): login fault, login, comet heartbeat, over its own TLS trust store.
package su.nornetia.stubserver;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerSmokeTest {
    private Main server;
    private SSLContext ssl;

    @Before
    public void start() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
        KeyStore ts = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/tls/truststore.p12"))) {
            ts.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpsURLConnection open(String path) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://localhost:" + server.port() + path).openConnection();
        c.setSSLSocketFactory(ssl.getSocketFactory());
        return c;
    }

    private String login(String user, String password) throws Exception {
        HttpsURLConnection c = open("/api/ws/LoginWebService/Login");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body><n0:login xmlns:n0=\""
                    + Soap.NS + "\"><arg0>" + user + "</arg0><arg1>" + password + "</arg1><arg2>localhost</arg2></n0:login></v:Body></v:Envelope>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void loginAndComet() throws Exception {
        assertTrue(login("alice", "wrong").contains("<loginFailedException><reason>WRONG_PASSWORD</reason>"));
        String ok = login("alice", "alice123");
        String token = ok.replaceAll("(?s).*<sessionId><id>([^<]+)</id>.*", "$1");
        HttpsURLConnection comet = open("/comet?engine=MobileDevice&session=" + token + "&busId=b");
        InputStream in = comet.getInputStream();
        StringBuilder got = new StringBuilder();
        while (!got.toString().contains("</?xml>")) got.append((char) in.read());
        assertTrue(got.toString(), got.toString().contains("<heartbeat/></?xml>"));
        comet.disconnect();
    }
}
