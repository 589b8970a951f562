// Replacement server for this project's tests and start, written from the app's calls: conference sessions over REST.
package su.nornetia.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

import su.nornetia.stubserver.Store.Conf;
import su.nornetia.stubserver.Store.Session;
import su.nornetia.stubserver.Store.User;

/**
 * Conference sessions come from the users file (the app creates none). Invitation answers, joining and
 * leaving, media info with publish/subscribe URIs, media state and screen share are kept per session.
 */
final class Conferences {
    static final Object NOT_MINE = new Object();
    /** The media a participant may send: everyone may send both in these conferences (EQUITABLE_CONVERSATION). */
    static final String ALLOWED = "AUDIO_VIDEO";
    final Store st;

    Conferences(Store st) { this.st = st; }

    Conf conf(String id) {
        Conf c = st.confs.get(id);
        if (c == null) {
            for (Conf o : st.confs.values()) if (o.conferenceId.equals(id)) c = o;
        }
        if (c == null) throw new Rest.Problem(404, "CONFERENCE_SESSION_NOT_FOUND");
        return c;
    }

    boolean live(Conf c) {
        long now = System.currentTimeMillis();
        return c.start <= now && now < c.end;
    }

    Map<String, Object> info(Conf c, String me) {
        User o = st.users.get(c.owner);
        return Json.map("createDate", c.start, "sharingLevel", "ALL_PARTICIPANTS", "attendeeSubscribeLimit", "AUDIO_VIDEO",
                "conferenceSessionId", c.id, "runType", "AUTO", "conferenceId", c.conferenceId, "name", c.name,
                "conferenceNumber", c.number, "startDate", c.start, "duration", c.end - c.start, "ownerName", o.name,
                "ownerProfileId", o.id, "countUsers", c.responses.size(), "countOnlineUsers", c.participants.size(),
                "periodical", c.days != null, "sessionNumber", 1, "state", live(c) ? "ACTIVE" : "NO_STARTED",
                "inviteResponseType", me == null ? null : c.responses.getOrDefault(me, "NONE"), "deleted", false, "room", false,
                "guestAllowed", true, "conferenceType", "EQUITABLE_CONVERSATION", "isPasscodeRequired", c.passcode != null);
    }

    Object joinInfo(String number) {
        for (Conf c : st.confs.values()) {
            if (String.valueOf(c.number).equals(number)) {
                String ticket = Store.uid();
                c.tickets.add(ticket);
                return Json.map("conferenceSessionInfo", info(c, null), "conferenceSystemToken", ticket, "conferenceNumber", c.number);
            }
        }
        throw new Rest.Problem(404, "CONFERENCE_NOT_FOUND");
    }

    String role(Conf c, String u) { return c.owner.equals(u) ? "MODERATOR" : "ATTENDEE"; }

    static final List<String> ATTENDEE_PERMISSIONS = List.of("SPEAKER_OTHER", "RECEIVE_MEDIA", "PUBLISH_MESSAGES_IN_CHAT");

    /** What a participant may do: attendees what the session allows them, the moderator also shows documents and the screen. */
    List<String> permissions(Conf c, String u) {
        if (!c.owner.equals(u)) return ATTENDEE_PERMISSIONS;
        List<String> all = new ArrayList<>(ATTENDEE_PERMISSIONS);
        all.addAll(List.of("MODERATOR_OTHER", "DEMONSTRATE_DOCUMENTS", "INVITING_PARTICIPANTS"));
        return all;
    }

