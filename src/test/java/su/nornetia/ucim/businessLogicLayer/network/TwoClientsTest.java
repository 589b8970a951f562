/*
 * Two Client objects log in through LoginWebService, each keeping its token and profile id in its
 * own session and in-memory storage, and build contact, chat, document and call web services on
 * that session. Bob's comet stream is read through the same accumulator, processor and splitter
 * chain the app uses. Comet.next blocks until a named event passing a predicate arrives. The
 * single test runs in order: a failed login, an invitation, a text message, a file round trip and
 * a call, with each step confirmed by an event on bob's stream.
 */
package su.nornetia.ucim.businessLogicLayer.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Predicate;
import javax.net.ssl.HttpsURLConnection;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusService;
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitor;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesService;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemService;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.XmlStringParser;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.connectionLifeDetector.ConnectionLifeDetector;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataAccumulator.RawDataAccumulator;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataProcessor.RawDataProcessor;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.CometMessageParserHelperKt;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessage;
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessagesSplitter;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileDownloader;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileLoadingResultCode;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.FileUploader;
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.filesLoading.sessionProlongation.SessionProlongerFake;
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.contactService.ContactWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.restService.RestService;
import su.nornetia.ucim.businessLogicLayer.network.webServices.soapSetup.SoapSetup;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory.InMemoryStorage;
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreService;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.LoginState;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorage;
import su.nornetia.ucim.businessLogicLayer.utils.cancellation.TasksCancellation;
import su.nornetia.ucim.modelLayer.entities.ChatRoomCall;
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment;
import su.nornetia.ucim.modelLayer.entities.ContactCandidate;
import su.nornetia.ucim.modelLayer.entities.CurrentUser;
import su.nornetia.ucim.modelLayer.entities.FileInfo;
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo;
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo;
import su.nornetia.ucim.modelLayer.enums.ChatRoomCallState;
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType;
import su.nornetia.ucim.modelLayer.enums.MediaState;
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException;
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode;
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.UserSessionInfoDTO;
import su.nornetia.ucim.soap.xml.XmlDocument;
import su.nornetia.ucim.soap.xml.XmlNode;

