// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the capture formats of a camera.
package org.webrtc;

public class CameraEnumerationAndroid {
  public static class CaptureFormat {
    public final int width;
    public final int height;
    public final FramerateRange framerate;

    public CaptureFormat(int width, int height, int minFramerate, int maxFramerate) {
      this.width = width;
      this.height = height;
      this.framerate = new FramerateRange(minFramerate, maxFramerate);
    }

    public static class FramerateRange {
      public int min;
      public int max;

      public FramerateRange(int min, int max) { this.min = min; this.max = max; }
    }
  }
}
