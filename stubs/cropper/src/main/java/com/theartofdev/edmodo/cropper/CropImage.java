// Stand-in for the image cropper library (no registry here serves it): starts CropImageActivity for a picture,
// which hands the picture back uncropped at the output uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
  static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
  static final String EXTRA_OUTPUT = "CROP_IMAGE_EXTRA_OUTPUT";

  private CropImage() {}

  public static ActivityBuilder activity(Uri uri) { return new ActivityBuilder(uri); }

  public static final class ActivityBuilder {
    private final Uri source;
    private Uri output;

    private ActivityBuilder(Uri source) { this.source = source; }

    public ActivityBuilder setOutputUri(Uri outputUri) {
      output = outputUri;
      return this;
    }

    // The stand-in hands the picture back uncropped, so the ratio asked for is not kept.
    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) { return this; }

    public void start(Activity activity) {
      Intent intent = new Intent(activity, CropImageActivity.class)
          .putExtra(EXTRA_SOURCE, source)
          .putExtra(EXTRA_OUTPUT, output)
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }
}
