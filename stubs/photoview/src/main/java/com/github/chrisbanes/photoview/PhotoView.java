// Stand-in for the PhotoView library (no registry here serves it): an ImageView with the constructor and zoom limits its subclass uses.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
  public PhotoView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
  }

  private float minimumScale = 1f, mediumScale = 1.75f, maximumScale = 3f;

  public float getMinimumScale() { return minimumScale; }

  public void setMinimumScale(float scale) { minimumScale = scale; }

  public float getMediumScale() { return mediumScale; }

  public void setMediumScale(float scale) { mediumScale = scale; }

  public float getMaximumScale() { return maximumScale; }

  public void setMaximumScale(float scale) { maximumScale = scale; }
}
