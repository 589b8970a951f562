/*
 * Binds the video call badge layout. Its FrameLayout root is exposed both as the root and as
 * badgeLayout, and the badgeText child is exposed beside it. The inflate overloads delegate to
 * bind, where only the badge_text lookup can fail.
 */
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

public final class VideoCallBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final TextView badgeText;

  private VideoCallBadgeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgeLayout,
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

  @NonNull
  public static VideoCallBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_call_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBadgeBinding bind(@NonNull View rootView) {
    // The root view is itself the badge layout.
    FrameLayout badgeLayout = (FrameLayout) rootView;

    // The lookup helper searches only below the root, which is why badgeLayout is taken from the
    // root by a cast above rather than looked up. Only one id is checked, so any error names
    // badge_text.
    int id;
    missingId: {
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // badgeLayout and rootView refer to the same object.
      return new VideoCallBadgeBinding((FrameLayout) rootView, badgeLayout, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
