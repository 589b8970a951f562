// Replacement server for this project's tests and start, written from the app's calls: REST endpoints under /api/rs/.
package su.nornetia.stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import su.nornetia.stubserver.Store.Call;
import su.nornetia.stubserver.Store.Member;
import su.nornetia.stubserver.Store.Part;
import su.nornetia.stubserver.Store.Room;
import su.nornetia.stubserver.Store.Session;

/** JSON as the app's restapi models name it (ids as UUID strings, dates as epoch milliseconds); errors carry "reason". */
final class Rest implements HttpHandler {
    /** An error answer: HTTP status and reason. */
    static final class Problem extends RuntimeException {
        final int code;

        Problem(int code, String reason) {
            super(reason);
            this.code = code;
        }
    }

    final Store st;
    final Dto d;
    final Conferences conf;

    Rest(Store st) {
        this.st = st;
        this.d = new Dto(st);
        this.conf = new Conferences(st);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/rs/".length());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object out;
        try {
            synchronized (st) {
                out = route(ex.getRequestMethod(), path.split("/"), body, ex);
            }
        } catch (Problem p) {
            Main.send(ex, p.code, "application/json", Json.write(Json.map("reason", p.getMessage())).getBytes(StandardCharsets.UTF_8));
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            Main.send(ex, 500, "application/json", Json.write(Json.map("reason", "INTERNAL_ERROR", "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (out == null) Main.send(ex, 200, "application/json", new byte[0]);
        else Main.send(ex, 200, "application/json", Json.write(out).getBytes(StandardCharsets.UTF_8));
    }

    Session session(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Session");
        Session s = t == null ? null : st.sessions.get(t);
        if (s == null || s.ended) throw new Problem(401, "USER_SESSION_EXPIRED");
        return s;
    }

    Room room(String id, String me) {
        Room r = st.rooms.get(id);
        if (r == null || !r.members.containsKey(me)) throw new Problem(404, "CHAT_ROOM_NOT_FOUND");
        return r;
    }

    Object route(String verb, String[] p, String body, HttpExchange ex) {
        String path = String.join("/", p);
        if (path.equals("public/system/info")) {
            List<Object> settings = new ArrayList<>();
            for (String[] e : Dto.SETTINGS) settings.add(Json.map("key", e[0], "value", e[1]));
            return Json.map("domain", Json.map("id", st.domainId, "name", "Local", "hostUrl", "https://" + ex.getRequestHeaders().getFirst("Host")),
                    "systemSettings", settings, "apiVersion", "1.0");
        }
        if (path.equals("public/system/media-info")) {
            // one WebRTC media profile: the app picks the sender's best video quality from these
            Object profile = Json.map("id", 1, "name", "WebRTC", "type", "STREAMS", "protocol", "WEBRTC", "videoQuality", 3,
                    "minVideoQuality", 1, "audioQuality", 3, "publishQuality", Json.map("width", 1280, "height", 720, "fps", 30));
            return Json.map("iceServers", new ArrayList<>(), "mediaProfiles", List.of(Json.map("key", "WEBRTC", "value", List.of(profile))));
        }
        if (path.startsWith("public/conference-sessions/join-info")) return conf.joinInfo(Main.query(ex, "conferenceNumber"));
        Session s = session(ex);
        String me = s.userId;
        if (p[0].equals("chats") && p.length >= 2) {
            Room r = room(p[1], me);
            if (verb.equals("DELETE") && p.length == 2) {
                st.rooms.remove(r.id);
                String e = new X().open("chatRoomDeleteEvent").id("chatRoomId", r.id).id("deletedById", me).id("messageOwnerProfileId", me)
                        .leaf("messageOwnerSessionIdHash", Store.md5(s.token)).close("chatRoomDeleteEvent").toString();
                for (String u : r.members.keySet()) st.push(u, e);
                return null;
            }
            if (p.length == 3 && p[2].equals("clear-history")) {
                Member m = r.members.get(me);
                m.historyStart = Store.now();
                st.push(me, new X().open("chatRoomClearHistoryEvent").id("chatRoomId", r.id).id("clearedById", me)
                        .date("historyStartFrom", m.historyStart).id("messageOwnerProfileId", me)
                        .leaf("messageOwnerSessionIdHash", Store.md5(s.token)).close("chatRoomClearHistoryEvent").toString());
                return null;
            }
        }
        if (p[0].equals("chat-calls") && p.length >= 2) {
            Room r = room(p[1], me);
            Call c = r.call;
            if (c == null) throw new Problem(404, "CHAT_ROOM_CALL_NOT_FOUND");
            if (p.length == 2) return call(c);
            if (p[2].equals("media-state")) {
                Part part = c.parts.get(me);
                if (part == null) throw new Problem(400, "NOT_A_CALL_PARTICIPANT");
                part.mediaState = String.valueOf(Json.obj(body).get("mediaState"));
                String e = new X().open("chat_room_call_participant_media_state_change").id("chatRoomCallId", c.id).id("userId", me)
                        .leaf("mediaState", part.mediaState).close("chat_room_call_participant_media_state_change").toString();
                for (String u : c.parts.keySet()) if (!u.equals(me)) st.push(u, e);
                return null;
            }
        }
        Object r = conf.route(verb, p, body, ex, s);
        if (r == Conferences.NOT_MINE) throw new Problem(404, "NOT_FOUND");
        return r;
    }

    Map<String, Object> call(Call c) {
        List<Object> parts = new ArrayList<>();
        for (Part p : c.parts.values()) {
            parts.add(Json.map("profileId", p.userId, "state", p.state, "chatRoomCallId", c.id, "mediaState", p.mediaState,
                    "joinToken", c.id + ":" + p.userId, "subscribeUri", "/media/subscribe/" + c.id + "/" + p.userId));
        }
        return Json.map("callId", c.id, "chatRoomId", c.roomId, "state", c.state, "createdAt", c.createdAt, "createdBy", c.createdBy,
                "startedAt", c.startedAt > 0 ? c.startedAt : null, "participants", parts);
    }
}
