/*
 * Binds the chat_screen_chat_header_group layout and exposes eleven children plus the root as
 * typed final fields: back button, avatar, title, extra info text, two call buttons, a join-call
 * button, a progress bar, a click area, an unread badge and a constraint barrier. Both inflate
 * overloads route into bind, which checks the ids one by one and throws on the first that is
 * missing. Its fields match ChatScreenChatHeaderP2pBinding except that it has no status view and
 * its barrier and join-call button use different ids, so neither header layout can be bound
 * through the other class.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl;

public final class ChatScreenChatHeaderGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioCallButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backButton;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, yet bind still requires it;
   * a layout without barrier_header_group fails like any missing view.
   */
  @NonNull
  public final Barrier barrierHeaderGroup;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView extraInfo;

  /**
   * Typed as a plain View, so bind accepts any view class under header_click_area.
   */
  @NonNull
  public final View headerClickArea;

  /**
   * Unlike the call buttons this field is an ImageButton, so a plain ImageView under this id makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ImageButton joinActiveCallButtonMain;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final BadgeControl unreadRoomsBadge;

  @NonNull
  public final ImageView videoCallButton;

  private ChatScreenChatHeaderGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioCallButton, @NonNull ImageView avatar, @NonNull ImageView backButton,
      @NonNull Barrier barrierHeaderGroup, @NonNull TextView chatTitle,
      @NonNull TextView extraInfo, @NonNull View headerClickArea,
      @NonNull ImageButton joinActiveCallButtonMain, @NonNull ProgressBar loadingProgress,
      @NonNull BadgeControl unreadRoomsBadge, @NonNull ImageView videoCallButton) {
    this.rootView = rootView;
    this.audioCallButton = audioCallButton;
    this.avatar = avatar;
    this.backButton = backButton;
    this.barrierHeaderGroup = barrierHeaderGroup;
    this.chatTitle = chatTitle;
    this.extraInfo = extraInfo;
    this.headerClickArea = headerClickArea;
    this.joinActiveCallButtonMain = joinActiveCallButtonMain;
    this.loadingProgress = loadingProgress;
    this.unreadRoomsBadge = unreadRoomsBadge;
    this.videoCallButton = videoCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatHeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the argument; attaching is done with addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screen_chat_header_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatHeaderGroupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.audio_call_button;
      // The result's type is inferred from the variable, so a view of the wrong class under this
      // id throws ClassCastException rather than giving null.
      ImageView audioCallButton = ViewBindings.findChildViewById(rootView, id);
      if (audioCallButton == null) {
        break missingId;
      }

      // The ids avatar, back_button, chat_title, extra_info, header_click_area, loading_progress,
      // unread_rooms_badge and both call buttons are looked up by the P2p header binding too, so
      // both header layouts must declare them.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier_header_group;
      Barrier barrierHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderGroup == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.extra_info;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.header_click_area;
      View headerClickArea = ViewBindings.findChildViewById(rootView, id);
      if (headerClickArea == null) {
        break missingId;
      }

      // This id differs from the P2p header, which looks up join_active_call_button_p2p instead.
      id = R.id.join_active_call_button_main;
      ImageButton joinActiveCallButtonMain = ViewBindings.findChildViewById(rootView, id);
      if (joinActiveCallButtonMain == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.unread_rooms_badge;
      BadgeControl unreadRoomsBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadRoomsBadge == null) {
        break missingId;
      }

      id = R.id.video_call_button;
      ImageView videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found: a root that is not a
      // ConstraintLayout but has all children fails with ClassCastException, while one missing a
      // child fails with NullPointerException first.
      return new ChatScreenChatHeaderGroupBinding((ConstraintLayout) rootView, audioCallButton,
          avatar, backButton, barrierHeaderGroup, chatTitle, extraInfo, headerClickArea,
          joinActiveCallButtonMain, loadingProgress, unreadRoomsBadge, videoCallButton);
    }
    // getResourceName gives package:type/entry, so a missing title reads "Missing required view
    // with ID: su.nornetia.ucim:id/chat_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
