// Stand-in for the WebRTC library (org.webrtc), which no registry here serves: the screen capturer, started from a media projection permission result.
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid extends Capturer {
  final Intent mediaProjectionPermissionResultData;
  final MediaProjection.Callback mediaProjectionCallback;

  public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
    super(true);
    this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
    this.mediaProjectionCallback = mediaProjectionCallback;
  }
}
