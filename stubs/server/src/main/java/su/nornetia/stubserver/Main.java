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
    private Media media;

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
        Media media = new Media();
        s.createContext("/media/", media);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.start();
        Main m = new Main(s, pool, st);
        m.media = media;
        return m;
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

    /** Whether the user has a session that has not ended (logged in), for tests. */
    public boolean hasLiveSession(String login) {
        synchronized (store) {
            Store.User u = store.byLogin(login);
            for (Store.Session s : store.sessions.values()) if (u != null && !s.ended && s.userId.equals(u.id)) return true;
            return false;
        }
    }

    /** The name, phone and avatar resource id of a user's profile, for tests. */
    public java.util.List<String> profileOf(String login) {
        synchronized (store) {
            Store.User u = store.byLogin(login);
            return java.util.Arrays.asList(u.name, u.phone, u.avatar);
        }
    }

    /** Adds a user as a line of the users file does; a null email or phone is left out of the profile, for tests. */
    public void addUser(String login, String password, String name, String email, String phone) {
        synchronized (store) {
            Store.User u = new Store.User();
            u.login = login;
            u.password = password;
            u.name = name;
            u.email = email;
            u.phone = phone;
            store.users.put(u.id, u);
        }
    }

    /** The logins whose password recovery was asked for, for tests. */
    public java.util.List<String> recoveryRequests() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.recoveries);
        }
    }

    /** An invitation to contacts from one user to another, as Contact.inviteContact makes it, for tests. */
    public void invite(String fromLogin, String toLogin) {
        synchronized (store) {
            Store.Invitation i = new Store.Invitation();
            i.from = store.byLogin(fromLogin).id;
            i.to = store.byLogin(toLogin).id;
            store.invitations.put(i.id, i);
        }
    }

    /** Makes the two users each other's contacts, as an accepted invitation does, for tests. */
    public void linkContacts(String aLogin, String bLogin) {
        synchronized (store) {
            String a = store.byLogin(aLogin).id, b = store.byLogin(bLogin).id;
            for (String[] p : new String[][] {{a, b}, {b, a}}) {
                Store.Contact c = new Store.Contact();
                c.owner = p[0];
                c.profileId = p[1];
                store.contacts.put(c.id, c);
            }
        }
    }

    /** A note (address-book) contact of a user, as Contact.createNoteContact makes it, for tests. */
    public void noteContact(String ownerLogin, String name, String phone) {
        synchronized (store) {
            Store.Contact c = new Store.Contact();
            c.owner = store.byLogin(ownerLogin).id;
            c.type = "NOTE";
            c.name = name;
            c.phone = phone;
            store.contacts.put(c.id, c);
        }
    }

    /** "from>to" for each pending invitation to contacts, for tests. */
    public java.util.List<String> invitations() {
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            for (Store.Invitation i : store.invitations.values()) {
                out.add(store.users.get(i.from).login + ">" + store.users.get(i.to).login);
            }
        }
        return out;
    }

    /** The contacts of a user, for tests: "login|phone|note" of a user's contact, "name|phone|note" of a note contact. */
    public java.util.List<String> contactsOf(String login) {
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            for (Store.Contact c : store.contactsOf(store.byLogin(login).id)) {
                String who = c.profileId != null ? store.users.get(c.profileId).login : c.name;
                out.add(who + "|" + c.phone + "|" + c.note);
            }
        }
        return out;
    }

    /** The names of a user's chats as the user sees them, newest first, for tests. */
    public java.util.List<String> roomNames(String login) {
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            Soap soap = new Soap(store);
            String me = store.byLogin(login).id;
            for (Store.Room r : soap.myRooms(me)) out.add(soap.d.roomName(r, me));
        }
        return out;
    }

    /** Whether the user gets notifications from the chat of that name, for tests. */
    public boolean notificationsAllowed(String login, String roomName) {
        synchronized (store) {
            Soap soap = new Soap(store);
            String me = store.byLogin(login).id;
            for (Store.Room r : soap.myRooms(me)) if (soap.d.roomName(r, me).equals(roomName)) return r.members.get(me).allowNotifications;
            throw new IllegalArgumentException("no chat " + roomName);
        }
    }

    /** The messages of a user's chats that the user has not read, for tests. */
    public int unread(String login) {
        int n = 0;
        synchronized (store) {
            Soap soap = new Soap(store);
            String me = store.byLogin(login).id;
            for (Store.Room r : soap.myRooms(me)) n += soap.d.unread(r, me);
        }
        return n;
    }

    /** A group chat that the owner made with the users, for tests. */
    public void group(String name, String ownerLogin, String... logins) {
        synchronized (store) {
            Soap soap = new Soap(store);
            Store.Room r = new Store.Room();
            r.group = true;
            r.name = name;
            r.createdBy = store.byLogin(ownerLogin).id;
            soap.addMember(r, r.createdBy, "OWNER");
            for (String l : logins) soap.addMember(r, store.byLogin(l).id, "REGULAR");
            store.rooms.put(r.id, r);
        }
    }

    /**
     * The user writes the text into the one-to-one chat with the other, made if missing, as sendMessage2
     * does from a session of the user's own: the members get it over comet. For tests.
     */
    public void say(String fromLogin, String toLogin, String text) {
        post(fromLogin, toLogin, text, null);
    }

    private void post(String fromLogin, String toLogin, String text, String resource) {
        synchronized (store) {
            Soap soap = new Soap(store);
            String me = store.byLogin(fromLogin).id, other = store.byLogin(toLogin).id;
            Store.Room room = null;
            for (Store.Room r : store.rooms.values()) {
                if (!r.group && r.members.size() == 2 && r.members.containsKey(me) && r.members.containsKey(other)) room = r;
            }
            if (room == null) {
                room = new Store.Room();
                room.createdBy = me;
                soap.addMember(room, me, "OWNER");
                soap.addMember(room, other, "OWNER");
                store.rooms.put(room.id, room);
            }
            Store.Session own = new Store.Session();
            own.userId = me;
            Store.Msg m = new Store.Msg();
            m.roomId = room.id;
            m.author = me;
            m.text = text;
            m.resource = resource;
            soap.add(room, m, own);
        }
    }

    /** The user has read every message of the user's chats so far, as updateLastReadAt records and tells it, for tests. */
    public void markRead(String login) {
        synchronized (store) {
            String me = store.byLogin(login).id;
            long now = Store.now();
            for (Store.Room r : store.rooms.values()) {
                Store.Member m = r.members.get(me);
                if (m == null) continue;
                m.lastReadAt = m.lastDeliveredAt = now;
                String e = new X().open("chat_room_user_message_status_date_change").id("chatRoomId", r.id)
                        .open("userMessageStatuses").id("profileId", me).date("updatedDate", now).leaf("messageStatus", "READ")
                        .close("userMessageStatuses").close("chat_room_user_message_status_date_change").toString();
                for (String u : r.members.keySet()) if (!u.equals(me)) store.push(u, e);
            }
        }
    }

    /**
     * The user sends a file to the one-to-one chat with the other, as createResource, the upload and
     * sendMessage2 do, for tests.
     */
    public void sendFile(String fromLogin, String toLogin, String name, String mime, byte[] data) {
        synchronized (store) {
            Store.Res f = new Store.Res();
            f.owner = store.byLogin(fromLogin).id;
            f.name = name;
            f.mime = mime;
            f.data = data;
            f.size = data.length;
            store.files.put(f.id, f);
            post(fromLogin, toLogin, null, f.id);
        }
    }

    /** "name: content" of each file sent in the chats of a user, oldest first, for tests. */
    public java.util.List<String> filesIn(String login) {
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            Store.User u = store.byLogin(login);
            for (Store.Room r : store.rooms.values()) {
                if (!r.members.containsKey(u.id)) continue;
                for (Store.Msg m : r.msgs) {
                    Store.Res f = m.resource == null || m.deleted ? null : store.file(m.resource);
                    if (f != null) out.add(f.name + ": " + new String(java.util.Arrays.copyOf(f.data, (int) f.size), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    /** Opens a session of the user, as a login does, for tests that read what the server sends it. */
    public String openSession(String login) {
        synchronized (store) {
            Store.Session s = new Store.Session();
            s.userId = store.byLogin(login).id;
            store.sessions.put(s.token, s);
            return s.token;
        }
    }

    /** The events queued for a session and not yet streamed, for tests. */
    public java.util.List<String> queuedEvents(String token) {
        synchronized (store) {
            return new java.util.ArrayList<>(store.sessions.get(token).events);
        }
    }

    /** The one-to-one chat of two users; null if they have none. */
    private Store.Room p2p(String login, String peer) {
        String a = store.byLogin(login).id, b = store.byLogin(peer).id;
        for (Store.Room r : store.rooms.values()) if (!r.group && r.members.containsKey(a) && r.members.containsKey(b)) return r;
        return null;
    }

    /** A user joins (or starts) the call in the one-to-one chat with peer, as the user's app would with InstantMessagingCall.joinCall. */
    public void joinCall(String login, String peer, String mediaState) {
        synchronized (store) {
            new Soap(store).joinCall(p2p(login, peer), store.byLogin(login).id, mediaState);
        }
    }

    /** A user leaves the call in the one-to-one chat with peer, as with InstantMessagingCall.leaveCall. */
    public void leaveCall(String login, String peer) {
        synchronized (store) {
            new Soap(store).leaveCall(p2p(login, peer), store.byLogin(login).id);
        }
    }

    /** The call in the one-to-one chat of the two, for tests: "STATE login=MEDIA ...", or null without one. */
    public String callOf(String login, String peer) {
        synchronized (store) {
            return call(p2p(login, peer));
        }
    }

    private String call(Store.Room r) {
        if (r == null || r.call == null) return null;
        StringBuilder b = new StringBuilder(r.call.state);
        for (Store.Part p : r.call.parts.values()) b.append(' ').append(store.users.get(p.userId).login).append('=').append(p.mediaState);
        return b.toString();
    }

    private Store.Room named(String roomName) {
        for (Store.Room r : store.rooms.values()) if (roomName.equals(r.name)) return r;
        return null;
    }

    /** A user joins (or starts) the call in the group chat of that name, as with InstantMessagingCall.joinCall. */
    public void joinCallIn(String login, String roomName, String mediaState) {
        synchronized (store) {
            new Soap(store).joinCall(named(roomName), store.byLogin(login).id, mediaState);
        }
    }

    /** The call in the group chat of that name, for tests: "STATE login=MEDIA ...", or null without one. */
    public String callIn(String roomName) {
        synchronized (store) {
            return call(named(roomName));
        }
    }

    /** The logins of the members of the rooms whose call the user is in, for tests. */
    public java.util.List<String> callRoomMembers(String login) {
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            String me = store.byLogin(login).id;
            for (Store.Room r : store.rooms.values()) {
                if (r.call != null && r.call.parts.containsKey(me)) for (String u : r.members.keySet()) out.add(store.users.get(u).login);
            }
        }
        return out;
    }

    /** The seeded conference named, for tests: "response/media" per invited login, e.g. {alice=APPROVE/AUDIO}; media null when not joined. */
    public java.util.Map<String, String> conference(String name) {
        java.util.Map<String, String> out = new java.util.LinkedHashMap<>();
        synchronized (store) {
            for (Store.Conf c : store.confs.values()) {
                if (!c.name.equals(name)) continue;
                for (java.util.Map.Entry<String, String> e : c.responses.entrySet()) {
                    out.put(store.users.get(e.getKey()).login, e.getValue() + "/" + c.media.get(e.getKey()));
                }
            }
        }
        return out;
    }

    /** The login of who shares the screen in the conference named, for tests; null if nobody does. */
    public String screenShareBy(String name) {
        synchronized (store) {
            for (Store.Conf c : store.confs.values()) {
                if (c.name.equals(name) && c.screenShareBy != null) return store.users.get(c.screenShareBy).login;
            }
        }
        return null;
    }

    /** The number of the conference named, that a person types to join it; -1 if none. */
    public long conferenceNumber(String name) {
        synchronized (store) {
            for (Store.Conf c : store.confs.values()) if (c.name.equals(name)) return c.number;
        }
        return -1;
    }

    /** The conference named is removed on the server, without telling its participants, for tests. */
    public void removeConference(String name) {
        synchronized (store) {
            store.confs.values().removeIf(c -> c.name.equals(name));
        }
    }

    /** The media URIs that got a WebRTC offer, for tests, e.g. /media/publish/{callId}/{userId}. */
    public java.util.Set<String> offeredMediaPaths() {
        return new java.util.TreeSet<>(media.answers.keySet());
    }

    /** How many bytes were uploaded to the file resource (by resource or attachment id); -1 if unknown, for tests. */
    public int uploadedBytes(String id) {
        synchronized (store) {
            Store.Res r = id == null ? null : store.file(id);
            return r == null ? -1 : r.data.length;
        }
    }

    /** The logins of the members of the user's chat of that name, for tests. */
    public java.util.List<String> membersOf(String login, String roomName) {
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            Soap soap = new Soap(store);
            String me = store.byLogin(login).id;
            for (Store.Room r : soap.myRooms(me)) {
                if (soap.d.roomName(r, me).equals(roomName)) for (String id : r.members.keySet()) out.add(store.users.get(id).login);
            }
        }
        return out;
    }

    /** A file sent in the one-to-one chat of two users, as createResource, the upload and sendMessage2 make it, for tests. */
    public void sayFile(String fromLogin, String toLogin, String fileName, String mime, byte[] data) {
        synchronized (store) {
            Store.Res f = new Store.Res();
            f.owner = store.byLogin(fromLogin).id;
            f.name = fileName;
            f.mime = mime;
            f.data = data;
            f.size = data.length;
            store.files.put(f.id, f);
            post(fromLogin, toLogin, null, f.id);
        }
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
