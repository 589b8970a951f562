// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the software echo canceller and noise suppressor switches.
package org.webrtc.voiceengine;

public final class WebRtcAudioUtils {
  private static volatile boolean webRtcBasedAcousticEchoCanceler;
  private static volatile boolean webRtcBasedNoiseSuppressor;

  public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) { webRtcBasedAcousticEchoCanceler = enable; }

  public static void setWebRtcBasedNoiseSuppressor(boolean enable) { webRtcBasedNoiseSuppressor = enable; }
}
