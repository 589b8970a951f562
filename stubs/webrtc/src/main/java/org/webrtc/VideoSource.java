// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a video source; what its capturer observer gets goes to the tracks made from it.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
  final boolean isScreencast;
  final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
  private volatile boolean capturing;
  private final CapturerObserver capturerObserver = new CapturerObserver() {
    @Override public void onCapturerStarted(boolean success) { capturing = success; }

    @Override public void onCapturerStopped() { capturing = false; }

    @Override public void onFrameCaptured(VideoFrame frame) { if (capturing) for (VideoTrack t : tracks) t.onFrame(frame); }
  };

  VideoSource(boolean isScreencast) { this.isScreencast = isScreencast; }

  public CapturerObserver getCapturerObserver() { return capturerObserver; }

  public void dispose() { tracks.clear(); capturing = false; }
}
