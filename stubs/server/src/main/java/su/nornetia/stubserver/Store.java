// Replacement server for this project's tests and start, written from the app's calls: the in-memory state.
package su.nornetia.stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;

/** Users, sessions, contacts, invitations, rooms, messages, files, calls and conferences. Guarded by the Store monitor. */
final class Store {
    static final class User {
        String id = uid(), login, password, name, email, phone, company, avatar, note, additional;
    }

    static final class Session {
        String token = uid(), userId;
        boolean ended;
        long seq, gen;
        int streams;
        final LinkedBlockingDeque<String> events = new LinkedBlockingDeque<>();
    }

    static final class Contact {
        String id = uid(), owner, profileId, name, email, phone, note, company, additional, type = "FOREIGN";
        List<String> tags = new ArrayList<>();
    }

    static final class Invitation {
        String id = uid(), from, to;
        long date = now();
    }

    static final class Member {
        String userId, role = "REGULAR";
        long addedAt = now(), lastReadAt, lastDeliveredAt, historyStart;
        boolean allowNotifications = true;
    }

    static final class Room {
        String id = uid(), createdBy, name, avatar;
        boolean group, historyLimited;
        long createdAt = now(), lastMessageAt, lastUpdatedAt = createdAt;
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<Msg> msgs = new ArrayList<>();
        Call call;
    }

    static final class Msg {
        String id = uid(), roomId, author, text, resource, sysType, fwdAuthor;
        List<String> sysUsers = new ArrayList<>();
        long createdAt = now(), updatedAt = createdAt, fwdCreatedAt;
        boolean deleted, edited;
        Msg replyOn;
    }

    static final class Res {
        String id = uid(), attId = uid(), name, mime, owner;
        long size, created = now();
        byte[] data = new byte[0];
    }

    static final class Part {
        String userId, mediaState = "AUDIO", state = "CONNECTED";
    }

    static final class Call {
        String id = uid(), roomId, state = "DIALING", createdBy;
        long createdAt = now(), startedAt;
        final Map<String, Part> parts = new LinkedHashMap<>();
    }

    static final class Conf {
        String id = uid(), conferenceId = uid(), name, owner;
        long number, start, end;
        final Map<String, String> responses = new LinkedHashMap<>();
        final Map<String, String> participants = new LinkedHashMap<>(); // userId -> participantId while joined
        final Map<String, String> media = new LinkedHashMap<>();
        String screenShareBy, passcode;
        List<String> days; // the days of a weekly conference (MONDAY...), null for a one-off one
        final java.util.Set<String> tickets = new java.util.HashSet<>(); // given out by join-info, for joining by number
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Contact> contacts = new LinkedHashMap<>();
    final Map<String, Invitation> invitations = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Msg> msgs = new LinkedHashMap<>();
    final Map<String, Res> files = new LinkedHashMap<>();
    final Map<String, Conf> confs = new LinkedHashMap<>();
    final String domainId = uid();
    /** Logins whose password recovery was asked for, in order (a real server mails them a token). */
    final List<String> recoveries = new ArrayList<>();

