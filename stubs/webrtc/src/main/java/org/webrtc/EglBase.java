// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: an EGL holder without a display; its context is only passed around.
package org.webrtc;

public class EglBase {
  public interface Context {}

  private final Context eglBaseContext = new Context() {};

  public static EglBase create() { return new EglBase(); }

  public Context getEglBaseContext() { return eglBaseContext; }
}
