/*
 * Wraps the common_status_control layout, whose root is a FrameLayout with no child views
 * referenced here, so bind only checks and casts the root.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.nornetia.ucim.R;

public final class CommonStatusControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonStatusControlBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStatusControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStatusControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_status_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStatusControlBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" before the cast, since there are no child lookups
    // that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new CommonStatusControlBinding((FrameLayout) rootView);
  }
}
