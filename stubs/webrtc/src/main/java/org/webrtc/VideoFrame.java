// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a video frame; only its size is kept, since no frames are made here.
package org.webrtc;

public class VideoFrame {
  private final int width;
  private final int height;

  public VideoFrame(int width, int height) { this.width = width; this.height = height; }

  public int getRotatedWidth() { return width; }

  public int getRotatedHeight() { return height; }
}
