// Stand-in for the PhotoView library (no registry here serves it): an ImageView with the constructor its subclass uses.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
  public PhotoView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
  }
}
