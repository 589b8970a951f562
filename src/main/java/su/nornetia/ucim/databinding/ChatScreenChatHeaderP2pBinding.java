/*
 * Binds the chat_screen_chat_header_p2p layout and exposes twelve children plus the root as typed
 * final fields, including a ContactStatusControl under the id status. Both inflate overloads route
 * into bind, which looks each id up in alphabetical field order and stops with
 * NullPointerException at the first one absent. The fields mirror ChatScreenChatHeaderGroupBinding
 * except for the extra status view and the ids of the barrier and join-call button, so a layout
 * must carry this exact set of ids to bind here.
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl;

public final class ChatScreenChatHeaderP2pBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioCallButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backButton;

  /**
   * The Barrier only positions other views, but bind still treats it as required; a layout lacking
   * barrier_header_p2p cannot be bound.
   */
  @NonNull
  public final Barrier barrierHeaderP2p;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final View headerClickArea;

  /**
   * An ImageButton field, so a plain ImageView with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton joinActiveCallButtonP2p;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The only field with no counterpart in ChatScreenChatHeaderGroupBinding; because bind requires
   * it, the group header layout cannot be bound through this class.
   */
  @NonNull
  public final ContactStatusControl status;

  @NonNull
  public final BadgeControl unreadRoomsBadge;

  @NonNull
  public final ImageView videoCallButton;

  private ChatScreenChatHeaderP2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioCallButton, @NonNull ImageView avatar, @NonNull ImageView backButton,
      @NonNull Barrier barrierHeaderP2p, @NonNull TextView chatTitle, @NonNull TextView extraInfo,
      @NonNull View headerClickArea, @NonNull ImageButton joinActiveCallButtonP2p,
      @NonNull ProgressBar loadingProgress, @NonNull ContactStatusControl status,
      @NonNull BadgeControl unreadRoomsBadge, @NonNull ImageView videoCallButton) {
    this.rootView = rootView;
    this.audioCallButton = audioCallButton;
    this.avatar = avatar;
    this.backButton = backButton;
    this.barrierHeaderP2p = barrierHeaderP2p;
    this.chatTitle = chatTitle;
    this.extraInfo = extraInfo;
    this.headerClickArea = headerClickArea;
    this.joinActiveCallButtonP2p = joinActiveCallButtonP2p;
    this.loadingProgress = loadingProgress;
    this.status = status;
    this.unreadRoomsBadge = unreadRoomsBadge;
    this.videoCallButton = videoCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatHeaderP2pBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatHeaderP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; the parent only supplies layout parameters, and
    // attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.chat_screen_chat_header_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatHeaderP2pBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.audio_call_button;
      // The returned type follows the assigned variable, so a view of another class under this id
      // fails with ClassCastException rather than being reported as missing.
      ImageView audioCallButton = ViewBindings.findChildViewById(rootView, id);
      if (audioCallButton == null) {
        break missingId;
      }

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

      // barrier_header_p2p differs from the group header's barrier_header_group, one of the two
      // ids that keep these bindings from sharing a layout.
      id = R.id.barrier_header_p2p;
      Barrier barrierHeaderP2p = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderP2p == null) {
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

      id = R.id.join_active_call_button_p2p;
      ImageButton joinActiveCallButtonP2p = ViewBindings.findChildViewById(rootView, id);
      if (joinActiveCallButtonP2p == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if status and video_call_button were both absent only
      // status would be named in the exception.
      id = R.id.status;
      ContactStatusControl status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // The root is cast only after all twelve lookups pass, so a non-ConstraintLayout root is
      // caught here and only when no child is missing.
      return new ChatScreenChatHeaderP2pBinding((ConstraintLayout) rootView, audioCallButton, avatar,
          backButton, barrierHeaderP2p, chatTitle, extraInfo, headerClickArea,
          joinActiveCallButtonP2p, loadingProgress, status, unreadRoomsBadge, videoCallButton);
    }
    // A layout without the status view yields "Missing required view with ID:
    // su.nornetia.ucim:id/status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
