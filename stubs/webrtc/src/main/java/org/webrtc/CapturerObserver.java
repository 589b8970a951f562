// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: told by a capturer when it starts, stops and captures a frame.
package org.webrtc;

public interface CapturerObserver {
  void onCapturerStarted(boolean success);

  void onCapturerStopped();

  void onFrameCaptured(VideoFrame frame);
}
