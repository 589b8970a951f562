/*
 * Gives typed access to the required views of one chat-list message layout: message text, time and
 * error text, a quote view, audio, file, image and video attachment controls, upload progress and
 * cancel views, and the barriers and containers between them. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind can also be called directly on a
 * tree that already exists. bind resolves each child by id in a fixed order, then creates a holder
 * whose fields never change.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentUploadingControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView;

public final class ChatScreenChatListMessageMyNotSendErrorBinding implements ViewBinding {
/**
 * Kept private and returned by getRoot; the public root field below holds the very same object,
 * because bind fills both from one cast of the root view.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AudioAttachmentUploadingControl attachmentAudio;

@NonNull
public final Barrier attachmentBottomBarrier;

@NonNull
public final FileAttachmentControl attachmentFile;

@NonNull
public final ImageAttachmentControl attachmentImage;

@NonNull
public final VideoAttachmentControl attachmentVideo;

@NonNull
public final ConstraintLayout bubbleArea;

@NonNull
public final ConstraintLayout bubbleContent;

@NonNull
public final Barrier bubbleContentTopBarrier;

@NonNull
public final TextView fileUploadCancel;

@NonNull
public final UploadingControl fileUploadProgress;

@NonNull
public final FrameLayout filesContainer;

@NonNull
public final TextView messageErrorText;

@NonNull
public final TextView messageText;

@NonNull
public final TextView messageTime;

@NonNull
public final QuoteInMessageView quoteView;

/**
 * Same instance as rootView rather than a separate child, so layout changes made through root and
 * through getRoot affect one view.
 */
@NonNull
public final ConstraintLayout root;

@NonNull
public final TextView textAttachmentGap;

/**
 * Private, so bind is the only way to create an instance. Because bind reaches this call only
 * after every lookup returned non-null, each field is non-null for the holder's whole life.
 */
