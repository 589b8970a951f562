// Replacement server for this project's tests and start, written from the app's calls: DTO and event payload writers.
package su.nornetia.stubserver;

import su.nornetia.stubserver.Store.Call;
import su.nornetia.stubserver.Store.Contact;
import su.nornetia.stubserver.Store.Invitation;
import su.nornetia.stubserver.Store.Member;
import su.nornetia.stubserver.Store.Msg;
import su.nornetia.stubserver.Store.Part;
import su.nornetia.stubserver.Store.Res;
import su.nornetia.stubserver.Store.Room;
import su.nornetia.stubserver.Store.User;

/** Element names and order follow the app's generated DTO loaders; all children unqualified. */
final class Dto {
    final Store st;

    Dto(Store st) { this.st = st; }

    void info(X x, String tag, String type, String content) {
        if (content != null) x.open(tag).leaf("type", type).leaf("content", content).close(tag);
    }

    /** ProfileDTO / MobileProfileDTO. */
    void profile(X x, String tag, User u) {
        x.open(tag).id("id", u.id).leaf("name", u.name).leaf("note", u.note).id("avatarResource", u.avatar)
                .leaf("allowSearchByLogin", true).leaf("guest", false).leaf("companyName", u.company)
                .leaf("logoutAllowed", true).leaf("changePasswordAllowed", true);
        info(x, "primaryEmail", "EMAIL", u.email);
        info(x, "primaryPhone", "PHONE", u.phone);
        info(x, "additionalContact", null, u.additional);
        x.close(tag);
    }

    void domain(X x, String tag, String host) {
        x.open(tag).leaf("id", st.domainId).leaf("name", "Local").leaf("fullName", "Local server")
                .leaf("registrationAvailable", true).leaf("passwordModification", true).leaf("hostUrl", host)
                .leaf("minPhoneLength", 5).leaf("maxPhoneLength", 15).leaf("deleted", false).close(tag);
    }

    /** The system settings of this server that clients read: SOAP client settings and REST system info. */
    static final String[][] SETTINGS = {{"MAX_UPLOAD_FILE_SIZE_IN_MB", "100"}, {"MIN_PASSWORD_LENGTH", "4"},
            {"FULL_DOMAIN_USERS_SEARCH", "true"}, {"WEBRTC_CANDIDATE_DISCOVERY_TIMEOUT", "1000"}};

    /** UserSessionInfoDTO: sessionId, timestamp, domain, profile, clientSettings. */
    void sessionInfo(X x, String tag, Store.Session s, String host) {
        x.open(tag).id("sessionId", s.token).date("timestamp", Store.now());
        domain(x, "domain", host);
        profile(x, "profile", st.users.get(s.userId));
        x.open("clientSettings").open("settings");
        for (String[] e : SETTINGS) x.open("entry").leaf("key", e[0]).leaf("value", e[1]).close("entry");
        x.close("settings").close("clientSettings").close(tag);
    }

    /** MobileContactDTO; a contact linked to a user (type FOREIGN) shows that user's current data. */
    void contact(X x, String tag, Contact c) {
        User u = c.profileId != null ? st.users.get(c.profileId) : null;
        String name = u != null ? u.name : c.name != null && !c.name.isEmpty() ? c.name : c.email != null ? c.email : c.phone;
        x.open(tag).id("id", c.id).leaf("name", name).leaf("note", c.note)
                .id("avatarResource", u != null ? u.avatar : null);
        for (String t : c.tags) x.leaf("tags", t);
        x.leaf("profileNote", u != null ? u.note : null).leaf("type", c.type).id("profileId", c.profileId)
                .leaf("presenceStatus", u == null ? "UNKNOWN" : st.online(u.id) ? "ONLINE" : "OFFLINE")
                .leaf("company", u != null ? u.company : c.company)
                .leaf("email", u != null ? u.email : c.email).leaf("phone", u != null ? u.phone : c.phone)
                .leaf("additionalContact", c.additional).close(tag);
    }

    void candidate(X x, String tag, User u, boolean inContacts) {
        x.open(tag).open("profile").id("id", u.id).leaf("name", u.name).id("avatarResource", u.avatar)
                .leaf("email", u.email).leaf("phone", u.phone).leaf("login", u.login).close("profile")
                .leaf("isInContacts", inContacts).close(tag);
    }

    void invitation(X x, String tag, Invitation i) {
        User u = st.users.get(i.from);
        x.openTyped(tag, "mobileContactInvitationDTO").id("id", i.id).id("userId", i.to).date("date", i.date)
                .id("sourceUserId", u.id).leaf("sourceUserName", u.name).id("sourceUserAvatarId", u.avatar)
                .leaf("sourceUserEmail", u.email).leaf("sourceUserPhone", u.phone).close(tag);
    }

    String roomName(Room r, String viewer) {
        if (r.group) return r.name != null ? r.name : "Group";
        for (String id : r.members.keySet()) if (!id.equals(viewer)) return st.users.get(id).name;
        return st.users.get(viewer).name;
    }

