/*
 * Wraps the rooms-list loading layout, whose root is a LinearLayout, in a binding with no child
 * fields. bind only checks for null and casts the view.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.nornetia.ucim.R;

public final class MainScreenRoomsListLoadingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type, and bind rejects any other root with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  private MainScreenRoomsListLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenRoomsListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenRoomsListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_screen_rooms_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenRoomsListLoadingBinding bind(@NonNull View rootView) {
    // A null view is reported here as a NullPointerException with the message rootView, before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainScreenRoomsListLoadingBinding((LinearLayout) rootView);
  }
}
