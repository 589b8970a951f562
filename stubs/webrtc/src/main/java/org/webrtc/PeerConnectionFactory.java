// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: makes peer connections, streams, sources and tracks; its connections share one signaling thread.
package org.webrtc;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
  private static volatile boolean initialized;
  private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "signaling_thread");
    thread.setDaemon(true);
    return thread;
  });

  private PeerConnectionFactory() {}

  public static void initialize(InitializationOptions options) { initialized = true; }

  public static Builder builder() { return new Builder(); }

  public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnectionDependencies dependencies) {
    return new PeerConnection(configuration, dependencies.observer, signalingThread);
  }

  public MediaStream createLocalMediaStream(String label) { return new MediaStream(label); }

  public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(); }

  public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id); }

  public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(isScreencast); }

  public VideoTrack createVideoTrack(String id, VideoSource source) {
    VideoTrack track = new VideoTrack(id);
    source.tracks.add(track);
    return track;
  }

  public static class InitializationOptions {
    private InitializationOptions() {}

    public static Builder builder(Context applicationContext) { return new Builder(); }

    public static class Builder {
      public InitializationOptions createInitializationOptions() { return new InitializationOptions(); }
    }
  }

  public static class Options {}

  public static class Builder {
    private Builder() {}

    /**
     * In this stub the builder setters discard their argument, whereas the WebRTC builder keeps it
     * for the factory it creates.
     */
    public Builder setOptions(Options options) { return this; }

    public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) { return this; }

    public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) { return this; }

    public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) { return this; }

    public PeerConnectionFactory createPeerConnectionFactory() {
      if (!initialized) throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
      return new PeerConnectionFactory();
    }
  }
}
