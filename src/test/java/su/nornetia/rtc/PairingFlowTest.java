/*
 * Starts a connection through IvcsRtcConnectionManager with IvcsSignalingProvider aimed at a
 * loopback server, checks the offer the server captured, then waits on a queue of state changes
 * for RUNNING. The server's handler builds its own peer connection from a second factory and
 * answers the offer. It then waits until its candidates are gathered and streams newline-separated
 * JSON back. The offer future and the volatile connection field carry results from the server
 * thread to the test thread.
 */
package su.nornetia.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionDependencies;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import su.nornetia.rtc.connection.IvcsRtcConnectionManager;
import su.nornetia.rtc.connection.RtcConnection;
import su.nornetia.rtc.signaling.IvcsSignalingProvider;
import su.nornetia.services.coroutines.CoroutinesBackgroundManagerInterface;

/**
 * Runs su.nornetia.rtc's own pairing (offer with gathered candidates over HttpRemoteChannel, streamed answer and
 * candidates, connected state) on the org.webrtc stand-in. A local HTTP endpoint plays the media server: it answers
 * the offer with a second stand-in peer connection and streams the answer first, without candidates, and then its
 * candidates, so the client can only connect through the candidate path.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingFlowTest {
  private HttpServer server;
  /**
   * Completed with the parsed request, or exceptionally if the handler fails, so the test's wait
   * ends early instead of timing out.
   */
  private final CompletableFuture<JSONObject> offer = new CompletableFuture<>();
  /**
   * Set on the server's handler thread and read by the test, hence volatile.
   */
  private volatile PeerConnection mediaServerConnection;

  private final CoroutinesBackgroundManagerInterface background = new CoroutinesBackgroundManagerInterface() {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void launchInBackground(Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> action) {
      // The raw cast lets the action go to launch, whose block type differs from the interface's
      // in its generic types.
      BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) action);
    }

    @Override
    public void cancelAndRestart() {}
  };

  @After
  public void stopServer() {
    // Null when the test failed before startMediaServer ran.
    if (server != null) server.stop(0);
  }

  @Test
  public void offerAnswerCandidatesAndConnectedState() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    IvcsRtcConnectionManager manager = new IvcsRtcConnectionManager(context, background);
    PeerConnectionFactory mediaServerFactory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    String url = startMediaServer(mediaServerFactory);

    // Both directions are SEND_RECEIVE, which the sdp checks below expect as a=sendrecv.
    ConnectionConstraints constraints = new ConnectionConstraints(RtcConnectionDirection.SEND_RECEIVE,
        RtcConnectionDirection.SEND_RECEIVE, Collections.emptyList(), 1000, 100, 500, 1000L, null);
    RtcConnection connection = manager.startConnection(constraints, new IvcsSignalingProvider(url, background, 5000L));
    // The listener may be called off the test thread; the blocking queue lets the test wait with a
    // timeout.
    BlockingQueue<RtcConnection.State> states = new LinkedBlockingQueue<>();
    connection.addConnectionStateChangeListener((state, error) -> {
      states.add(state);
      return Unit.INSTANCE;
    });

    // The offer carries an audio and a video section to send and receive, and the candidates gathered for them.
    JSONObject sent = offer.get(10, TimeUnit.SECONDS);
    assertEquals("PRIMARY", sent.getString("content"));
    String sdp = sent.getString("sdp");
    assertTrue(sdp, sdp.contains("m=audio ") && sdp.contains("m=video ") && sdp.contains("a=sendrecv"));
    assertTrue(sdp, sdp.contains("a=candidate:"));
    assertEquals(2, sent.getJSONArray("candidates").length());
    assertTrue(sent.getJSONArray("candidates").getJSONObject(0).getString("candidate").startsWith("candidate:"));

    RtcConnection.State state;
    // Skips intermediate states. The loop ends on RUNNING, on CONNECTING_FAILED, or on null after
    // 10 s with no new state, and the assertion then reports which.
    do {
      state = states.poll(10, TimeUnit.SECONDS);
    } while (state != null && state != RtcConnection.State.RUNNING && state != RtcConnection.State.CONNECTING_FAILED);
    assertEquals(RtcConnection.State.RUNNING, state);
    assertEquals(RtcConnection.State.RUNNING, connection.state());
    // The server's peer connection must be connected as well, so both ends completed the exchange.
    assertEquals(PeerConnection.PeerConnectionState.CONNECTED, mediaServerConnection.connectionState());

    connection.muteAudio(true);
    assertTrue(connection.isAudioMuted());
    manager.stopConnection(connection);
  }

  /** Answers each POSTed offer like a media server: {"sdp":answer}, then one {"candidate":{...}} per candidate. */
  private String startMediaServer(PeerConnectionFactory factory) throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/media/publish", exchange -> {
      try {
        JSONObject request = new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        offer.complete(request);
        List<IceCandidate> candidates = new CopyOnWriteArrayList<>();
        CompletableFuture<Void> gathered = new CompletableFuture<>();
        // The proxy implements every Observer method and returns null from each; only new
        // candidates and the end of gathering are acted on.
        PeerConnection.Observer observer = (PeerConnection.Observer) Proxy.newProxyInstance(
            PeerConnection.Observer.class.getClassLoader(), new Class<?>[] {PeerConnection.Observer.class}, (proxy, method, args) -> {
              if (method.getName().equals("onIceCandidate")) candidates.add((IceCandidate) args[0]);
              if (method.getName().equals("onIceGatheringChange") && args[0] == PeerConnection.IceGatheringState.COMPLETE) gathered.complete(null);
              return null;
            });
        PeerConnection peer = factory.createPeerConnection(new PeerConnection.RTCConfiguration(Collections.emptyList()),
            PeerConnectionDependencies.builder(observer).createPeerConnectionDependencies());
        mediaServerConnection = peer;
        peer.addStream(factory.createLocalMediaStream("mediaServer"));
        // The observers given to the set calls are never awaited, so a failure there shows only in
        // later steps.
        peer.setRemoteDescription(new Sdp(), new SessionDescription(SessionDescription.Type.OFFER, request.getString("sdp")));
        Sdp answer = new Sdp();
        peer.createAnswer(answer, new MediaConstraints());
        // createAnswer reports asynchronously; this waits up to 5 s, and a failure throws, is
        // caught below and answered with 500.
        SessionDescription description = answer.created.get(5, TimeUnit.SECONDS);
        peer.setLocalDescription(new Sdp(), description);
        // Setting the local description starts gathering; waiting for COMPLETE makes the candidate
        // list full before anything is streamed.
        gathered.get(5, TimeUnit.SECONDS);

        // Length 0 makes the server send the body chunked, so each part reaches the client as it
        // is flushed.
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(new JSONObject().put("sdp", description.description).toString().getBytes(StandardCharsets.UTF_8));
          out.flush();
          for (IceCandidate candidate : candidates) {
            JSONObject dto = new JSONObject().put("sdpMLineIndex", candidate.sdpMLineIndex).put("sdpMid", candidate.sdpMid)
                .put("candidate", candidate.sdp);
            // Each candidate goes on its own line after the answer: with two candidates the body
            // is {"sdp":...}, then two lines of
            // {"candidate":{"sdpMLineIndex":...,"sdpMid":...,"candidate":...}}.
            out.write(("\n" + new JSONObject().put("candidate", dto)).getBytes(StandardCharsets.UTF_8));
            out.flush();
          }
        }
      } catch (Exception e) {
        offer.completeExceptionally(e);
        exchange.sendResponseHeaders(500, -1);
      } finally {
        exchange.close();
      }
    });
    server.start();
    // Built from the bound address so the provider posts to the port the system picked.
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/media/publish";
  }

  private static byte[] readAll(InputStream in) throws java.io.IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    // Copies in 4096-byte chunks until read returns no bytes.
    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    return out.toByteArray();
  }

  /**
   * Turns the observer callbacks into a future. created completes on a created description, and
   * either failure completes it exceptionally with an AssertionError that get rethrows wrapped.
   */
  private static class Sdp implements SdpObserver {
    final CompletableFuture<SessionDescription> created = new CompletableFuture<>();

    @Override public void onCreateSuccess(SessionDescription description) { created.complete(description); }

    @Override public void onSetSuccess() {}

    @Override public void onCreateFailure(String error) { created.completeExceptionally(new AssertionError(error)); }

    @Override public void onSetFailure(String error) { created.completeExceptionally(new AssertionError(error)); }
  }
}
