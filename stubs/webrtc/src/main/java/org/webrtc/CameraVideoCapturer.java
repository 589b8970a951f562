// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a camera capturer that can switch to another camera.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
  void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName);

  interface CameraSwitchHandler {
    void onCameraSwitchDone(boolean isFrontCamera);

    void onCameraSwitchError(String errorDescription);
  }

  interface CameraEventsHandler {}
}
