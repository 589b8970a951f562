// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a peer connection that writes and
// reads SDP, gathers one host candidate per media section and reports CONNECTED once both descriptions and remote
// candidates are in; no media flows. Every callback comes on the factory's signaling thread.
package org.webrtc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class PeerConnection {
  public enum IceGatheringState { NEW, GATHERING, COMPLETE }

  public enum IceConnectionState { NEW, CHECKING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

  public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, CLOSED }

  public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

  public enum TcpCandidatePolicy { ENABLED }

  public enum ContinualGatheringPolicy { GATHER_ONCE }

  public enum KeyType { ECDSA }

  public static class IceServer {
    public final List<String> urls;
    public final String username;
    public final String password;

    private IceServer(String uri, String username, String password) {
      this.urls = Collections.singletonList(uri);
      this.username = username;
      this.password = password;
    }

    public static Builder builder(String uri) { return new Builder(uri); }

    public static class Builder {
      private final String uri;
      private String username = "";
      private String password = "";

      private Builder(String uri) { this.uri = uri; }

      public Builder setUsername(String username) { this.username = username; return this; }

      public Builder setPassword(String password) { this.password = password; return this; }

      public IceServer createIceServer() { return new IceServer(uri, username, password); }
    }
  }

  public static class RTCConfiguration {
    public List<IceServer> iceServers;
    public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
    public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
    public boolean enableDtlsSrtp = true;
    public KeyType keyType = KeyType.ECDSA;
    public boolean disableIpv6;

    public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
  }

  public interface Observer {
    void onSignalingChange(SignalingState newState);

    void onIceConnectionChange(IceConnectionState newState);

    void onIceConnectionReceivingChange(boolean receiving);

    void onIceGatheringChange(IceGatheringState newState);

    void onIceCandidate(IceCandidate candidate);

    void onIceCandidatesRemoved(IceCandidate[] candidates);

    void onAddStream(MediaStream stream);

    void onRemoveStream(MediaStream stream);

    void onDataChannel(DataChannel dataChannel);

    void onRenegotiationNeeded();

    void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
  }

  private static final List<String> DIRECTIONS = Arrays.asList("sendrecv", "sendonly", "recvonly", "inactive");
  /**
   * Every offer carries only these fixed codecs, whereas the real library offers whatever audio
   * and video codecs its factory supports.
   */
  private static final String[] AUDIO_CODECS = {"111 opus/48000/2", "103 ISAC/16000"};
  private static final String[] VIDEO_CODECS = {"96 VP8/90000", "98 VP9/90000", "100 H264/90000"};

  final RTCConfiguration configuration;
  private final Observer observer;
  private final Executor signalingThread;
  private final List<MediaStream> localStreams = new CopyOnWriteArrayList<>();
  private final Random random = new Random();
  private final long sessionId = Math.abs(random.nextLong());
  private final String ufrag = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 4);
  private final String pwd = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
  /**
   * This is a SHA-256 of a random UUID and is tied to no certificate; the real library puts the
   * fingerprint of its DTLS certificate here.
   */
  private final String fingerprint = fingerprint();
  private volatile SessionDescription localDescription;
  private volatile SessionDescription remoteDescription;
  private volatile boolean remoteCandidates;
  private volatile SignalingState signalingState = SignalingState.STABLE;
  private volatile IceGatheringState gatheringState = IceGatheringState.NEW;
  private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
  private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;

  PeerConnection(RTCConfiguration configuration, Observer observer, Executor signalingThread) {
    this.configuration = configuration;
    this.observer = observer;
    this.signalingThread = signalingThread;
  }

  public SessionDescription getLocalDescription() { return localDescription; }

  public PeerConnectionState connectionState() { return connectionState; }

  public boolean addStream(MediaStream stream) { return stream != null && localStreams.add(stream); }

  /**
   * This stub ignores all three limits and always reports success; the real call passes them to
   * the native connection and returns whether it applied them.
   */
  public boolean setBitrate(Integer min, Integer current, Integer max) { return true; }

  /** An m-section for each local track, and a recvonly one for a kind asked for by OfferToReceive* without a track. */
  public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
    signalingThread.execute(() -> {
      if (signalingState == SignalingState.CLOSED) { sdpObserver.onCreateFailure("The peer connection is closed."); return; }
      List<Section> sections = new ArrayList<>();
      for (String kind : new String[] {"audio", "video"}) {
        String receive = constraints == null ? null : constraints.find("OfferToReceive" + (kind.equals("audio") ? "Audio" : "Video"));
        List<Map.Entry<MediaStream, MediaStreamTrack>> tracks = localTracks(kind);
        for (Map.Entry<MediaStream, MediaStreamTrack> track : tracks) {
          sections.add(new Section(kind, sections.size(), "false".equals(receive) ? "sendonly" : "sendrecv", track));
        }
        if (tracks.isEmpty() && "true".equals(receive)) sections.add(new Section(kind, sections.size(), "recvonly", null));
      }
      sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, write(sections, "actpass")));
    });
  }

  /** Answers each m-section of the remote offer, sending on it where a local track of its kind is left. */
  public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
    signalingThread.execute(() -> {
      if (signalingState != SignalingState.HAVE_REMOTE_OFFER) { sdpObserver.onCreateFailure("No remote offer to answer."); return; }
      List<Section> sections = new ArrayList<>();
      List<Map.Entry<MediaStream, MediaStreamTrack>> audio = localTracks("audio");
      List<Map.Entry<MediaStream, MediaStreamTrack>> video = localTracks("video");
      for (Section offered : read(remoteDescription.description)) {
        List<Map.Entry<MediaStream, MediaStreamTrack>> tracks = offered.kind.equals("audio") ? audio : video;
        boolean remoteSends = offered.sends();
        boolean send = !offered.direction.equals("sendonly") && !offered.direction.equals("inactive") && !tracks.isEmpty();
        String direction = send ? (remoteSends ? "sendrecv" : "sendonly") : (remoteSends ? "recvonly" : "inactive");
        Section section = new Section(offered.kind, 0, direction, send ? tracks.remove(0) : null);
        section.mid = offered.mid;
        section.formats.clear();
        section.formats.addAll(offered.formats);
        section.codecLines.clear();
        section.codecLines.addAll(offered.codecLines);
        sections.add(section);
      }
      sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, write(sections, "active")));
    });
  }

  public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
    signalingThread.execute(() -> {
      boolean offer = description.type == SessionDescription.Type.OFFER;
      if (signalingState != (offer ? SignalingState.STABLE : SignalingState.HAVE_REMOTE_OFFER)) {
        sdpObserver.onSetFailure("Failed to set local " + description.type + " in state " + signalingState);
        return;
      }
      localDescription = description;
      sdpObserver.onSetSuccess();
      changeSignalingState(offer ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
      if (gatheringState == IceGatheringState.NEW) gather();
      connectWhenReady();
    });
  }

  public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
    signalingThread.execute(() -> {
      boolean offer = description.type == SessionDescription.Type.OFFER;
      if (signalingState != (offer ? SignalingState.STABLE : SignalingState.HAVE_LOCAL_OFFER)) {
        sdpObserver.onSetFailure("Failed to set remote " + description.type + " in state " + signalingState);
        return;
      }
      List<Section> sections = read(description.description);
      // This stub only requires at least one m= line; the real library also rejects a description
      // that lacks ICE credentials or, with DTLS on, a fingerprint.
      if (sections.isEmpty()) { sdpObserver.onSetFailure("The remote description has no media sections."); return; }
      remoteDescription = description;
      sdpObserver.onSetSuccess();
      changeSignalingState(offer ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
      MediaStream remote = null;
      for (Section section : sections) {
        remoteCandidates |= section.hasCandidates;
        if (!section.sends()) continue;
        if (remote == null) remote = new MediaStream(section.streamId != null ? section.streamId : "remote");
        String trackId = "remote-" + section.kind + section.mid;
        if (section.kind.equals("audio")) remote.addTrack(new AudioTrack(trackId));
        else if (section.kind.equals("video")) remote.addTrack(new VideoTrack(trackId));
      }
      // Only onAddStream is called here, never onAddTrack, which the real library also fires for
      // each new remote track.
      if (remote != null) observer.onAddStream(remote);
      connectWhenReady();
    });
  }

  /** Fails, as a real connection does, while there is no remote description; like a real connection's calls, it comes after
   * the calls made before it (a remote description being set on the signaling thread is in by then). */
  public boolean addIceCandidate(IceCandidate candidate) {
    FutureTask<Void> earlierCalls = new FutureTask<>(() -> {}, null);
    signalingThread.execute(earlierCalls);
    try { earlierCalls.get(); } catch (InterruptedException | ExecutionException e) { throw new IllegalStateException(e); }
    // Any non-null candidate is accepted here without parsing its line or matching its mid to a
    // media section, both of which the real library does before it returns true.
    if (remoteDescription == null || signalingState == SignalingState.CLOSED || candidate == null) return false;
    remoteCandidates = true;
    signalingThread.execute(this::connectWhenReady);
    return true;
  }

  public void dispose() {
    signalingThread.execute(() -> {
      if (signalingState == SignalingState.CLOSED) return;
      changeSignalingState(SignalingState.CLOSED);
      iceConnectionState = IceConnectionState.CLOSED;
      connectionState = PeerConnectionState.CLOSED;
      observer.onIceConnectionChange(IceConnectionState.CLOSED);
    });
    localStreams.clear();
  }

  private void changeSignalingState(SignalingState state) {
    signalingState = state;
    observer.onSignalingChange(state);
  }

  /** One host candidate per m-section, named by an mDNS host name as a real device does; added to the local description. */
  private void gather() {
    gatheringState = IceGatheringState.GATHERING;
    observer.onIceGatheringChange(IceGatheringState.GATHERING);
    String host = UUID.randomUUID() + ".local";
    StringBuilder sdp = new StringBuilder();
    List<Section> sections = read(localDescription.description);
    int index = -1;
    for (String line : localDescription.description.split("\r?\n")) {
      if (line.startsWith("m=") && index >= 0) sdp.append(candidateLine(sections.get(index), index, host));
      if (line.startsWith("m=")) index++;
      sdp.append(line).append("\r\n");
    }
    if (index >= 0) sdp.append(candidateLine(sections.get(index), index, host));
    localDescription = new SessionDescription(localDescription.type, sdp.toString());
    gatheringState = IceGatheringState.COMPLETE;
    observer.onIceGatheringChange(IceGatheringState.COMPLETE);
  }

  private String candidateLine(Section section, int index, String host) {
    IceCandidate candidate = new IceCandidate(section.mid, index,
        "candidate:" + (index + 1) + " 1 udp 2122260223 " + host + " " + (40000 + random.nextInt(20000)) + " typ host generation 0 ufrag " + ufrag);
    observer.onIceCandidate(candidate);
    return "a=" + candidate.sdp + "\r\na=end-of-candidates\r\n";
  }

  /** Checks and connects once both descriptions are set, local gathering is done and remote candidates are known. */
  private void connectWhenReady() {
    // No connectivity checks run here: CHECKING and CONNECTED follow each other at once, and
    // connectionState changes with no callback. The real library reaches CONNECTED only after a
    // candidate pair answers over the network.
    if (iceConnectionState != IceConnectionState.NEW || signalingState != SignalingState.STABLE || localDescription == null
        || remoteDescription == null || gatheringState != IceGatheringState.COMPLETE || !remoteCandidates) return;
    iceConnectionState = IceConnectionState.CHECKING;
    connectionState = PeerConnectionState.CONNECTING;
    observer.onIceConnectionChange(IceConnectionState.CHECKING);
    iceConnectionState = IceConnectionState.CONNECTED;
    connectionState = PeerConnectionState.CONNECTED;
    observer.onIceConnectionChange(IceConnectionState.CONNECTED);
  }

  private List<Map.Entry<MediaStream, MediaStreamTrack>> localTracks(String kind) {
    List<Map.Entry<MediaStream, MediaStreamTrack>> tracks = new ArrayList<>();
    for (MediaStream stream : localStreams) {
      for (MediaStreamTrack track : kind.equals("audio") ? stream.audioTracks : stream.videoTracks) {
        tracks.add(new SimpleEntry<>(stream, track));
      }
    }
    return tracks;
  }

  private String write(List<Section> sections, String setup) {
    StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 0.0.0.0\r\ns=-\r\nt=0 0\r\na=group:BUNDLE");
    for (Section section : sections) sdp.append(' ').append(section.mid);
    sdp.append("\r\n");
    for (Section section : sections) {
      sdp.append("m=").append(section.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(String.join(" ", section.formats))
          .append("\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(pwd)
          .append("\r\na=fingerprint:sha-256 ").append(fingerprint).append("\r\na=setup:").append(setup)
          .append("\r\na=mid:").append(section.mid).append("\r\na=").append(section.direction).append("\r\n");
      if (section.streamId != null) sdp.append("a=msid:").append(section.streamId).append(' ').append(section.trackId).append("\r\n");
      sdp.append("a=rtcp-mux\r\n");
      for (String line : section.codecLines) sdp.append(line).append("\r\n");
    }
    return sdp.toString();
  }

  private static List<Section> read(String sdp) {
    List<Section> sections = new ArrayList<>();
    Section section = null;
    for (String line : sdp == null ? new String[0] : sdp.split("\r?\n")) {
      if (line.startsWith("m=")) {
        String[] parts = line.substring(2).split(" ");
        section = new Section(parts[0], sections.size(), "sendrecv", null);
        section.formats.clear();
        section.formats.addAll(Arrays.asList(parts).subList(Math.min(3, parts.length), parts.length));
        section.codecLines.clear();
        sections.add(section);
      } else if (section == null) {
        continue;
      } else if (line.startsWith("a=mid:")) {
        section.mid = line.substring(6);
      } else if (line.startsWith("a=") && DIRECTIONS.contains(line.substring(2))) {
        section.direction = line.substring(2);
      } else if (line.startsWith("a=rtpmap:") || line.startsWith("a=fmtp:")) {
        section.codecLines.add(line);
      } else if (line.startsWith("a=msid:")) {
        section.streamId = line.substring(7).split(" ")[0];
      } else if (line.startsWith("a=candidate:")) {
        section.hasCandidates = true;
      }
    }
    return sections;
  }

  private static String fingerprint() {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) hex.append(hex.length() > 0 ? ":" : "").append(String.format("%02X", b));
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private static final class Section {
    final String kind;
    final List<String> formats = new ArrayList<>();
    final List<String> codecLines = new ArrayList<>();
    String mid;
    String direction;
    String streamId;
    String trackId;
    boolean hasCandidates;

    Section(String kind, int index, String direction, Map.Entry<MediaStream, MediaStreamTrack> track) {
      this.kind = kind;
      this.mid = String.valueOf(index);
      this.direction = direction;
      if (track != null) {
        streamId = track.getKey().getId();
        trackId = track.getValue().id();
      }
      for (String codec : kind.equals("audio") ? AUDIO_CODECS : VIDEO_CODECS) {
        formats.add(codec.substring(0, codec.indexOf(' ')));
        codecLines.add("a=rtpmap:" + codec);
      }
    }

    boolean sends() { return direction.equals("sendrecv") || direction.equals("sendonly"); }
  }
}
