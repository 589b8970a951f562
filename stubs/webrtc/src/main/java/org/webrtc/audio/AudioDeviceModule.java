// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the audio input/output of a factory.
package org.webrtc.audio;

public interface AudioDeviceModule {
  void release();
}
