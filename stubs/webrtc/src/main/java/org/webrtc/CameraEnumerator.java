// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: lists the cameras and makes their capturers.
package org.webrtc;

import java.util.List;

public interface CameraEnumerator {
  String[] getDeviceNames();

  boolean isFrontFacing(String deviceName);

  CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);

  List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);
}