    long historyStart(Room r, String viewer) {
        Member m = r.members.get(viewer);
        if (m == null) return 0;
        return r.historyLimited ? Math.max(m.historyStart, m.addedAt) : m.historyStart;
    }

    boolean visible(Room r, Msg m, String viewer) {
        return m.createdAt >= historyStart(r, viewer);
    }

    int unread(Room r, String viewer) {
        Member me = r.members.get(viewer);
        int n = 0;
        for (Msg m : r.msgs) {
            if (me != null && m.createdAt > me.lastReadAt && !m.deleted && !viewer.equals(m.author) && visible(r, m, viewer)) n++;
        }
        return n;
    }

    void user(X x, String tag, Room r, Member m) {
        User u = st.users.get(m.userId);
        x.open(tag).id("profileId", u.id).leaf("name", u.name).id("avatar", u.avatar).date("lastReadAt", m.lastReadAt)
                .date("lastDeliveredAt", m.lastDeliveredAt).leaf("status", st.online(u.id) ? "ONLINE" : "OFFLINE")
                .date("addedToChatRoomAt", m.addedAt).leaf("allowNotifications", m.allowNotifications)
                .leaf("role", m.role).close(tag);
    }

    void call(X x, String tag, Call c) {
        x.open(tag).id("callId", c.id).id("chatRoomId", c.roomId).leaf("state", c.state).date("createdAt", c.createdAt)
                .date("startedAt", c.startedAt).id("createdBy", c.createdBy).close(tag);
    }

    /** ChatRoomDTO, with unreadMessagesCount when withUnread. */
    void room(X x, String tag, Room r, String viewer, boolean withUnread) {
        long hs = historyStart(r, viewer);
        x.open(tag).id("id", r.id).id("createdBy", r.createdBy).date("createdAt", r.createdAt).date("historyStartFrom", hs)
                .leaf("name", roomName(r, viewer)).date("lastMessageAt", r.lastMessageAt > 0 ? r.lastMessageAt : r.createdAt)
                .date("lastMessageUpdatedAt", r.lastUpdatedAt).leaf("isGroupChat", r.group).id("chatAvatar", r.avatar)
                .leaf("isChatHistoryAccessLimited", r.historyLimited);
        for (Member m : r.members.values()) user(x, "users", r, m);
        if (r.call != null) call(x, "call", r.call);
        if (withUnread) x.leaf("unreadMessagesCount", unread(r, viewer));
        x.close(tag);
    }

    void attachment(X x, String tag, Msg m) {
        Res f = st.files.get(m.resource);
        if (f == null) return;
        User o = st.users.get(f.owner);
        x.open(tag).id("id", f.attId).id("resourceId", f.id).leaf("name", f.name).date("createdOn", f.created)
                .leaf("mimeType", f.mime).leaf("fileSize", f.size).id("ownerId", f.owner)
                .leaf("ownerName", o != null ? o.name : null).id("messageId", m.id).close(tag);
    }

    /** ChatRoomMessageDTO or ChatRoomSystemMessageDTO. */
    void msg(X x, String tag, Msg m, String viewer) {
        Room r = st.rooms.get(m.roomId);
        User a = st.users.get(m.author);
        x.open(tag).id("id", m.id).id("chatRoomId", m.roomId).id("author", m.author).leaf("authorName", a.name)
                .id("authorAvatar", a.avatar).date("createdAt", m.createdAt).date("updatedAt", m.updatedAt);
        if (!m.deleted && m.text != null && !m.text.isEmpty()) x.leaf("message", m.text);
        if (!m.deleted) attachment(x, "attachment", m);
        x.leaf("isGroupChat", r.group).leaf("chatRoomName", roomName(r, viewer)).leaf("deleted", m.deleted);
        if (m.replyOn != null) msg(x, "repliedOn", m.replyOn, viewer);
        x.leaf("edited", m.edited);
        if (m.fwdAuthor != null) {
            x.id("forwardMessageAuthor", m.fwdAuthor).leaf("forwardMessageAuthorName", st.users.get(m.fwdAuthor).name)
                    .date("forwardMessageCreatedAt", m.fwdCreatedAt);
        }
        x.leaf("type", m.sysType != null ? "SYSTEM" : "SIMPLE");
        if (m.sysType != null) {
            x.open("systemMessageInfo").leaf("messageType", m.sysType)
                    .open("author").id("profileId", a.id).leaf("name", a.name).close("author");
            for (String u : m.sysUsers) x.open("users").id("profileId", u).leaf("name", st.users.get(u).name).close("users");
            x.close("systemMessageInfo");
        }
        x.close(tag);
    }

    void part(X x, String tag, Call c, Part p) {
        x.open(tag).id("profileId", p.userId).leaf("state", p.state).leaf("joinToken", c.id + ":" + p.userId)
                .id("chatRoomCallId", c.id).leaf("subscribeUri", "/media/subscribe/" + c.id + "/" + p.userId)
                .leaf("mediaState", p.mediaState).close(tag);
    }
}
