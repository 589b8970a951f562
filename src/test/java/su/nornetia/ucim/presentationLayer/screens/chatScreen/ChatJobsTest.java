/*
 * Tests the chat screen in two ways. Two UI tests log in as Alice, open her chat with Bob, send a
 * text or a reply, and poll the stub server and the screen. Two more build a ChatSyncFacade by
 * hand from AppDriver stubs of its interfaces, with no server or UI. They check that tryToSyncChat
 * returns within ten seconds when the background threads are busy and after an earlier sync
 * failed.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import su.nornetia.stubserver.Main;
import su.nornetia.ucim.AppDriver;
import su.nornetia.ucim.R;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.chatSynchronization.ChatSyncFacade;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface;
import su.nornetia.ucim.modelLayer.entities.ChatRoom;
import su.nornetia.ucim.modelLayer.entities.Page;
import su.nornetia.ucim.modelLayer.types.SafeDate;

/** Open a chat from the chat list and send a text message in it, or a reply. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Used by the UI tests only; the sync tests build their facade from stubs.
     */
    private Main server;

    @Before
    public void startServer() throws Exception {
        server = Main.start(0, Paths.get("stubs/server/users.txt"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity chatWithBob() {
        Activity main = AppDriver.loginToMain("127.0.0.1:" + server.port(), "alice", "alice123");
        AppDriver.waitFor("the chat with Bob", 20_000, () -> AppDriver.texts(main).contains("Bob Jones"));
        AppDriver.pressText(main, "Bob Jones");
        Activity chat = AppDriver.next(20_000);
        // Checks by class name that the chat screen opened before waiting for Bob's first message.
        assertEquals("ChatScreenActivity", chat.getClass().getSimpleName());
        AppDriver.waitFor("the chat's history", 20_000, () -> AppDriver.texts(chat).contains("Hello Alice, this is Bob"));
        return chat;
    }

    @Test
    public void aTextMessageTypedInAChatReachesTheServer() {
        Activity chat = chatWithBob();
        AppDriver.type(chat, R.id.text_field, "Hi Bob");
        AppDriver.press(chat, R.id.send_button);
        // Looks in Bob's messages on the server, so the text must have reached him.
        AppDriver.waitFor("the message on the server", 20_000, () -> server.messageTexts("bob").contains("Hi Bob"));
    }

    @Test
    public void aReplyIsShownUnderItsQuoteInTheList() {
        Activity chat = chatWithBob();
        // Picks the reply item from the long-press menu of Bob's message, so the next sent text
        // quotes it.
        AppDriver.pickFromContextMenu(chat, "Hello Alice, this is Bob", chat.getString(R.string.chat_screen_messages_area_menu_reply));
        AppDriver.type(chat, R.id.text_field, "Glad to hear");
        AppDriver.press(chat, R.id.send_button);
        AppDriver.waitFor("the reply on the server", 20_000, () -> server.messageTexts("bob").contains("Glad to hear"));
        // the list keeps Bob's message and shows the reply with its quote of it
        AppDriver.settle(chat, 20_000);
        List<String> texts = AppDriver.texts(chat);
        // The text must occur twice: once as Bob's message and once as the quote in the reply.
        assertTrue(texts.toString(), texts.contains("Glad to hear") && Collections.frequency(texts, "Hello Alice, this is Bob") == 2);
    }

    /** A chat's sync that ends before its caller listens for the result, the background threads being busy, still returns. */
    @Test
    public void aChatSyncEndingBeforeItsCallerListensStillReturns() throws Exception {
        // The messaging service stub answers every call with an empty page.
        ChatSyncFacade facade = syncFacade((m, a) -> new Page<>(false, 0, 0, Collections.emptyList()));
        // Starts at least two tasks, and as many as there are processors, to keep the default
        // dispatcher's threads busy.
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        CountDownLatch busy = new CountDownLatch(threads);
        for (int i = 0; i < threads; i++) {
            // Each task counts down the latch and then sleeps for 500 ms, holding its thread.
            Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                busy.countDown();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            });
        }
        // Returns once every task has started, so the sync below starts while those threads are
        // still asleep.
        busy.await();
        // An empty list is expected, since the stubbed service returns no messages.
        assertEquals(Collections.emptyList(), syncInTime(facade));
    }

    /** A chat's sync after one that failed on the network runs again instead of waiting for ever. */
    @Test
    public void aChatSyncAfterAFailedOneStillReturns() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The first service call throws and every later call returns an empty page.
        ChatSyncFacade facade = syncFacade((m, a) -> {
            if (calls.getAndIncrement() == 0) throw new IllegalStateException("no connection");
            return new Page<>(false, 0, 0, Collections.emptyList());
        });
        // The failure from the first call reaches the caller of the first sync.
        assertThrows(IllegalStateException.class, () -> facade.tryToSyncChat("r"));
        // The second sync must run and return within the time limit instead of waiting on the
        // failed one.
        assertEquals(Collections.emptyList(), syncInTime(facade));
    }

    /**
     * Each stub answers every call through the function given with the method and its arguments:
     * the rooms stub returns the room for getChatRoom and true for any other method.
     */
    private static ChatSyncFacade syncFacade(BiFunction<Method, Object[], Object> server) {
        SafeDate at = SafeDate.CREATOR.createServerBasedOnServer(1000L);
        // The room's id "r" matches the id passed to tryToSyncChat.
        ChatRoom room = new ChatRoom("r", null, null, "p", null, Collections.emptyList(), null, at, null, false, 0, null, false, null, "t", false, null);
        return new ChatSyncFacade(AppDriver.stub(InstantMessagingWebServiceInterface.class, server),
                AppDriver.stub(KeyValueStorageServiceInterface.class, (m, a) -> "p"), AppDriver.stub(MessagesDbServiceInterface.class, (m, a) -> Collections.emptyList()),
                AppDriver.stub(RoomsDbServiceInterface.class, (m, a) -> m.getName().equals("getChatRoom") ? room : true),
                AppDriver.stub(UserSessionParamsStorageReadInterface.class, (m, a) -> "t"), AppDriver.stub(EventBusServiceInterface.class, (m, a) -> null));
    }

    private static Object syncInTime(ChatSyncFacade facade) throws Exception {
        // Runs the sync on its own daemon thread, so a sync that never returns makes get fail
        // after ten seconds and does not keep the JVM running.
        FutureTask<Object> sync = new FutureTask<>(() -> facade.tryToSyncChat("r"));
        Thread thread = new Thread(sync);
        thread.setDaemon(true);
        thread.start();
        // A timeout throws TimeoutException, which fails the test; a failure inside the sync comes
        // back wrapped in an ExecutionException.
        return sync.get(10, TimeUnit.SECONDS);
    }
}
