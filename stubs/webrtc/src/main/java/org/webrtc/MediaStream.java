// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a labelled set of audio and video tracks.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaStream {
  public final List<AudioTrack> audioTracks = new CopyOnWriteArrayList<>();
  public final List<VideoTrack> videoTracks = new CopyOnWriteArrayList<>();
  private final String id;

  MediaStream(String id) { this.id = id; }

  public String getId() { return id; }

  public boolean addTrack(AudioTrack track) { return audioTracks.add(track); }

  public boolean addTrack(VideoTrack track) { return videoTracks.add(track); }

  @Override public String toString() { return "MediaStream[" + id + ", audio " + audioTracks + ", video " + videoTracks + "]"; }
}
