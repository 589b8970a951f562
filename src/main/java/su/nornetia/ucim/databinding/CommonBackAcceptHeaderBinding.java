/*
 * Binds a header layout with a back icon, a title text and a save icon to typed fields. Either
 * inflate overload passes the new root to bind. bind checks the three children in order and builds
 * the instance only when all are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

/**
 * A view binding class for the layout file R.layout.common_back_accept_header.
 */
public final class CommonBackAcceptHeaderBinding implements ViewBinding {
  /**
   * Obtained by casting the root in bind, so the header layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView saveIcon;

  /**
   * Private so every instance has been through the checks in bind.
   */
  private CommonBackAcceptHeaderBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView backIcon, @NonNull TextView headerText,
                                        @NonNull ImageView saveIcon) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.headerText = headerText;
    this.saveIcon = saveIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBackAcceptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view gets no parent layout params and is not attached; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBackAcceptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is used only for layout params. When
    // attachToParent is true, the manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_back_accept_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static CommonBackAcceptHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it. For example, with back_icon and
    // header_text present but save_icon absent, the exception names save_icon.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      return new CommonBackAcceptHeaderBinding((ConstraintLayout) rootView, backIcon, headerText,
          saveIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
