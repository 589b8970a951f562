// Replacement server for this project's tests and start, written from the app's calls: media signaling for publish and subscribe URIs.
package su.nornetia.stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Under /media/: a request whose body is the client's offer {"sdp", "content", "candidates"} is answered
 * with a stream of JSON objects: {"sdp": answer}, then one {"candidate": {...}} per media section, then
 * the end of the body. The answer mirrors each media section of the offer with the direction turned
 * round; no media is relayed. A request without a body gets the answer made for the last offer to
 * the same URI.
 */
final class Media implements HttpHandler {
    final Map<String, String> answers = new ConcurrentHashMap<>();
    private final SecureRandom rnd = new SecureRandom();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String key = ex.getRequestURI().getPath();
        String reply;
        if (!body.trim().isEmpty()) {
            Object sdp = Json.obj(body).get("sdp");
            if (!(sdp instanceof String)) {
                Main.send(ex, 400, "text/plain", "no sdp".getBytes(StandardCharsets.UTF_8));
                return;
            }
            reply = reply((String) sdp, ex.getLocalAddress().getAddress().getHostAddress());
            answers.put(key, reply);
        } else {
            reply = answers.get(key);
            if (reply == null) {
                Main.send(ex, 404, "text/plain", "no offer".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(reply.getBytes(StandardCharsets.UTF_8));
        }
    }

    String reply(String offer, String host) {
        List<String> mids = new ArrayList<>();
        String answer = answer(offer, mids);
        StringBuilder b = new StringBuilder(Json.write(Json.map("sdp", answer))).append('\n');
        for (int i = 0; i < mids.size(); i++) {
            String cand = "candidate:1 1 udp 2122260223 " + host + " 9 typ host generation 0";
            b.append(Json.write(Json.map("candidate", Json.map("sdpMLineIndex", i, "sdpMid", mids.get(i), "candidate", cand)))).append('\n');
        }
        return b.toString();
    }

    String hex(int n, String sep) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(i > 0 ? sep : "").append(String.format("%02X", rnd.nextInt(256)));
        return b.toString();
    }

    /** An SDP answer with one section per offered m= line, formats and codec lines copied. */
    String answer(String offer, List<String> mids) {
        String ufrag = hex(4, ""), pwd = hex(12, ""), fp = hex(32, ":");
        StringBuilder out = new StringBuilder("v=0\r\no=- " + Math.abs(rnd.nextLong()) + " 2 IN IP4 0.0.0.0\r\ns=-\r\nt=0 0\r\n");
        StringBuilder sec = null;
        String dir = null, setup = "active";
        int n = 0;
        for (String line : offer.split("\r?\n")) {
            if (line.startsWith("m=")) {
                if (sec != null) out.append(close(sec, dir, setup, n++));
                sec = new StringBuilder(line).append("\r\nc=IN IP4 0.0.0.0\r\n");
                sec.append("a=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(pwd)
                        .append("\r\na=fingerprint:sha-256 ").append(fp).append("\r\n");
                dir = "sendrecv";
                setup = "active";
                mids.add(String.valueOf(mids.size()));
            } else if (sec == null) {
                if (line.startsWith("a=group:") || line.startsWith("a=msid-semantic")) out.append(line).append("\r\n");
            } else if (line.startsWith("a=mid:")) {
                mids.set(mids.size() - 1, line.substring(6));
                sec.append(line).append("\r\n");
            } else if (line.matches("a=(sendonly|recvonly|sendrecv|inactive)")) {
                dir = line.substring(2);
            } else if (line.startsWith("a=setup:")) {
                setup = line.equals("a=setup:active") ? "passive" : "active";
            } else if (line.matches("a=(rtpmap|fmtp|rtcp-fb|extmap|sctp-port|sctpmap|max-message-size):.*")
                    || line.equals("a=rtcp-mux") || line.equals("a=rtcp-rsize")) {
                sec.append(line).append("\r\n");
            }
        }
        if (sec != null) out.append(close(sec, dir, setup, n));
        return out.toString();
    }

    private String close(StringBuilder sec, String dir, String setup, int n) {
        String mine = dir.equals("sendonly") ? "recvonly" : dir.equals("recvonly") ? "sendonly" : dir;
        sec.append("a=setup:").append(setup).append("\r\na=").append(mine).append("\r\n");
        if (mine.startsWith("send") && !sec.toString().startsWith("m=application")) {
            long ssrc = 1000 + n;
            sec.append("a=msid:stub track").append(n).append("\r\na=ssrc:").append(ssrc).append(" cname:stub\r\n");
        }
        return sec.toString();
    }
}
