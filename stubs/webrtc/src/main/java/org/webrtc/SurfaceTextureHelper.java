// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the helper that would hand camera frames over a texture; holds only its thread name.
package org.webrtc;

public class SurfaceTextureHelper {
  final String threadName;

  private SurfaceTextureHelper(String threadName) { this.threadName = threadName; }

  public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
    return new SurfaceTextureHelper(threadName);
  }

  public void dispose() {}
}
