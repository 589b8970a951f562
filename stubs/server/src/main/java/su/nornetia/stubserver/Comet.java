// Replacement server for this project's tests and start, written from the app's calls: the comet event stream at /comet.
package su.nornetia.stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import su.nornetia.stubserver.Store.Session;

/**
 * One long GET per session. Streams XML documents each ended by the literal "</?xml>": a heartbeat every
 * 20 s whatever else is sent (the app drops a stream that has none for 35 s), numberedMessage documents with
 * rising sequenceNumber carrying the queued events, and needRefreshEvent USER_SESSION_EXPIRED for an unknown
 * or ended session.
 */
final class Comet implements HttpHandler {
    static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    static final String END = "</?xml>";
    static final long HEARTBEAT_MS = 20_000;

    final Store st;

    Comet(Store st) { this.st = st; }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String token = Main.query(ex, "session");
        Session s;
        long gen;
        synchronized (st) {
            s = token == null ? null : st.sessions.get(token);
            gen = s == null ? 0 : ++s.gen;
            // Each connection is read by a fresh client-side counter, so numbering starts again at 0.
            if (s != null) s.seq = 0;
        }
        ex.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream o = ex.getResponseBody()) {
            if (s == null || s.ended) {
                write(o, "<needRefreshEvent><reason>USER_SESSION_EXPIRED</reason></needRefreshEvent>");
                return;
            }
            write(o, "<heartbeat/>");
            synchronized (st) {
                if (s.streams++ == 0) st.presence(s.userId);
            }
            try {
                stream(o, s, gen);
            } finally {
                synchronized (st) {
                    if (--s.streams == 0) st.presence(s.userId);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException gone) {
            // the client went away; a new connection takes over the queue
        }
    }

    void stream(OutputStream o, Session s, long gen) throws IOException, InterruptedException {
        long beat = System.currentTimeMillis() + HEARTBEAT_MS;
        while (true) {
            if (System.currentTimeMillis() >= beat) {
                write(o, "<heartbeat/>");
                beat = System.currentTimeMillis() + HEARTBEAT_MS;
            }
            String first = s.events.poll(beat - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            List<String> batch = new ArrayList<>();
            if (first != null) batch.add(first);
            s.events.drainTo(batch);
            batch.removeIf(String::isEmpty);
            synchronized (st) {
                if (s.gen != gen || s.ended) {
                    for (int i = batch.size() - 1; i >= 0; i--) s.events.addFirst(batch.get(i));
                    return;
                }
            }
            if (batch.isEmpty()) continue;
            long seq = s.seq++;
            try {
                write(o, "<numberedMessage xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><sequenceNumber>"
                        + seq + "</sequenceNumber>" + String.join("", batch) + "</numberedMessage>");
            } catch (IOException e) {
                s.seq--;
                for (int i = batch.size() - 1; i >= 0; i--) s.events.addFirst(batch.get(i));
                throw e;
            }
        }
    }

    static void write(OutputStream o, String doc) throws IOException {
        o.write((HEAD + doc + END).getBytes(StandardCharsets.UTF_8));
        o.flush();
    }
}
