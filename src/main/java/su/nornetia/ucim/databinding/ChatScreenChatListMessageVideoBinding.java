/*
 * Gives typed access to the views of a chat-list video message layout: a first-frame image, play
 * button, info text, shadow, and upload views that include progress, its background, cancel and
 * type text, and a constraint Group. inflate builds the tree from the layout resource and passes
 * its root to bind, which can also be used on an existing tree. bind resolves the nine children by
 * id in a fixed order. It returns a holder only when all of them are found, and otherwise throws
 * naming the first missing id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl;

public final class ChatScreenChatListMessageVideoBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final View attachmentBottomShadow;

@NonNull
public final ImageView firstFrame;

@NonNull
public final ImageButton playButton;

/**
 * A ConstraintLayout Group, which sets the visibility of the views it references together. bind
 * finds it by id like any other child.
 */
@NonNull
public final Group uploadingGroup;

@NonNull
public final TextView videoInfo;

@NonNull
public final TextView videoUploadCancel;

@NonNull
public final UploadingControl videoUploadProgress;

/**
 * Plain View fields, so only View behaviour is available through them.
 */
@NonNull
public final View videoUploadProgressBcg;

@NonNull
public final TextView videoUploadType;

/**
 * Private, so every holder comes from bind with all nine child fields non-null.
 */
private ChatScreenChatListMessageVideoBinding(@NonNull ConstraintLayout rootView,
    @NonNull View attachmentBottomShadow, @NonNull ImageView firstFrame,
    @NonNull ImageButton playButton, @NonNull Group uploadingGroup, @NonNull TextView videoInfo,
    @NonNull TextView videoUploadCancel, @NonNull UploadingControl videoUploadProgress,
    @NonNull View videoUploadProgressBcg, @NonNull TextView videoUploadType) {
  this.rootView = rootView;
  this.attachmentBottomShadow = attachmentBottomShadow;
  this.firstFrame = firstFrame;
  this.playButton = playButton;
  this.uploadingGroup = uploadingGroup;
  this.videoInfo = videoInfo;
  this.videoUploadCancel = videoUploadCancel;
  this.videoUploadProgress = videoUploadProgress;
  this.videoUploadProgressBcg = videoUploadProgressBcg;
  this.videoUploadType = videoUploadType;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ChatScreenChatListMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ChatScreenChatListMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, when given, only determines the layout params of the new root. The root is not
  // added to it here, so the inflater returns this layout's root rather than the parent.
  View root = inflater.inflate(R.layout.chat_screen_chat_list_message_video, parent, false);
  // With true, the root is added to the parent afterwards, and a parent must be supplied.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ChatScreenChatListMessageVideoBinding bind(@NonNull View rootView) {
  // Each lookup records its id so that a missing view can be reported by name.
  int id;
  // A break from any check skips the constructor and goes to the throw, with id set to the view
  // that was not found.
  missingId: {
    id = R.id.attachment_bottom_shadow;
    View attachmentBottomShadow = ViewBindings.findChildViewById(rootView, id);
    if (attachmentBottomShadow == null) {
      break missingId;
    }

    id = R.id.first_frame;
    ImageView firstFrame = ViewBindings.findChildViewById(rootView, id);
    if (firstFrame == null) {
      break missingId;
    }

    id = R.id.play_button;
    ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
    if (playButton == null) {
      break missingId;
    }

    id = R.id.uploading_group;
    Group uploadingGroup = ViewBindings.findChildViewById(rootView, id);
    if (uploadingGroup == null) {
      break missingId;
    }

    id = R.id.video_info;
    TextView videoInfo = ViewBindings.findChildViewById(rootView, id);
    if (videoInfo == null) {
      break missingId;
    }

    id = R.id.video_upload_cancel;
    TextView videoUploadCancel = ViewBindings.findChildViewById(rootView, id);
    if (videoUploadCancel == null) {
      break missingId;
    }

    id = R.id.video_upload_progress;
    UploadingControl videoUploadProgress = ViewBindings.findChildViewById(rootView, id);
    if (videoUploadProgress == null) {
      break missingId;
    }

    id = R.id.video_upload_progress_bcg;
    View videoUploadProgressBcg = ViewBindings.findChildViewById(rootView, id);
    if (videoUploadProgressBcg == null) {
      break missingId;
    }

    id = R.id.video_upload_type;
    TextView videoUploadType = ViewBindings.findChildViewById(rootView, id);
    if (videoUploadType == null) {
      break missingId;
    }

    // Reached only after all nine lookups succeed. The root itself must be a ConstraintLayout, or
    // the cast throws ClassCastException.
    return new ChatScreenChatListMessageVideoBinding((ConstraintLayout) rootView,
        attachmentBottomShadow, firstFrame, playButton, uploadingGroup, videoInfo, videoUploadCancel,
        videoUploadProgress, videoUploadProgressBcg, videoUploadType);
  }
  // For example, if play_button is missing, the exception names play_button, and uploading_group
  // and the later views are never looked up.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
