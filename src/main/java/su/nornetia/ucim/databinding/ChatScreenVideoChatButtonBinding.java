/*
 * Binds chat_screen_video_chat_button, an ImageView and a BadgeControl under a ConstraintLayout
 * root, to typed fields. Each inflate overload creates the view and calls bind. bind checks
 * move_to_chat_button first and then unread_messages_badge. If both are missing, the
 * NullPointerException names move_to_chat_button, since the first failure stops the search.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl;

public final class ChatScreenVideoChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moveToChatButton;

  @NonNull
  public final BadgeControl unreadMessagesBadge;

  @NonNull
  public final ConstraintLayout videoChatButtonRoot;

  /**
   * Private, so a binding is created only by bind once both children exist.
   */
  private ChatScreenVideoChatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moveToChatButton, @NonNull BadgeControl unreadMessagesBadge,
      @NonNull ConstraintLayout videoChatButtonRoot) {
    this.rootView = rootView;
    this.moveToChatButton = moveToChatButton;
    this.unreadMessagesBadge = unreadMessagesBadge;
    this.videoChatButtonRoot = videoChatButtonRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenVideoChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params. The caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenVideoChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screen_video_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenVideoChatButtonBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched for, which on a break is the missing one.
    int id;
    missingId: {
      id = R.id.move_to_chat_button;
      ImageView moveToChatButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToChatButton == null) {
        break missingId;
      }

      id = R.id.unread_messages_badge;
      BadgeControl unreadMessagesBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesBadge == null) {
        break missingId;
      }

      // The root doubles as videoChatButtonRoot without a lookup. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout videoChatButtonRoot = (ConstraintLayout) rootView;

      return new ChatScreenVideoChatButtonBinding((ConstraintLayout) rootView, moveToChatButton,
          unreadMessagesBadge, videoChatButtonRoot);
    }
    // getResourceName turns the id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
