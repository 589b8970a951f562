// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a track that keeps its id and enabled state.
package org.webrtc;

public class MediaStreamTrack {
  private final String id;
  private volatile boolean enabled = true;

  MediaStreamTrack(String id) { this.id = id; }

  public String id() { return id; }

  public boolean enabled() { return enabled; }

  public boolean setEnabled(boolean enable) { enabled = enable; return true; }

  @Override public String toString() { return getClass().getSimpleName() + "[" + id + (enabled ? "" : ", disabled") + "]"; }
}