/**
 * Two clients, alice and bob, each with its own session, through the app's own web services, comet pipeline and
 * file transfer code against the replacement server: log in, find and invite, chat, send a file, join and leave a call.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoClientsTest {
    /**
     * The Robolectric application context, shared by both clients for their key store, file system
     * and web services.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * One TasksCancellation is passed to both the uploader and the downloader; the test never
     * cancels it.
     */
    private final TasksCancellation cancellation = new TasksCancellation();
    private Main server;
    /**
     * Kept as a field so stopServer can close bob's stream even when the test fails partway; it
     * stays null if the test fails before bob logs in.
     */
    private Comet bobsComet;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        if (bobsComet != null) bobsComet.close();
        server.stop();
    }

    /** One client: its session kept as UserSessionService keeps it after a login, its own storage and services. */
    private final class Client {
        final UserSessionParamsStorage session = new UserSessionParamsStorage();
        /**
         * Each client gets its own InMemoryStorage, so the current user and settings of alice and
         * bob stay apart within one process.
         */
        final KeyValueStorageService storage = new KeyValueStorageService(new KeystoreService(app), new InMemoryStorage());
        final ServerUrlService urls = new ServerUrlService(session, storage);
        final FileSystemService files = new FileSystemService(app, storage);
        final ContactWebService contacts;
        final InstantMessagingWebService chats;
        final DocumentsWebService documents;
        final InstantMessagingCallWebService calls;
        final String profileId;

        Client(String login, String password) {
            UserCredentialsInfo credentials = new UserCredentialsInfo(login, password, "127.0.0.1:" + server.port());
            // On a wrong password this call throws ServerCommunicationException, which the test's
            // first assertion relies on; the constructor then assigns none of the later fields.
            UserSessionInfoDTO info = new LoginWebService(app, new SoapSetup(), session).login(credentials);
            profileId = info.mProfile.mId.mId;
            // Leaves the session as a login would: current user saved, then credentials, then
            // token, then LOGGED_IN. Every web service built below gets this same session object.
            storage.saveCurrentUserInfo(new CurrentUser(profileId, info.mProfile.mName, null, null, null));
            session.setLastUserCredentials(credentials);
            session.setSessionToken(info.mSessionId.mId);
            session.setState(LoginState.LOGGED_IN);
            ResourcesService resources = new ResourcesService(app);
            NetworkStateMonitor network = new NetworkStateMonitor(app, new EventBusService());
            contacts = new ContactWebService(app, new SoapSetup(), resources, session, network);
            chats = new InstantMessagingWebService(app, new SoapSetup(), resources, new RestService(session).createChatApi(), session, network);
            documents = new DocumentsWebService(app, new SoapSetup(), resources, session, network);
            calls = new InstantMessagingCallWebService(app, new SoapSetup(), resources, session, network, storage);
        }
    }

    /** A session's comet stream read as CometWorkingCore reads it: accumulator, raw data processor, splitter. */
    private static final class Comet {
        final XmlStringParser parser = new XmlStringParser();
        /**
         * The accumulator and the processor share one XmlStringParser; the constructor also gives
         * the processor the life detector and the client's session.
         */
        final RawDataAccumulator accumulator = new RawDataAccumulator(parser);
        final ConnectionLifeDetector lifeDetector = new ConnectionLifeDetector();
        final RawDataProcessor processor;
        final UntypedCometMessagesSplitter splitter = new UntypedCometMessagesSplitter();
        final HttpsURLConnection connection;
        final InputStream stream;

        Comet(Client client) throws IOException {
            processor = new RawDataProcessor(parser, lifeDetector, client.session);
            // the session parameter that CometWorkingCore adds to the app's comet URL
            connection = (HttpsURLConnection)
                    new URL(client.urls.getCometUrl() + "&session=" + client.session.getToken()).openConnection();
            connection.setReadTimeout(30_000);
            // Opening the stream here, in the constructor, connects bob's comet before the test
            // triggers any event it expects bob to hear of.
            stream = connection.getInputStream();
            lifeDetector.attachConnection(connection);
        }

        /** The data of the next event of the name that matches, skipping the others. */
        XmlNode next(String name, Predicate<XmlNode> match) {
            // The 30-second deadline covers all reads in one call. It is only checked between
            // reads, so one blocking read can run past it by up to the connection's read timeout.
            long end = System.currentTimeMillis() + 30_000;
            while (System.currentTimeMillis() < end) {
                // Each read yields the complete XML documents accumulated so far, each paired with
                // a flag, and the splitter turns each document into named messages. Messages with
                // another name, or that fail the predicate, are dropped rather than kept, and
                // further messages from the same read after a match are not returned by later
                // calls.
                for (Pair<XmlDocument, Boolean> document : processor.processXmlString(accumulator.readXmlString(stream))) {
                    for (UntypedCometMessage message : splitter.processXmlDocument(document)) {
                        if (message.getName().equals(name) && match.test(message.getData())) return message.getData();
                    }
                }
            }
            throw new AssertionError("no " + name + " over comet");
        }

        void close() {
            lifeDetector.close();
            connection.disconnect();
        }
    }

    @Test
    public void aliceAndBobMeetChatShareAFileAndCall() throws Exception {
        // A wrong password must fail with INVALID_USER_NAME_OR_PASSWORD before the real clients
        // log in.
        assertEquals(ServerCommunicationExceptionCode.INVALID_USER_NAME_OR_PASSWORD,
                assertThrows(ServerCommunicationException.class, () -> new Client("alice", "wrong")).getCode());
        Client alice = new Client("alice", "alice123");
        Client bob = new Client("bob", "bob123");
        // Bob's comet is opened before alice acts, since each later step waits for an event on it.
        bobsComet = new Comet(bob);

        // alice finds bob and invites him; bob hears of it over comet and accepts
        ContactCandidate candidate = alice.contacts.findContactCandidates("bob").get(0);
        assertEquals("Bob Jones", candidate.getName());
        assertFalse(candidate.isInContacts());
        alice.contacts.inviteContact(candidate.getId());
        XmlNode invitation = bobsComet.next("invitation_created", any -> true);
        // Accepting needs the notification id carried in the invitation event's data, which the
        // app's comet helper getChildId reads out.
        bob.contacts.acceptContactInvitation(CometMessageParserHelperKt.getChildId(invitation, "notificationId"));
        assertTrue(alice.contacts.findContactCandidates("bob").get(0).isInContacts());

        // alice opens their chat and writes; bob receives it over comet
        String room = alice.chats.getOrCreateP2PChatRoom(new InterlocutorInfo(bob.profileId, null, null, null, null)).getChatRoomId();
        alice.chats.sendMessage2(room, "Hi Bob", null, null);
        // The predicate reads the text nested at message/message in the event data, so any other
        // CHAT_ROOM_MESSAGE events are skipped.
        bobsComet.next("CHAT_ROOM_MESSAGE", e -> "Hi Bob".equals(e.node("message").node("message").value()));

        // alice uploads a file and sends it; bob downloads what the message points to
        byte[] content = "the minutes of the meeting".getBytes(StandardCharsets.UTF_8);
        // The size is the byte count of the UTF-8 content, and the same array is compared with the
        // downloaded bytes at the end.
        FileInfo file = new FileInfo("minutes.txt", content.length, DocumentMimeType.TXT);
        assertTrue(alice.documents.canUpload());
        String resourceId = alice.documents.createFileResource(file);
        // The bytes go into alice's uploading directory under the FileInfo name, after the server
        // resource exists and before the uploader starts.
        Files.write(new File(alice.files.getUploadingFilesDirectory(), file.getName()).toPath(), content);
        // start() returns the upload result, whose code is checked here. A fake session prolonger
        // and a progress callback that does nothing are passed in.
        assertEquals(FileLoadingResultCode.SUCCESS, new FileUploader(file, resourceId, alice.urls, 0, alice.session,
                alice.files, cancellation, 0, new SessionProlongerFake(), bytes -> Unit.INSTANCE).start().getCode());
        // An empty text with the resource id sends the uploaded file as an attachment message.
        alice.chats.sendMessage2(room, "", resourceId, null);
        ChatRoomMessageAttachment attachment = CometMessageParserHelperKt.getAttachment(
                bobsComet.next("CHAT_ROOM_MESSAGE", e -> e.node("message").node("attachment").exists()).node("message").node("attachment"));
        // Bob saves the file under the resource id in his temp directory. The size and id come
        // from the comet event, not from alice's FileInfo.
        File received = new File(bob.files.getTempFilesDirectory(), attachment.getResourceId());
        assertEquals(FileLoadingResultCode.SUCCESS, new FileDownloader(received, attachment.getFileSize(), attachment.getResourceId(),
                bob.urls, true, 0, cancellation, bytes -> Unit.INSTANCE).start().getCode());
        assertArrayEquals(content, Files.readAllBytes(received.toPath()));

        // their room has no call yet; alice calls, bob is rung over comet and joins; bob leaves and the call ends
        assertNull(alice.chats.getCallId(room));
        ChatRoomCall call = alice.calls.startCall(room, MediaState.AUDIO, false, false);
        bobsComet.next("chat_room_call_invitation", any -> true);
        // Bob also calls startCall, with the last argument true where alice passed false. Getting
        // alice's call id back shows he joined her running call rather than starting a second one.
        ChatRoomCall joined = bob.calls.startCall(room, MediaState.AUDIO, false, true);
        assertEquals(call.getCallId(), joined.getCallId());
        assertEquals(ChatRoomCallState.ACTIVE, joined.getState());
        assertEquals(2, joined.getMediaStateByParticipant().size());
        bob.calls.endCall(room);
        alice.calls.endCall(room);
        // After both end the call, bob waits for a state change whose call state is INACTIVE,
        // skipping any earlier state changes.
        bobsComet.next("chatRoomCallStateChangeEvent", e -> "INACTIVE".equals(e.node("chatRoomCall").node("state").value()));
    }
}