    /**
     * Lines "login:password:Full Name:email:phone" make users; lines
     * "conference:Name:ownerLogin:login,login[:passcode]" make a conference session starting now for an hour;
     * ":passcode:DAY,DAY" (MONDAY...) after them makes it weekly, its session on the next of those days after today;
     * lines "chat:login,login:text" make a one-to-one chat whose first user wrote the text.
     */
    static Store load(Path usersFile) throws IOException {
        Store s = new Store();
        for (String line : Files.readAllLines(usersFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split(":", -1);
            if (p[0].equals("conference") && p.length >= 4) {
                Conf c = new Conf();
                c.name = p[1];
                c.owner = s.byLogin(p[2]).id;
                c.number = 100000 + s.confs.size() + 1;
                c.start = now();
                c.end = c.start + 3600_000L;
                c.responses.put(c.owner, "APPROVE");
                for (String l : p[3].split(",")) if (s.byLogin(l.trim()) != null) c.responses.putIfAbsent(s.byLogin(l.trim()).id, "NONE");
                if (p.length >= 5 && !p[4].isEmpty()) c.passcode = p[4];
                if (p.length >= 6 && !p[5].isEmpty()) {
                    c.days = List.of(p[5].split(","));
                    int d = 1;
                    while (!c.days.contains(java.time.LocalDate.now().plusDays(d).getDayOfWeek().name())) d++;
                    c.start += d * 86400_000L;
                    c.end += d * 86400_000L;
                }
                s.confs.put(c.id, c);
                continue;
            }
            if (p[0].equals("chat") && p.length >= 3) {
                Room r = new Room();
                for (String l : p[1].split(",")) {
                    Member mb = new Member();
                    mb.userId = s.byLogin(l.trim()).id;
                    mb.role = "OWNER";
                    r.members.put(mb.userId, mb);
                }
                r.createdBy = r.members.keySet().iterator().next();
                Msg m = new Msg();
                m.roomId = r.id;
                m.author = r.createdBy;
                m.text = line.split(":", 3)[2];
                r.msgs.add(m);
                s.msgs.put(m.id, m);
                r.lastMessageAt = r.lastUpdatedAt = r.members.get(m.author).lastReadAt = m.createdAt;
                s.rooms.put(r.id, r);
                continue;
            }
            User u = new User();
            u.login = p[0];
            u.password = p[1];
            u.name = p.length > 2 && !p[2].isEmpty() ? p[2] : p[0];
            u.email = p.length > 3 && !p[3].isEmpty() ? p[3] : null;
            u.phone = p.length > 4 && !p[4].isEmpty() ? p[4] : null;
            s.users.put(u.id, u);
        }
        return s;
    }

    User byLogin(String login) {
        if (login == null) return null;
        for (User u : users.values()) if (u.login.equalsIgnoreCase(login) || login.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    /** Online while some live session of the user has its comet stream open. */
    boolean online(String userId) {
        for (Session s : sessions.values()) if (!s.ended && s.streams > 0 && s.userId.equals(userId)) return true;
        return false;
    }

    /** Queues an event for every live session of the user; a session that stopped reading keeps at most 5000. */
    void push(String userId, String event) {
        for (Session s : sessions.values()) {
            if (!s.ended && s.userId.equals(userId) && s.events.size() < 5000) s.events.add(event);
        }
    }

    /** Tells every owner of a contact for this user its current presence. */
    void presence(String userId) {
        String e = new X().open("contact_online_status_change").id("profileId", userId)
                .leaf("presenceStatus", online(userId) ? "ONLINE" : "OFFLINE").close("contact_online_status_change").toString();
        for (Contact c : contacts.values()) if (userId.equals(c.profileId)) push(c.owner, e);
    }

    List<Contact> contactsOf(String owner) {
        List<Contact> out = new ArrayList<>();
        for (Contact c : contacts.values()) if (c.owner.equals(owner)) out.add(c);
        return out;
    }

    Contact contactFor(String owner, String profileId) {
        for (Contact c : contacts.values()) if (c.owner.equals(owner) && profileId.equals(c.profileId)) return c;
        return null;
    }

    Res file(String id) {
        Res r = files.get(id);
        if (r != null) return r;
        for (Res f : files.values()) if (f.attId.equals(id)) return f;
        return null;
    }

    // ---- time and ids ----

    private static long last;

    /** Strictly rising milliseconds, so every change has its own time. */
    static synchronized long now() {
        last = Math.max(last + 1, System.currentTimeMillis());
        return last;
    }

    static String uid() { return UUID.randomUUID().toString(); }

    static String fmt(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** Reads the client's dates: yyyy-MM-dd'T'HH:mm:ss[.SSS] with Z, +03:00 or +0300. Null or bad text gives 0. */
    static long parse(String s) {
        if (s == null || s.isEmpty()) return 0;
        try {
            if (s.matches(".*[+-]\\d{4}$")) s = s.substring(0, s.length() - 2) + ":" + s.substring(s.length() - 2);
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            try { return Long.parseLong(s); } catch (NumberFormatException n) { return 0; }
        }
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
