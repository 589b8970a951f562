// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: receives the frames of a video track.
package org.webrtc;

public interface VideoSink {
  void onFrame(VideoFrame frame);
}