private ChatScreenChatListMessageMyNotSendErrorBinding(@NonNull ConstraintLayout rootView,
    @NonNull AudioAttachmentUploadingControl attachmentAudio,
    @NonNull Barrier attachmentBottomBarrier, @NonNull FileAttachmentControl attachmentFile,
    @NonNull ImageAttachmentControl attachmentImage,
    @NonNull VideoAttachmentControl attachmentVideo, @NonNull ConstraintLayout bubbleArea,
    @NonNull ConstraintLayout bubbleContent, @NonNull Barrier bubbleContentTopBarrier,
    @NonNull TextView fileUploadCancel, @NonNull UploadingControl fileUploadProgress,
    @NonNull FrameLayout filesContainer, @NonNull TextView messageErrorText,
    @NonNull TextView messageText, @NonNull TextView messageTime,
    @NonNull QuoteInMessageView quoteView, @NonNull ConstraintLayout root,
    @NonNull TextView textAttachmentGap) {
  this.rootView = rootView;
  this.attachmentAudio = attachmentAudio;
  this.attachmentBottomBarrier = attachmentBottomBarrier;
  this.attachmentFile = attachmentFile;
  this.attachmentImage = attachmentImage;
  this.attachmentVideo = attachmentVideo;
  this.bubbleArea = bubbleArea;
  this.bubbleContent = bubbleContent;
  this.bubbleContentTopBarrier = bubbleContentTopBarrier;
  this.fileUploadCancel = fileUploadCancel;
  this.fileUploadProgress = fileUploadProgress;
  this.filesContainer = filesContainer;
  this.messageErrorText = messageErrorText;
  this.messageText = messageText;
  this.messageTime = messageTime;
  this.quoteView = quoteView;
  this.root = root;
  this.textAttachmentGap = textAttachmentGap;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * No parent is given, so the root is created without layout params from a container, and the
 * caller must add getRoot to a parent itself.
 */
@NonNull
public static ChatScreenChatListMessageMyNotSendErrorBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ChatScreenChatListMessageMyNotSendErrorBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so the root can get layout params that suit that parent, but attachment
  // is always left off here. That way the inflater returns the layout's own root and never the
  // parent, which bind needs as its starting point.
  View root = inflater.inflate(R.layout.chat_screen_chat_list_message_my_not_send_error, parent, false);
  // Attachment happens as a separate step, so a caller passing true must also pass a non-null
  // parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ChatScreenChatListMessageMyNotSendErrorBinding bind(@NonNull View rootView) {
  // Each lookup records its id so that a missing view can be reported by name.
  int id;
  // A break from any check skips the constructor call and jumps to the throw below, with id still
  // holding the id whose lookup failed. Checks run in source order, so the first missing view
  // stops the scan.
  missingId: {
    id = R.id.attachment_audio;
    AudioAttachmentUploadingControl attachmentAudio = ViewBindings.findChildViewById(rootView, id);
    if (attachmentAudio == null) {
      break missingId;
    }

    id = R.id.attachment_bottom_barrier;
    Barrier attachmentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
    if (attachmentBottomBarrier == null) {
      break missingId;
    }

    id = R.id.attachment_file;
    FileAttachmentControl attachmentFile = ViewBindings.findChildViewById(rootView, id);
    if (attachmentFile == null) {
      break missingId;
    }

    id = R.id.attachment_image;
    ImageAttachmentControl attachmentImage = ViewBindings.findChildViewById(rootView, id);
    if (attachmentImage == null) {
      break missingId;
    }

    id = R.id.attachment_video;
    VideoAttachmentControl attachmentVideo = ViewBindings.findChildViewById(rootView, id);
    if (attachmentVideo == null) {
      break missingId;
    }

    id = R.id.bubble_area;
    ConstraintLayout bubbleArea = ViewBindings.findChildViewById(rootView, id);
    if (bubbleArea == null) {
      break missingId;
    }

    id = R.id.bubble_content;
    ConstraintLayout bubbleContent = ViewBindings.findChildViewById(rootView, id);
    if (bubbleContent == null) {
      break missingId;
    }

    id = R.id.bubble_content_top_barrier;
    Barrier bubbleContentTopBarrier = ViewBindings.findChildViewById(rootView, id);
    if (bubbleContentTopBarrier == null) {
      break missingId;
    }

    id = R.id.file_upload_cancel;
    TextView fileUploadCancel = ViewBindings.findChildViewById(rootView, id);
    if (fileUploadCancel == null) {
      break missingId;
    }

    id = R.id.file_upload_progress;
    UploadingControl fileUploadProgress = ViewBindings.findChildViewById(rootView, id);
    if (fileUploadProgress == null) {
      break missingId;
    }

    id = R.id.files_container;
    FrameLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
    if (filesContainer == null) {
      break missingId;
    }

    id = R.id.message_error_text;
    TextView messageErrorText = ViewBindings.findChildViewById(rootView, id);
    if (messageErrorText == null) {
      break missingId;
    }

    id = R.id.message_text;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      break missingId;
    }

    id = R.id.message_time;
    TextView messageTime = ViewBindings.findChildViewById(rootView, id);
    if (messageTime == null) {
      break missingId;
    }

    id = R.id.quote_view;
    QuoteInMessageView quoteView = ViewBindings.findChildViewById(rootView, id);
    if (quoteView == null) {
      break missingId;
    }

    // The cast runs before the last lookup, so a root that is not a ConstraintLayout fails here
    // with ClassCastException before text_attachment_gap is ever checked.
    ConstraintLayout root = (ConstraintLayout) rootView;

    id = R.id.text_attachment_gap;
    TextView textAttachmentGap = ViewBindings.findChildViewById(rootView, id);
    if (textAttachmentGap == null) {
      break missingId;
    }

    // Reached only when all fifteen child lookups succeed. The cast root view is passed twice:
    // once as rootView for getRoot, and once as the public root field.
    return new ChatScreenChatListMessageMyNotSendErrorBinding((ConstraintLayout) rootView,
        attachmentAudio, attachmentBottomBarrier, attachmentFile, attachmentImage,
        attachmentVideo, bubbleArea, bubbleContent, bubbleContentTopBarrier, fileUploadCancel,
        fileUploadProgress, filesContainer, messageErrorText, messageText, messageTime, quoteView,
        root, textAttachmentGap);
  }
  // Turns the numeric id into its resource name for the message. For example, if every lookup up
  // to message_time succeeds and message_time is missing, id holds R.id.message_time and the
  // message names it, while quote_view and the later views are never looked up.
  String missingId = rootView.getResources().getResourceName(id);
  // A missing view always surfaces as an exception, never as a null field, so code using this
  // holder does not need null checks.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
