// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: a back camera "0" and a front camera "1"; their capturers start and stop but make no frames.
package org.webrtc;

import android.content.Context;
import java.util.Arrays;
import java.util.List;

public class Camera2Enumerator implements CameraEnumerator {
  private static final String[] NAMES = {"0", "1"};

  public Camera2Enumerator(Context context) {}

  @Override public String[] getDeviceNames() { return NAMES.clone(); }

  @Override public boolean isFrontFacing(String deviceName) { return "1".equals(deviceName); }

  @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
    return Arrays.asList(NAMES).contains(deviceName) ? new CameraCapturer() : null;
  }

  /**
   * Every device name, even an unknown one, gets these two fixed formats here, unlike the real
   * enumerator, which reads them from that camera's characteristics.
   */
  @Override public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
    return Arrays.asList(new CameraEnumerationAndroid.CaptureFormat(1280, 720, 15, 30),
        new CameraEnumerationAndroid.CaptureFormat(640, 480, 15, 30));
  }

  private class CameraCapturer extends Capturer implements CameraVideoCapturer {
    CameraCapturer() { super(false); }

    @Override public void switchCamera(CameraSwitchHandler handler, String cameraName) {
      if (!Arrays.asList(NAMES).contains(cameraName)) {
        if (handler != null) handler.onCameraSwitchError("No camera named " + cameraName);
        return;
      }
      if (handler != null) handler.onCameraSwitchDone(isFrontFacing(cameraName));
    }
  }
}
