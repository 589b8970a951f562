// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the start/stop part shared by the camera and screen capturers; no frames are made.
package org.webrtc;

import android.content.Context;

abstract class Capturer implements VideoCapturer {
  private final boolean screencast;
  private CapturerObserver observer;
  private boolean running;

  Capturer(boolean screencast) { this.screencast = screencast; }

  @Override public synchronized void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
    observer = capturerObserver;
  }

  @Override public synchronized void startCapture(int width, int height, int framerate) {
    running = observer != null;
    if (running) observer.onCapturerStarted(true);
  }

  @Override public synchronized void stopCapture() {
    if (running && observer != null) observer.onCapturerStopped();
    running = false;
  }

  @Override public void changeCaptureFormat(int width, int height, int framerate) {}

  @Override public synchronized void dispose() { stopCapture(); observer = null; }

  @Override public boolean isScreencast() { return screencast; }
}