    Object route(String verb, String[] p, String body, HttpExchange ex, Session s) {
        String me = s.userId;
        if (p[0].equals("conferences") && p.length == 3 && p[2].equals("respond-on-invitation")) {
            Conf c = conf(p[1]);
            c.responses.put(me, String.valueOf(Json.obj(body).get("response")));
            return null;
        }
        if (!p[0].equals("conference-sessions") || p.length < 2) return NOT_MINE;
        if (p[1].equals("sessions")) return sessions(ex, me);
        Conf c = conf(p[1]);
        String tail = String.join("/", Arrays.copyOfRange(p, 2, p.length));
        String host = "https://" + ex.getRequestHeaders().getFirst("Host");
        switch (tail) {
            case "join-data":
                return Json.map("conferenceNumber", c.number, "joinByIdLink", host + "/join/" + c.number, "guestLink", host + "/join/" + c.number);
            case "join": {
                if (!live(c)) throw new Rest.Problem(400, "CONFERENCE_SESSION_IS_NOT_ACTIVE");
                // joining by number brings the ticket of join-info ("t" + token) and, where the conference has one, its passcode
                Object ticket = body == null || body.isBlank() ? null : Json.obj(body).get("ticketInfo");
                if (ticket instanceof Map) {
                    Map<?, ?> t = (Map<?, ?>) ticket;
                    String link = String.valueOf(t.get("ticketLink"));
                    if (!link.startsWith("t") || !c.tickets.contains(link.substring(1))) throw new Rest.Problem(403, "TICKET_NOT_FOUND");
                    if (c.passcode != null && !c.passcode.equals(t.get("passcode"))) throw new Rest.Problem(403, "TICKET_INVALID_PASSCODE");
                }
                boolean already = c.participants.containsKey(me);
                if (!already) c.participants.put(me, Store.uid());
                c.responses.putIfAbsent(me, "NONE");
                c.media.putIfAbsent(me, "NONE");
                if (!already) {
                    User u = st.users.get(me);
                    X e = new X().open("participantSessionStartedEvent").id("conferenceSessionId", c.id).open("participant")
                            .id("id", c.participants.get(me)).id("profileId", me).leaf("name", u.name).leaf("isRegistered", true)
                            .leaf("isInvited", true).leaf("inviteResponseType", c.responses.get(me)).leaf("mediaState", ALLOWED)
                            .leaf("showOwnName", true).id("avatarResourceId", u.avatar).leaf("roles", role(c, me)).close("participant");
                    push(c, owner(e, s).close("participantSessionStartedEvent"));
                }
                return Json.map("conferenceSessionId", c.id, "participantId", c.participants.get(me), "alreadyJoined", already, "isAudioOnlyMode", false);
            }
            case "leave": {
                String pid = c.participants.remove(me);
                if (pid == null) return null;
                X e = new X().open("participantSessionFinishedEvent").id("conferenceSessionId", c.id).id("participantId", pid)
                        .leaf("participantType", "WEB").leaf("leaveReason", "USER_LEAVING_EVENT");
                push(c, owner(e, s).close("participantSessionFinishedEvent"));
                st.push(me, e.toString());
                c.media.remove(me);
                if (me.equals(c.screenShareBy)) c.screenShareBy = null;
                return null;
            }
            case "media/info":
                return mediaInfo(c, me);
            case "media/media-state": {
                joined(c, me);
                Map<String, Object> m = Json.obj(body);
                if (!"SCREENSHARE".equals(m.get("streamType")) && m.get("mediaState") != null) {
                    c.media.put(me, String.valueOf(m.get("mediaState")));
                    // the state of the participant's stream; the media the participant may send (mediaState of the
                    // participant, changed by mediaParticipantStateChangedEvent) stays as it is
                    X e = new X().open("mediaRoomStreamChangedEvent").id("conferenceSessionId", c.id).id("participantId", joined(c, me))
                            .leaf("streamType", "SPEAKER").leaf("mediaState", c.media.get(me)).leaf("participantType", "WEB");
                    push(c, owner(e, s).close("mediaRoomStreamChangedEvent"));
                }
                return null;
            }
            case "demonstration/screenshare/start":
                joined(c, me);
                c.screenShareBy = me;
                return null;
            case "demonstration/screenshare/stop":
                if (me.equals(c.screenShareBy)) c.screenShareBy = null;
                return null;
            default:
                return NOT_MINE;
        }
    }

    X owner(X e, Session s) {
        return e.id("messageOwnerProfileId", s.userId).leaf("messageOwnerSessionIdHash", Store.md5(s.token));
    }

    /** Sends a conference event to every user joined to the session. */
    void push(Conf c, X e) {
        for (String u : c.participants.keySet()) st.push(u, e.toString());
    }

    String joined(Conf c, String me) {
        String pid = c.participants.get(me);
        if (pid == null) throw new Rest.Problem(403, "NOT_A_CONFERENCE_PARTICIPANT");
        return pid;
    }

