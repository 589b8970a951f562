/*
 * Wraps the user card screen layout, whose root holds a header and a card view, and exposes those
 * two children as typed fields. Both inflate overloads inflate the layout and end in bind, which
 * can also take a root that is already inflated. bind resolves every child before calling the
 * private constructor, so a binding exists only when both views were found.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.header.UserCardScreenHeader;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view.UserCardView;

public final class UserCardScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserCardScreenHeader screenHeader;

  @NonNull
  public final UserCardView userCardView;

  private UserCardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserCardScreenHeader screenHeader, @NonNull UserCardView userCardView) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
    this.userCardView = userCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first miss leaves the block with id still set to that
    // view; if both are missing, the error names screen_header.
    missingId: {
      id = R.id.screen_header;
      UserCardScreenHeader screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.user_card_view;
      UserCardView userCardView = ViewBindings.findChildViewById(rootView, id);
      if (userCardView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new UserCardScreenBinding((ConstraintLayout) rootView, screenHeader, userCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
