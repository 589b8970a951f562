package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

/**
 * A view binding class for the layout file R.layout.common_badge.
 */
public final class CommonBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView badgeText;

  private CommonBadgeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgeLayout,
                             @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static CommonBadgeBinding bind(@NonNull View rootView) {
    // badge_text is the only required child, so it is the only id the exception can name.
    int id;
    missingId: {
      // badgeLayout is the root itself; the cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      FrameLayout badgeLayout = (FrameLayout) rootView;

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // badgeLayout and getRoot return the same FrameLayout.
      return new CommonBadgeBinding((FrameLayout) rootView, badgeLayout, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
