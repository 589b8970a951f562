// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: renderer settings and events.
package org.webrtc;

public class RendererCommon {
  public enum ScalingType { SCALE_ASPECT_FIT }

  public interface RendererEvents {
    void onFirstFrameRendered();

    void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
  }
}
