// Replacement server for this project's tests and start, written from the app's calls: start-up over HTTPS.
package su.nornetia.stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Serves SOAP at /api/ws/, REST at /api/rs/, comet at /comet, files at /services/resource and media
 * signaling at /media/ over HTTPS. The key store is tls/server.p12 beside the users file (password
 * changeit), or the file named by -Dstubserver.keystore.
 */
public final class Main {
    private final HttpsServer server;
    private final ExecutorService pool;
    final Store store;

    private Main(HttpsServer server, ExecutorService pool, Store store) {
        this.server = server;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on the port (0 picks a free one) with the users of the file. */
    public static Main start(int port, Path usersFile) throws Exception {
        Store st = Store.load(usersFile);
        Path parent = usersFile.toAbsolutePath().getParent();
        Path ks = Paths.get(System.getProperty("stubserver.keystore", parent.resolve("tls/server.p12").toString()));
        char[] pw = "changeit".toCharArray();
        KeyStore k = KeyStore.getInstance("PKCS12");
        try (InputStream in = java.nio.file.Files.newInputStream(ks)) {
            k.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/api/ws/", new Soap(st));
        s.createContext("/api/rs/", new Rest(st));
        s.createContext("/comet", new Comet(st));
        s.createContext("/services/resource", new Files(st));
        s.createContext("/media/", new Media());
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.start();
        return new Main(s, pool, st);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The password of a user, e.g. one made by sign-up; null if unknown. */
    public String passwordOf(String login) {
        synchronized (store) {
            Store.User u = store.byLogin(login);
            return u == null ? null : u.password;
        }
    }

    /** The texts of the messages in the chats of a user, oldest first, for tests. */
    public java.util.List<String> messageTexts(String login) {
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            Store.User u = store.byLogin(login);
            for (Store.Room r : store.rooms.values()) {
                if (u != null && r.members.containsKey(u.id)) for (Store.Msg m : r.msgs) if (!m.deleted) out.add(m.text);
            }
        }
        return out;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Arguments: port and users file. */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: Main <port> <users file>");
            System.exit(2);
        }
        Main m = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("stub-server: listening on https port " + m.port());
    }

    static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String p : q.split("&")) {
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i);
            if (k.equals(name)) return i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
