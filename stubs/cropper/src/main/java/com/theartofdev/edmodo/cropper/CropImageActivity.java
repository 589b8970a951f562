// Stand-in for the image cropper library (no registry here serves it): writes the picked picture to the output uri
// (the source itself when none is given) and returns that uri as the result's data.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
    Uri output = getIntent().getParcelableExtra(CropImage.EXTRA_OUTPUT);
    if (output == null) output = source;
    try {
      // Read whole before writing, since the output may be the source itself.
      ByteArrayOutputStream picture = new ByteArrayOutputStream();
      try (InputStream in = getContentResolver().openInputStream(source)) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) picture.write(buffer, 0, n);
      }
      try (OutputStream out = getContentResolver().openOutputStream(output, "wt")) {
        picture.writeTo(out);
      }
      setResult(RESULT_OK, new Intent().setData(output));
    } catch (IOException | RuntimeException e) {
      Log.e("CropImageActivity", "cannot write " + output, e);
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
