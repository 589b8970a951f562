// Replacement server for this project's tests and start, written from the app's calls: SOAP 1.1 services at /api/ws/.
package su.nornetia.stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import su.nornetia.stubserver.Store.Call;
import su.nornetia.stubserver.Store.Contact;
import su.nornetia.stubserver.Store.Invitation;
import su.nornetia.stubserver.Store.Member;
import su.nornetia.stubserver.Store.Msg;
import su.nornetia.stubserver.Store.Part;
import su.nornetia.stubserver.Store.Res;
import su.nornetia.stubserver.Store.Room;
import su.nornetia.stubserver.Store.Session;
import su.nornetia.stubserver.Store.User;

/** Dispatches on the Body element name; the SessionToken header is checked for all but Login, MobileApp, UserRecovery. */
final class Soap implements HttpHandler {
    static final String NS = "http://api.soap.web.videoconference.nornetia.su/";
    static final String ENDED = "java.lang.RuntimeException: User session has already ended";

    /** A SOAP fault: faultstring and an optional detail child. */
    static final class Fault extends RuntimeException {
        final String detail;

        Fault(String text, String detail) {
            super(text);
            this.detail = detail;
        }
    }

    final Store st;
    final Dto d;

    Soap(Store st) {
        this.st = st;
        this.d = new Dto(st);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String op = "?";
        String out;
        int code = 200;
        try {
            Element env = X.parse(ex.getRequestBody().readAllBytes());
            Element body = X.kid(env, "Body");
            Element req = X.kids(body, null).get(0);
            op = X.local(req);
            String token = X.text(X.kid(X.kid(env, "Header"), "SessionToken"), "Session");
            String host = ex.getRequestHeaders().getFirst("Host");
            String ret;
            synchronized (st) {
                ret = call(op, req, token, host);
            }
            out = "<ns2:" + op + "Response xmlns:ns2=\"" + NS + "\">" + ret + "</ns2:" + op + "Response>";
        } catch (Fault f) {
            code = 500;
            out = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + X.esc(f.getMessage()) + "</faultstring>"
                    + (f.detail != null ? "<detail>" + f.detail + "</detail>" : "") + "</soap:Fault>";
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + X.esc(String.valueOf(e)) + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ns=\"" + NS + "\"><soap:Body>" + out
                + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    /** The session of a token: unknown gives the access-control fault, ended the session-ended fault. */
    Session session(String token) {
        Session s = token == null ? null : st.sessions.get(token);
        if (s == null) throw new Fault("Access denied", "<ivcsAccessControlException><reason>INVALID_SESSION</reason></ivcsAccessControlException>");
        if (s.ended) throw new Fault(ENDED, null);
        return s;
    }

    static Fault loginFault(String reason) {
        return new Fault("Login failed", "<loginFailedException><reason>" + reason + "</reason></loginFailedException>");
    }

    Room room(String id, String me) {
        Room r = st.rooms.get(id);
        if (r == null || !r.members.containsKey(me)) throw new Fault("Chat room not found: " + id, null);
        return r;
    }

    Msg msg(String id) {
        Msg m = st.msgs.get(id);
        if (m == null) throw new Fault("Message not found: " + id, null);
        return m;
    }

    static int size(Element c) {
        String s = X.text(c, "size");
        return s == null || s.isEmpty() ? 25 : Integer.parseInt(s);
    }

    String call(String op, Element q, String token, String host) {
        X x = new X();
        switch (op) {
            // ---- Login, MobileApp, UserRecovery: no token ----
            case "login": {
                User u = st.byLogin(X.text(q, "arg0"));
                if (u == null || !u.password.equals(X.text(q, "arg1"))) throw loginFault("WRONG_PASSWORD");
                Session s = new Session();
                s.userId = u.id;
                st.sessions.put(s.token, s);
                d.sessionInfo(x, "return", s, "https://" + host);
                return x.toString();
            }
            case "getUserSessionInfo": {
                Session s = st.sessions.get(X.id(q, "sessionId"));
                if (s == null || s.ended) throw new Fault("Access denied", "<ivcsAccessControlException><reason>INVALID_SESSION</reason></ivcsAccessControlException>");
                d.sessionInfo(x, "return", s, "https://" + host);
                return x.toString();
            }
            case "getDomainInfo":
                d.domain(x, "return", "https://" + host);
                return x.toString();
            case "registerUserWithDetails": {
                String login = X.text(q, "login");
                // The app maps only this registration reason, to "user already exists".
                if (st.byLogin(login) != null) throw new Fault("Registration failed", "<registrationException><reason>USER_ALREADY_EXIST</reason></registrationException>");
                User u = new User();
                u.login = login;
                u.email = login.contains("@") ? login : null;
                u.name = X.text(q, "fullName") == null || X.text(q, "fullName").isEmpty() ? login : X.text(q, "fullName");
                u.phone = X.text(q, "phone");
                u.company = X.text(q, "organization");
                u.password = Store.uid().substring(0, 8);
                st.users.put(u.id, u);
                System.out.println("stub-server: registered " + login + " with password " + u.password);
                return "";
            }
            case "getMobileApiVersion":
                return x.leaf("return", "1.0").toString();
            case "sendRecoveryPasswordToken": {
                User u = st.byLogin(X.text(q, "arg0"));
                if (u == null) throw new Fault("Recovery failed", "<recoveryPasswordException reason=\"userNotFound\"/>");
                System.out.println("stub-server: password recovery requested for " + u.login);
                st.recoveries.add(u.login);
                return "";
            }
            default:
        }
        Session s = session(token);
        String me = s.userId;
        User self = st.users.get(me);
        switch (op) {
            // ---- User ----
            case "getCurrentProfile":
                d.profile(x, "return", self);
                return x.toString();
            case "getPublicProfile": {
                User u = st.users.get(X.id(q, "profileId"));
                if (u == null) throw new Fault("Profile not found", null);
                d.profile(x, "return", u);
                return x.toString();
            }
            case "updateUser": {
                Element p = X.kid(q, "userProfile");
                if (X.text(p, "name") != null && !X.text(p, "name").isEmpty()) self.name = X.text(p, "name");
                self.note = X.text(p, "note");
                self.company = X.text(p, "companyName");
                self.avatar = X.id(p, "avatarResource");
                self.email = X.text(X.kid(p, "primaryEmail"), "content");
                self.phone = X.text(X.kid(p, "primaryPhone"), "content");
                self.additional = X.text(X.kid(p, "additionalContact"), "content");
                X e = new X().open("profileChangeEvent");
                d.profile(e, "profile", self);
                st.push(me, e.close("profileChangeEvent").toString());
                for (Contact c : st.contacts.values()) if (me.equals(c.profileId)) contactEvent("contact_changed", "contactDTO", c);
                return "";
            }
            case "changePassword":
                if (!self.password.equals(X.text(q, "oldPassword"))) throw loginFault("WRONG_PASSWORD");
                self.password = X.text(q, "newPassword");
                return "";
            case "prolongUserSession":
            case "registerUserDevice":
            case "deregisterUserDevice":
            case "commitResource":
                return "";
            case "logout":
                s.ended = true;
                s.events.add("");
                st.presence(me);
                return "";

            // ---- Contact ----
            case "getContactList":
                for (Contact c : st.contactsOf(me)) d.contact(x, "return", c);
                return x.toString();
            case "getContact":
                d.contact(x, "return", contact(X.id(q, "id"), me));
                return x.toString();
            case "findContactCandidates": {
                String t = String.valueOf(X.text(q, "searchCriteria")).toLowerCase(Locale.ROOT);
                for (User u : st.users.values()) {
                    if (u.id.equals(me)) continue;
                    String all = (u.login + " " + u.name + " " + u.email + " " + u.phone).toLowerCase(Locale.ROOT);
                    if (all.contains(t)) d.candidate(x, "return", u, st.contactFor(me, u.id) != null);
                }
                return x.toString();
            }
            case "createNoteContact": {
                Element c = X.kid(q, "contact");
                Contact n = new Contact();
                n.owner = me;
                n.type = "NOTE";
                n.name = X.text(c, "name");
                n.email = X.text(c, "email");
                n.phone = X.text(c, "phone");
                n.note = X.text(c, "note");
                n.company = X.text(c, "company");
                n.tags.addAll(X.texts(c, "tags"));
                st.contacts.put(n.id, n);
                contactEvent("contact_added", "contacts", n);
                return "";
            }
            case "updateNoteContactName":
            case "updateNoteContactPhone":
            case "updatePersonalContactInfos":
            case "updatePersonalNote":
            case "updatePersonalTags": {
                Contact c = contact(X.id(q, "contactId"), me);
                if (op.equals("updateNoteContactName")) c.name = X.text(q, "name");
                if (op.equals("updateNoteContactPhone")) c.phone = X.text(q, "phone");
                if (op.equals("updatePersonalContactInfos")) c.email = X.text(q, "email");
                if (op.equals("updatePersonalNote")) c.note = X.text(q, "note");
                if (op.equals("updatePersonalTags")) c.tags = X.texts(q, "tags");
                contactEvent("contact_changed", "contactDTO", c);
                return "";
            }
            case "removeContact":
                for (String id : X.ids(q, "contactIds")) {
                    Contact c = contact(id, me);
                    st.contacts.remove(c.id);
                    st.push(me, new X().open("contact_removed").id("contactIds", c.id).close("contact_removed").toString());
                }
                return "";
            case "inviteContact": {
                String target = X.id(q, "targetProfileId");
                if (st.users.get(target) == null) throw new Fault("Profile not found", null);
                if (st.contactFor(me, target) != null) throw new Fault("Contact is already invited", null);
                for (Invitation i : st.invitations.values()) {
                    if (i.from.equals(me) && i.to.equals(target)) throw new Fault("Contact is already invited", null);
                }
                Invitation i = new Invitation();
                i.from = me;
                i.to = target;
                st.invitations.put(i.id, i);
                st.push(target, new X().open("invitation_created").id("notificationId", i.id).close("invitation_created").toString());
                return x.id("return", i.id).toString();
            }
            case "acceptInvitation":
            case "rejectInvitation": {
                Invitation i = st.invitations.get(X.id(q, "invitationId"));
                if (i == null || !i.to.equals(me)) throw new Fault("Invitation not found", null);
                st.invitations.remove(i.id);
                st.push(me, new X().open("remove_notification").id("notificationId", i.id).close("remove_notification").toString());
                if (op.equals("acceptInvitation")) {
                    link(i.from, i.to);
                    link(i.to, i.from);
                }
                return "";
            }

            // ---- Notification ----
            case "getCurrentUserNotifications":
                for (Invitation i : st.invitations.values()) if (i.to.equals(me)) d.invitation(x, "return", i);
                return x.toString();
            case "getNotificationById": {
                Invitation i = st.invitations.get(X.id(q, "notificationId"));
                if (i == null) throw new Fault("Notification not found", null);
                d.invitation(x, "return", i);
                return x.toString();
            }

            // ---- InstantMessaging: rooms ----
            case "getPagedChatRoomsByDate": {
                Element c = X.kid(q, "criteria");
                long older = Store.parse(X.text(c, "olderThan"));
                List<Room> all = new ArrayList<>();
                for (Room r : myRooms(me)) if (older == 0 || r.lastUpdatedAt < older) all.add(r);
                page(x, all, 0, size(c), me);
                return x.toString();
            }
            case "getPagedChatRoomsBySearchString": {
                Element c = X.kid(q, "criteria");
                String t = String.valueOf(X.text(c, "searchString")).toLowerCase(Locale.ROOT);
                List<Room> all = new ArrayList<>();
                for (Room r : myRooms(me)) if (d.roomName(r, me).toLowerCase(Locale.ROOT).contains(t)) all.add(r);
                String p = X.text(c, "page");
                page(x, all, p == null ? 0 : Integer.parseInt(p), size(c), me);
                return x.toString();
            }
            case "getChatRoomWithUnreadCount":
            case "getChatRoom":
                d.room(x, "return", room(X.id(q, "chatRoomId"), me), me, op.equals("getChatRoomWithUnreadCount"));
                return x.toString();
            case "getOrCreateP2PChatRoom": {
                String other = interlocutor(X.kid(q, "interlocutor"), me);
                Room found = null;
                for (Room r : st.rooms.values()) {
                    if (!r.group && r.members.size() == 2 && r.members.containsKey(me) && r.members.containsKey(other)) found = r;
                }
                if (found == null) {
                    found = new Room();
                    found.createdBy = me;
                    addMember(found, me, "OWNER");
                    addMember(found, other, "OWNER");
                    st.rooms.put(found.id, found);
                }
                d.room(x, "return", found, me, true);
                return x.toString();
            }
            case "createGroupChatRoom": {
                Room r = new Room();
                r.group = true;
                r.createdBy = me;
                addMember(r, me, "OWNER");
                List<String> added = new ArrayList<>();
                for (Element i : X.kids(q, "interlocutors")) {
                    String u = interlocutor(i, me);
                    if (!r.members.containsKey(u)) {
                        addMember(r, u, "REGULAR");
                        added.add(u);
                    }
                }
                StringBuilder name = new StringBuilder();
                for (String u : r.members.keySet()) name.append(name.length() > 0 ? ", " : "").append(st.users.get(u).name);
                r.name = name.toString();
                st.rooms.put(r.id, r);
                system(r, me, "CREATE_CHAT", added, s);
                d.room(x, "return", r, me, false);
                return x.toString();
            }
            case "addUsersToChat": {
                Room r = room(X.id(q, "chatRoomId"), me);
                List<String> added = new ArrayList<>();
                for (Element i : X.kids(q, "interlocutors")) {
                    String u = interlocutor(i, me);
                    if (!r.members.containsKey(u)) {
                        addMember(r, u, "REGULAR");
                        added.add(u);
                    }
                }
                if (!added.isEmpty()) {
                    usersChanged(r, "addedUsers", added);
                    system(r, me, "ADD_PARTICIPANTS", added, s);
                }
                return "";
            }
            case "removeUsersFromChat": {
                Room r = room(X.id(q, "chatRoomId"), me);
                List<String> gone = new ArrayList<>();
                for (String u : X.ids(q, "profileIds")) if (r.members.containsKey(u)) gone.add(u);
                if (gone.isEmpty()) return "";
                boolean leave = gone.size() == 1 && gone.get(0).equals(me);
                system(r, me, leave ? "LEAVE_CHAT" : "REMOVE_PARTICIPANTS", gone, s);
                for (String u : gone) r.members.remove(u);
                // those who stay hear of it; each removed user's app drops the room
                usersChanged(r, "removedUsers", gone);
                for (String u : gone) st.push(u, new X().open("REMOVAL_FROM_CHAT").id("chatRoomId", r.id).close("REMOVAL_FROM_CHAT").toString());
                return "";
            }
            case "assignRoleForChatUser": {
                Room r = room(X.id(q, "arg0"), me);
                String u = X.id(q, "arg1");
                Member m = r.members.get(u);
                if (m == null) throw new Fault("Not a member: " + u, null);
                m.role = X.text(q, "arg2");
                List<String> one = new ArrayList<>();
                // a room has one owner: the old one hands the role over and stays an admin
                for (Member o : r.members.values()) if (o != m && "OWNER".equals(m.role) && "OWNER".equals(o.role)) { o.role = "ADMIN"; one.add(o.userId); }
                one.add(u);
                usersChanged(r, "changedUsers", one);
                return "";
            }
            case "setChatRoomName":
            case "setChatRoomAvatar":
            case "setChatRoomHistoryAccessLimited": {
                Room r = room(X.id(q, "chatRoomId"), me);
                if (op.equals("setChatRoomName")) r.name = X.text(q, "newName");
                if (op.equals("setChatRoomAvatar")) r.avatar = X.id(q, "resourceId");
                if (op.equals("setChatRoomHistoryAccessLimited")) r.historyLimited = Boolean.parseBoolean(X.text(q, "historyAccessLimited"));
                roomUpdated(r);
                return "";
            }
            case "setChatRoomNotificationsAllowed": {
                Room r = room(X.id(q, "chatRoomId"), me);
                r.members.get(me).allowNotifications = Boolean.parseBoolean(X.text(q, "allowNotifications"));
                // the user's own sessions learn it as a change of the user in the room
                X e = new X().open("chatRoomUsersChangedEvent").id("chatRoomId", r.id);
                d.user(e, "changedUsers", r, r.members.get(me));
                st.push(me, e.close("chatRoomUsersChangedEvent").toString());
                return "";
            }

            // ---- InstantMessaging: messages ----
            case "getChatRoomMessages": {
                Element c = X.kid(q, "params");
                Room r = room(X.id(c, "chatId"), me);
                long since = Store.parse(X.text(c, "sinceDate")), to = Store.parse(X.text(c, "toDate"));
                String t = X.text(c, "searchCriteria");
                boolean latest = Boolean.parseBoolean(X.text(c, "isLatest"));
                List<Msg> all = new ArrayList<>();
                for (Msg m : r.msgs) {
                    // the latest page reads sinceDate as the newest time it holds (the app asks for the read
                    // history up to its read mark so); otherwise the page starts after sinceDate
                    boolean outside = latest ? since > 0 && m.createdAt > since : m.createdAt <= since;
                    if (!d.visible(r, m, me) || outside || (to > 0 && m.createdAt >= to)) continue;
                    if (t != null && !t.isEmpty() && (m.text == null || !m.text.toLowerCase(Locale.ROOT).contains(t.toLowerCase(Locale.ROOT)))) continue;
                    all.add(m);
                }
                int n = size(c);
                List<Msg> pick = latest ? all.subList(Math.max(0, all.size() - n), all.size()) : all.subList(0, Math.min(n, all.size()));
                msgPage(x, pick, all.size(), all.size() > pick.size(), me);
                return x.toString();
            }
            case "getChatRoomMessagesChanges": {
                Element c = X.kid(q, "criteria");
                Room r = room(X.id(c, "chatId"), me);
                long since = Store.parse(X.text(c, "sinceLastUpdateDate"));
                boolean onlyChanged = Boolean.parseBoolean(X.text(c, "onlyChanged"));
                List<Msg> all = new ArrayList<>();
                for (Msg m : r.msgs) {
                    if (d.visible(r, m, me) && m.updatedAt > since && (!onlyChanged || m.updatedAt != m.createdAt)) all.add(m);
                }
                all.sort(Comparator.comparingLong(m -> m.updatedAt));
                int n = size(c);
                msgPage(x, all.subList(0, Math.min(n, all.size())), all.size(), all.size() > n, me);
                return x.toString();
            }
            case "getLastChatMessages": {
                x.open("return");
                for (String id : X.ids(q, "chatRoomIds")) {
                    Room r = st.rooms.get(id);
                    if (r == null || !r.members.containsKey(me)) continue;
                    for (int i = r.msgs.size() - 1; i >= 0; i--) {
                        Msg m = r.msgs.get(i);
                        if (!d.visible(r, m, me)) break;
                        d.msg(x, m.sysType != null ? "systemMessages" : "userMessages", m, me);
                        break;
                    }
                }
                return x.close("return").toString();
            }
            case "getChatRoomAttachments": {
                Element c = X.kid(q, "criteria");
                Room r = room(X.id(c, "chatRoomId"), me);
                long offset = Store.parse(X.text(c, "offset"));
                List<String> types = X.texts(c, "mimeTypes");
                boolean exclude = Boolean.parseBoolean(X.text(c, "excludeMimeTypes"));
                String t = X.text(c, "searchCriteria");
                List<Msg> all = new ArrayList<>();
                for (int i = r.msgs.size() - 1; i >= 0; i--) {
                    Msg m = r.msgs.get(i);
                    Res f = m.resource == null ? null : st.files.get(m.resource);
                    if (f == null || m.deleted || !d.visible(r, m, me) || (offset > 0 && m.createdAt >= offset)) continue;
                    boolean match = types.isEmpty();
                    // the app filters by its kinds of attachment (DocumentType names), each a group of mime types
                    String kind = f.mime == null ? "FILE" : f.mime.startsWith("image/") ? "IMAGE"
                            : f.mime.startsWith("video/") ? "VIDEO" : f.mime.startsWith("audio/") ? "AUDIO" : "FILE";
                    for (String ty : types) match |= ty.equals(kind);
                    if (!types.isEmpty() && match == exclude) continue;
                    if (t != null && !t.isEmpty() && !f.name.toLowerCase(Locale.ROOT).contains(t.toLowerCase(Locale.ROOT))) continue;
                    all.add(m);
                }
                int n = size(c);
                msgPage(x, all.subList(0, Math.min(n, all.size())), all.size(), all.size() > n, me);
                return x.toString();
            }
            case "sendMessage":
            case "sendMessage2": {
                Room r = room(X.id(q, "chatRoomId"), me);
                Msg m = new Msg();
                m.roomId = r.id;
                m.author = me;
                m.text = X.text(q, "message");
                m.resource = X.id(q, "attachmentId");
                if (m.resource != null && st.file(m.resource) != null) m.resource = st.file(m.resource).id;
                String reply = X.id(q, "replyOn");
                if (reply != null) {
                    m.replyOn = msg(reply);
                    if (m.replyOn.deleted) throw new Fault("Related message deleted", "<chatMessageSentException/>");
                }
                add(r, m, s);
                d.msg(x, "return", m, me);
                return x.toString();
            }
            case "editMessage": {
                Msg m = msg(X.id(q, "messageId"));
                if (!m.author.equals(me)) throw new Fault("Not the author", null);
                m.text = X.text(q, "newMessage");
                m.edited = true;
                changed(m);
                for (String u : st.rooms.get(m.roomId).members.keySet()) {
                    X e = new X().open("chat_room_message_edited");
                    d.msg(e, "message", m, u);
                    st.push(u, e.close("chat_room_message_edited").toString());
                }
                return "";
            }
            case "removeMessage": {
                Msg m = msg(X.id(q, "messageId"));
                if (!m.author.equals(me)) throw new Fault("Not the author", null);
                m.deleted = true;
                changed(m);
                String e = new X().open("chat_room_message_removed").id("messageId", m.id).id("chatRoomId", m.roomId)
                        .date("messageCreatedAt", m.createdAt).close("chat_room_message_removed").toString();
                for (String u : st.rooms.get(m.roomId).members.keySet()) st.push(u, e);
                return "";
            }
            case "forwardMessages": {
                for (String rid : X.ids(q, "chatRoomIds")) {
                    Room r = room(rid, me);
                    for (String mid : X.ids(q, "forwardMessageIds")) {
                        Msg o = msg(mid);
                        Msg m = new Msg();
                        m.roomId = r.id;
                        m.author = me;
                        m.text = o.text;
                        m.resource = o.resource;
                        m.fwdAuthor = o.fwdAuthor != null ? o.fwdAuthor : o.author;
                        m.fwdCreatedAt = o.fwdAuthor != null ? o.fwdCreatedAt : o.createdAt;
                        add(r, m, s);
                        d.msg(x, "return", m, me);
                    }
                }
                return x.toString();
            }
            case "updateLastReadAt": {
                Room r = room(X.id(q, "chatRoomId"), me);
                Member m = r.members.get(me);
                m.lastReadAt = Math.max(m.lastReadAt, Math.min(Store.now(), Store.parse(X.text(q, "date"))));
                m.lastDeliveredAt = Math.max(m.lastDeliveredAt, m.lastReadAt);
                st.push(me, new X().open("chatRoomLastReadAtChangeEvent").id("chatRoomId", r.id).date("lastReadAt", m.lastReadAt)
                        .leaf("unreadMessagesCount", d.unread(r, me)).close("chatRoomLastReadAtChangeEvent").toString());
                String e = new X().open("chat_room_user_message_status_date_change").id("chatRoomId", r.id)
                        .open("userMessageStatuses").id("profileId", me).date("updatedDate", m.lastReadAt).leaf("messageStatus", "READ")
                        .close("userMessageStatuses").close("chat_room_user_message_status_date_change").toString();
                for (String u : r.members.keySet()) if (!u.equals(me)) st.push(u, e);
                return "";
            }
            case "typing": {
                Room r = room(X.id(q, "chatRoomId"), me);
                String e = new X().open("chatRoomTypingEvent").id("profileId", me).id("chatRoomId", r.id).close("chatRoomTypingEvent").toString();
                for (String u : r.members.keySet()) if (!u.equals(me)) st.push(u, e);
                return "";
            }

            // ---- InstantMessagingCall ----
            case "joinCall":
                return joinCall(room(X.id(q, "chatRoomId"), me), me, X.text(q, "mediaState"));
            case "leaveCall":
                leaveCall(room(X.id(q, "chatRoomId"), me), me);
                return "";

            // ---- Documents ----
            case "canUploadDocument":
                return x.leaf("return", true).toString();
            case "createResource": {
                Element c = X.kid(q, "resource");
                Res f = new Res();
                f.owner = me;
                f.name = X.text(c, "name");
                f.mime = X.text(c, "mimeType");
                String size = X.text(c, "size");
                f.size = size == null ? 0 : Long.parseLong(size);
                st.files.put(f.id, f);
                return x.id("return", f.id).toString();
            }
            default:
                throw new Fault("Operation not supported by the replacement server: " + op, null);
        }
    }

    // ---- helpers ----

    Contact contact(String id, String me) {
        Contact c = st.contacts.get(id);
        if (c == null || !c.owner.equals(me)) throw new Fault("Contact not found: " + id, null);
        return c;
    }

    /** Makes owner's FOREIGN contact for profile (if missing) and tells owner. */
    void link(String owner, String profile) {
        if (st.contactFor(owner, profile) != null) return;
        Contact c = new Contact();
        c.owner = owner;
        c.profileId = profile;
        st.contacts.put(c.id, c);
        contactEvent("contact_added", "contacts", c);
    }

    void contactEvent(String name, String tag, Contact c) {
        X e = new X().open(name);
        d.contact(e, tag, c);
        st.push(c.owner, e.close(name).toString());
    }

    String interlocutor(Element i, String me) {
        String p = X.id(i, "profileId");
        if (p == null && X.id(i, "contactId") != null) p = contact(X.id(i, "contactId"), me).profileId;
        if (p == null) {
            User u = st.byLogin(X.text(i, "email"));
            p = u != null ? u.id : null;
        }
        String phone = X.text(i, "phone");
        if (p == null && phone != null && !phone.replaceAll("\\D", "").isEmpty()) {
            // a number dialled on the dial pad reaches the user who has it
            for (User u : st.users.values()) {
                if (u.phone != null && u.phone.replaceAll("\\D", "").equals(phone.replaceAll("\\D", ""))) p = u.id;
            }
        }
        if (p == null || !st.users.containsKey(p)) throw new Fault("Interlocutor not found", null);
        return p;
    }

    List<Room> myRooms(String me) {
        List<Room> out = new ArrayList<>();
        for (Room r : st.rooms.values()) if (r.members.containsKey(me)) out.add(r);
        out.sort((a, b) -> Long.compare(b.lastUpdatedAt, a.lastUpdatedAt));
        return out;
    }

    void page(X x, List<Room> all, int page, int n, String me) {
        int from = Math.min(all.size(), page * n), to = Math.min(all.size(), from + n);
        x.open("return").leaf("pageSize", n).leaf("pageNumber", page).leaf("fullResultCount", all.size()).leaf("hasNext", to < all.size());
        for (Room r : all.subList(from, to)) d.room(x, "data", r, me, true);
        x.close("return");
    }

    void msgPage(X x, List<Msg> pick, int total, boolean hasNext, String me) {
        x.open("return").leaf("pageSize", pick.size()).leaf("pageNumber", 0).leaf("fullResultCount", total).leaf("hasNext", hasNext);
        for (Msg m : pick) d.msg(x, m.sysType != null ? "systemMessages" : "userMessages", m, me);
        x.close("return");
    }

    void addMember(Room r, String u, String role) {
        Member m = new Member();
        m.userId = u;
        m.role = role;
        m.lastReadAt = m.lastDeliveredAt = m.addedAt;
        r.members.put(u, m);
    }

    void changed(Msg m) {
        m.updatedAt = Store.now();
        st.rooms.get(m.roomId).lastUpdatedAt = m.updatedAt;
    }

    /** Stores a new message and sends it to every member's sessions. */
    void add(Room r, Msg m, Session s) {
        r.msgs.add(m);
        st.msgs.put(m.id, m);
        r.lastMessageAt = r.lastUpdatedAt = m.createdAt;
        for (Member mb : r.members.values()) {
            if (mb.userId.equals(m.author)) mb.lastReadAt = m.createdAt;
            if (st.online(mb.userId)) mb.lastDeliveredAt = m.createdAt;
        }
        for (String u : r.members.keySet()) pushMessage(m, u, s);
    }

    void pushMessage(Msg m, String to, Session s) {
        Room r = st.rooms.get(m.roomId);
        X e = new X().open("CHAT_ROOM_MESSAGE");
        d.msg(e, m.sysType != null ? "systemMessage" : "message", m, to);
        e.leaf("messageOwnerSessionIdHash", Store.md5(s.token));
        for (Member mb : r.members.values()) if (mb.lastDeliveredAt >= m.createdAt) e.id("deliveredTo", mb.userId);
        st.push(to, e.close("CHAT_ROOM_MESSAGE").toString());
    }

    Msg system(Room r, String me, String type, List<String> users, Session s) {
        Msg m = new Msg();
        m.roomId = r.id;
        m.author = me;
        m.sysType = type;
        m.sysUsers.addAll(users);
        // the app reads a system message's text as JSON whose AUTHOR and USERS hold JSON texts of ids
        List<Object> ids = new ArrayList<>();
        for (String u : users) ids.add(Json.map("id", u));
        m.text = Json.write(Json.map("AUTHOR", Json.write(Json.map("id", me)), "USERS", Json.write(ids)));
        add(r, m, s);
        return m;
    }

    void usersChanged(Room r, String kind, List<String> users) {
        X e = new X().open("chatRoomUsersChangedEvent").id("chatRoomId", r.id);
        // the app reads removed users as bare profile ids
        for (String u : users) if (kind.equals("removedUsers")) e.id(kind, u); else d.user(e, kind, r, r.members.get(u));
        String ev = e.close("chatRoomUsersChangedEvent").toString();
        for (String u : r.members.keySet()) st.push(u, ev);
    }

    void roomUpdated(Room r) {
        r.lastUpdatedAt = Store.now();
        for (String u : r.members.keySet()) {
            X e = new X().open("CHAT_ROOM_UPDATED");
            d.room(e, "chatRoom", r, u, false);
            st.push(u, e.close("CHAT_ROOM_UPDATED").toString());
        }
    }

    void callState(Room r, Call c) {
        for (String u : r.members.keySet()) {
            X e = new X().open("chatRoomCallStateChangeEvent");
            d.call(e, "chatRoomCall", c);
            st.push(u, e.close("chatRoomCallStateChangeEvent").toString());
        }
    }

    String joinCall(Room r, String me, String media) {
        Call c = r.call;
        if (c == null || c.state.equals("INACTIVE")) {
            c = new Call();
            c.roomId = r.id;
            c.createdBy = me;
            r.call = c;
        }
        Part p = c.parts.get(me);
        boolean fresh = p == null;
        if (fresh) {
            p = new Part();
            p.userId = me;
            c.parts.put(me, p);
        }
        if (media != null) p.mediaState = media;
        if (c.parts.size() == 1 && fresh) {
            for (String u : r.members.keySet()) {
                if (u.equals(me)) continue;
                X e = new X().open("chat_room_call_invitation");
                d.room(e, "chatRoom", r, u, false);
                e.id("callerId", me).id("callId", c.id).leaf("initialMediaState", p.mediaState);
                st.push(u, e.close("chat_room_call_invitation").toString());
            }
            callState(r, c);
        } else if (fresh) {
            X e = new X().open("chat_room_call_participant_join");
            d.part(e, "participant", c, p);
            String ev = e.close("chat_room_call_participant_join").toString();
            for (String u : c.parts.keySet()) if (!u.equals(me)) st.push(u, ev);
            // the joiner's app waits for its own join as well, which comes once the media side has taken it in,
            // after the reply to joinCall (an app that got it before the reply would not know the call yet)
            java.util.concurrent.CompletableFuture.delayedExecutor(500, java.util.concurrent.TimeUnit.MILLISECONDS).execute(() -> {
                synchronized (st) {
                    st.push(me, ev);
                }
            });
            if (!c.state.equals("ACTIVE")) {
                c.state = "ACTIVE";
                c.startedAt = Store.now();
                callState(r, c);
            }
        }
        X x = new X().open("return");
        d.room(x, "chatRoom", r, me, false);
        for (Part o : c.parts.values()) d.part(x, "participants", c, o);
        return x.leaf("publishUrl", "/media/publish/" + c.id + "/" + me).close("return").toString();
    }

    void leaveCall(Room r, String me) {
        Call c = r.call;
        if (c == null || c.state.equals("INACTIVE")) return;
        if (c.parts.remove(me) != null) {
            String e = new X().open("chat_room_call_participant_leave").id("callId", c.id).id("profileId", me)
                    .close("chat_room_call_participant_leave").toString();
            for (String u : r.members.keySet()) st.push(u, e);
        }
        if (c.parts.isEmpty() || (!r.group && c.parts.size() < 2)) {
            c.parts.clear();
            c.state = "INACTIVE";
            callState(r, c);
        }
    }
}
