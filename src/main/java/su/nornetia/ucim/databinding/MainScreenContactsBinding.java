/*
 * Wraps the contacts screen layout, whose root is a ConstraintLayout, in a binding that exposes
 * only that root. There are no child-view fields, so bind does no lookups and only checks and
 * casts the view.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import su.nornetia.ucim.R;

public final class MainScreenContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MainScreenContactsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_screen_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenContactsBinding bind(@NonNull View rootView) {
    // The explicit check reports a null view as a NullPointerException with the message rootView.
    // A non-null view that is not a ConstraintLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainScreenContactsBinding((ConstraintLayout) rootView);
  }
}
