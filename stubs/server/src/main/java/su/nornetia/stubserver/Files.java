// Replacement server for this project's tests and start, written from the app's calls: file upload and download at /services/resource.
package su.nornetia.stubserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import su.nornetia.stubserver.Store.Res;
import su.nornetia.stubserver.Store.Session;

/**
 * POST: one chunk per request, placed at header chunkBegin (resourceSize gives the whole size).
 * GET: the bytes, honouring "Range: bytes=a-[b]"; with size=true the image size as JSON.
 * Both need a live session in the session query parameter.
 */
final class Files implements HttpHandler {
    final Store st;

    Files(Store st) { this.st = st; }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] in = ex.getRequestBody().readAllBytes();
        Res r;
        synchronized (st) {
            Session s = st.sessions.get(String.valueOf(Main.query(ex, "session")));
            if (s == null || s.ended) {
                Main.send(ex, 401, "text/plain", "session ended".getBytes(StandardCharsets.UTF_8));
                return;
            }
            r = st.file(String.valueOf(Main.query(ex, "resourceId")));
            if (r == null) {
                Main.send(ex, 404, "text/plain", "no such resource".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (ex.getRequestMethod().equals("POST")) {
                String begin = ex.getRequestHeaders().getFirst("chunkBegin");
                String total = ex.getRequestHeaders().getFirst("resourceSize");
                int from = begin == null ? r.data.length : Integer.parseInt(begin);
                if (total != null) r.size = Long.parseLong(total);
                int need = Math.max(from + in.length, (int) r.size);
                if (r.data.length < need) r.data = Arrays.copyOf(r.data, need);
                System.arraycopy(in, 0, r.data, from, in.length);
                if (r.size < from + in.length) r.size = from + in.length;
                Main.send(ex, 200, "text/plain", new byte[0]);
                return;
            }
        }
        byte[] data = Arrays.copyOf(r.data, (int) Math.min(r.size, r.data.length));
        if ("true".equals(Main.query(ex, "size"))) {
            int w = 0, h = 0;
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
                if (img != null) {
                    w = img.getWidth();
                    h = img.getHeight();
                }
            } catch (IOException ignored) {
                // not an image: 0 x 0
            }
            Main.send(ex, 200, "application/json", Json.write(Json.map("img", Json.map("width", w, "height", h))).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(String.valueOf(r.name), "UTF-8").replace("+", "%20"));
        String mime = r.mime != null ? r.mime : "application/octet-stream";
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split("-", -1);
            // An empty start, as in bytes=-500, is read here as bytes 0 to 500, whereas HTTP range
            // requests take that form as the last 500 bytes of the body.
            int from = p[0].isEmpty() ? 0 : Integer.parseInt(p[0].trim());
            int to = p.length > 1 && !p[1].trim().isEmpty() ? Math.min(Integer.parseInt(p[1].trim()), data.length - 1) : data.length - 1;
            if (from >= data.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                Main.send(ex, 416, mime, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            Main.send(ex, 206, mime, Arrays.copyOfRange(data, from, to + 1));
            return;
        }
        Main.send(ex, 200, mime, data);
    }
}