    Object sessions(HttpExchange ex, String me) {
        String name = Main.query(ex, "nameContains"), from = Main.query(ex, "dateFrom"), to = Main.query(ex, "dateTo");
        String lim = Main.query(ex, "limit"), conference = Main.query(ex, "conferenceId");
        boolean asc = "true".equals(Main.query(ex, "orderAsc"));
        List<Conf> all = new ArrayList<>();
        for (Conf c : st.confs.values()) {
            if (!c.responses.containsKey(me)) continue;
            if (name != null && !c.name.toLowerCase().contains(name.toLowerCase())) continue;
            if (from != null && c.start < Long.parseLong(from)) continue;
            if (to != null && c.start >= Long.parseLong(to)) continue;
            if (conference != null && !conference.equals(c.conferenceId)) continue;
            all.add(c);
        }
        all.sort((a, b) -> asc ? Long.compare(a.start, b.start) : Long.compare(b.start, a.start));
        int n = lim == null ? all.size() : Math.min(all.size(), Integer.parseInt(lim));
        List<Object> data = new ArrayList<>();
        for (Conf c : all.subList(0, n)) {
            User o = st.users.get(c.owner);
            String resp = c.responses.get(me);
            data.add(Json.map("conferenceId", c.conferenceId, "name", c.name, "createDate", c.start, "state", live(c) ? "ACTIVE" : "NO_STARTED",
                    "room", false, "deleted", false, "ownerProfileId", o.id, "ownerName", o.name,
                    "settings", Json.map("runType", "AUTO", "conferenceType", "EQUITABLE_CONVERSATION", "attendeeSubscribeLimit", "AUDIO_VIDEO",
                            "sharingLevel", "ALL_PARTICIPANTS"),
                    "invitedParticipantsCount", c.responses.size(), "onlineParticipantsCount", c.participants.size(),
                    "personalParticipationInfo", Json.map("conferenceSessionParticipantId", c.participants.get(me),
                            "conferenceSessionRoles", List.of(role(c, me)), "conferenceSessionInviteResponse", resp,
                            "conferenceRoles", List.of(role(c, me)), "conferenceInviteResponse", resp),
                    "startDate", c.start, "duration", c.end - c.start, "sessionNumber", 1, "conferenceSessionId", c.id,
                    "conferenceNumber", c.number, "schedule", c.days == null ? null : Json.map("periodicityType", "WEEKLY", "daysOfWeek", c.days)));
        }
        return Json.map("data", data, "hasNext", n < all.size());
    }

    Object mediaInfo(Conf c, String me) {
        String pid = joined(c, me);
        String base = "/media/%s/conf/" + c.id + "/";
        User o = st.users.get(c.owner);
        List<Object> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : c.participants.entrySet()) {
            User u = st.users.get(e.getKey());
            String media = c.media.getOrDefault(u.id, "NONE");
            parts.add(Json.map("participantId", e.getValue(), "profileId", u.id, "name", u.name, "isRegisteredUser", true,
                    "isInvited", true, "inviteResponseType", c.responses.getOrDefault(u.id, "NONE"), "mediaState", ALLOWED,
                    "showOwnName", true, "avatarResourceId", u.avatar, "roles", List.of(role(c, u.id)), "permissions", permissions(c, u.id),
                    "webMediaInfo", Json.map("mediaConferenceId", c.id, "protocol", "WEBRTC", "createdDate", c.start, "handState", false,
                            "speakerStreamInfo", Json.map("subscribeUrl", String.format(base, "subscribe") + e.getValue(), "state", media,
                                    "participantType", "WEB", "participantId", e.getValue()))));
        }
        Map<String, Object> session = Json.map("conferenceSessionId", c.id, "conferenceId", c.conferenceId, "ownerProfileId", o.id,
                "ownerName", o.name, "conferenceType", "EQUITABLE_CONVERSATION", "name", c.name, "state", "ACTIVE", "periodical", false,
                "room", false, "attendeeSubscribeLimit", "AUDIO_VIDEO", "participantsCount", c.participants.size(), "recording", false,
                "transcribing", false, "rootFolderId", c.conferenceId, "hasVVoIPSupport", false, "isAudioOnlyMode", false,
                "sharingLevel", "ALL_PARTICIPANTS", "attendeePermissions", ATTENDEE_PERMISSIONS,
                "attendeeMediaState", "AUDIO_VIDEO", "startDate", c.start, "actualStartDate", c.start, "duration", c.end - c.start);
        String sharer = c.screenShareBy == null ? null : c.participants.get(c.screenShareBy);
        return Json.map("participantId", pid,
                "ownParticipantData", Json.map("subscribeLimit", "AUDIO_VIDEO", "outputAudioGain", 100, "inputAudioGain", 100,
                        "speakerStreamPublishUrl", String.format(base, "publish") + pid,
                        "screenShareStreamPublishUrl", String.format(base, "publish") + pid + "/screen"),
                "conferenceSession", session, "participants", parts,
                "demonstrationState", sharer != null ? "SCREENSHARE_DEMONSTRATION" : "DEFAULT",
                "onlineParticipantsCount", c.participants.size(), "onlineFramesCount", 0, "protocol", "WEBRTC", "qualityPreset", "NORMAL",
                "presentation", sharer == null ? null : Json.map("presentationId", c.id, "ownerParticipantId", sharer,
                        "subscribeUri", String.format(base, "subscribe") + sharer + "/screen"),
                "mediaConferenceId", c.id);
    }
}
