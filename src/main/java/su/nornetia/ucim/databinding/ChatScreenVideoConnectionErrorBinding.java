/*
 * Binds chat_screen_video_connection_error, an icon, two TextViews and a Button under a
 * ConstraintLayout root, to typed fields. Each inflate overload builds the tree and passes it to
 * bind. bind checks the four children in order, connection_state_icon first and timer_text last.
 * The root is stored twice, as rootView and as videoConnectionErrorRoot.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatScreenVideoConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionStateIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ConstraintLayout videoConnectionErrorRoot;

  /**
   * Private, so instances come only from bind, after all four children are found.
   */
  private ChatScreenVideoConnectionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionStateIcon, @NonNull TextView errorText,
      @NonNull Button retryButton, @NonNull TextView timerText,
      @NonNull ConstraintLayout videoConnectionErrorRoot) {
    this.rootView = rootView;
    this.connectionStateIcon = connectionStateIcon;
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.timerText = timerText;
    this.videoConnectionErrorRoot = videoConnectionErrorRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenVideoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenVideoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with attach false requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screen_video_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first child not found stops the lookup. The exception message carries its full resource
   * name, such as "su.nornetia.ucim:id/retry_button".
   */
  @NonNull
  public static ChatScreenVideoConnectionErrorBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the throw below reports the id that failed.
    int id;
    missingId: {
      id = R.id.connection_state_icon;
      ImageView connectionStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectionStateIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Not looked up. The root itself becomes this field, and if it is not a ConstraintLayout,
      // the cast throws ClassCastException.
      ConstraintLayout videoConnectionErrorRoot = (ConstraintLayout) rootView;

      // rootView and videoConnectionErrorRoot are the same object.
      return new ChatScreenVideoConnectionErrorBinding((ConstraintLayout) rootView,
          connectionStateIcon, errorText, retryButton, timerText, videoConnectionErrorRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
