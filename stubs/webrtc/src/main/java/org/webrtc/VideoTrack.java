// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a video track that keeps its sinks and hands them the frames of its source while enabled.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
  final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

  VideoTrack(String id) { super(id); }

  public void addSink(VideoSink sink) { if (sink != null && !sinks.contains(sink)) sinks.add(sink); }

  public void removeSink(VideoSink sink) { sinks.remove(sink); }

  void onFrame(VideoFrame frame) { if (enabled()) for (VideoSink sink : sinks) sink.onFrame(frame); }
}
