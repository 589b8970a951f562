/*
 * Binds chat_screen_video_connection_in_progress, an ImageView and a TextView under a
 * ConstraintLayout root, to typed fields. Each inflate overload inflates the layout and calls
 * bind. bind checks connection_progress and then connection_text, and throws a
 * NullPointerException naming the first one missing.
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

public final class ChatScreenVideoConnectionInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionProgress;

  @NonNull
  public final TextView connectionText;

  @NonNull
  public final ConstraintLayout videoConnectionInProgressRoot;

  /**
   * Private, so only bind creates instances, after both children are confirmed.
   */
  private ChatScreenVideoConnectionInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionProgress, @NonNull TextView connectionText,
      @NonNull ConstraintLayout videoConnectionInProgressRoot) {
    this.rootView = rootView;
    this.connectionProgress = connectionProgress;
    this.connectionText = connectionText;
    this.videoConnectionInProgressRoot = videoConnectionInProgressRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenVideoConnectionInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenVideoConnectionInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screen_video_connection_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenVideoConnectionInProgressBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so after a break it holds the missing child's id.
    int id;
    missingId: {
      id = R.id.connection_progress;
      ImageView connectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectionProgress == null) {
        break missingId;
      }

      id = R.id.connection_text;
      TextView connectionText = ViewBindings.findChildViewById(rootView, id);
      if (connectionText == null) {
        break missingId;
      }

      // The root itself becomes videoConnectionInProgressRoot with no id check. A root of another
      // type throws ClassCastException here.
      ConstraintLayout videoConnectionInProgressRoot = (ConstraintLayout) rootView;

      return new ChatScreenVideoConnectionInProgressBinding((ConstraintLayout) rootView,
          connectionProgress, connectionText, videoConnectionInProgressRoot);
    }
    // For example, without connection_text the message ends in
    // "su.nornetia.ucim:id/connection_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
