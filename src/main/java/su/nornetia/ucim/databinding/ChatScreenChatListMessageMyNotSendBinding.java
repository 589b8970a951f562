/*
 * Binds the layout for a message from the current user that has not been sent, exposing the
 * attachment controls, the upload progress and cancel views, a files container, the text and time
 * labels, a quote view and the root as typed final fields. Inflate creates the layout and calls
 * bind. Bind searches the children by id in a fixed order and hands them to the private
 * constructor. The constructor runs only after every lookup succeeds, so no field is ever null.
 * Any missing child makes bind throw a NullPointerException naming the first missing id, and no
 * partial binding is returned.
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

public final class ChatScreenChatListMessageMyNotSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the audio slot is an AudioAttachmentUploadingControl. The other three attachment slots
   * use the same control types as the sent-message binding.
   */
  @NonNull
  public final AudioAttachmentUploadingControl attachmentAudio;

  /**
   * Both barriers are required views. Removing either from the layout makes bind throw, even
   * though they only position other views.
   */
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

  /**
   * The cancel label and the progress control are bound as separate views. Any link between them
   * is left to the code that uses this binding.
   */
  @NonNull
  public final TextView fileUploadCancel;

  @NonNull
  public final UploadingControl fileUploadProgress;

  /**
   * A FrameLayout that callers can fill. The binding stores only the container, not any views
   * added to it later.
   */
  @NonNull
  public final FrameLayout filesContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final QuoteInMessageView quoteView;

  /**
   * The same ConstraintLayout object as rootView, so root and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textAttachmentGap;

  private ChatScreenChatListMessageMyNotSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioAttachmentUploadingControl attachmentAudio,
      @NonNull Barrier attachmentBottomBarrier, @NonNull FileAttachmentControl attachmentFile,
      @NonNull ImageAttachmentControl attachmentImage,
      @NonNull VideoAttachmentControl attachmentVideo, @NonNull ConstraintLayout bubbleArea,
      @NonNull ConstraintLayout bubbleContent, @NonNull Barrier bubbleContentTopBarrier,
      @NonNull TextView fileUploadCancel, @NonNull UploadingControl fileUploadProgress,
      @NonNull FrameLayout filesContainer, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull QuoteInMessageView quoteView,
      @NonNull ConstraintLayout root, @NonNull TextView textAttachmentGap) {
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

  @NonNull
  public static ChatScreenChatListMessageMyNotSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageMyNotSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params only. The attach flag stays false so the
    // inflater returns the layout root, which bind needs to search; attaching, if asked for, is
    // done by the addView that follows.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_my_not_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageMyNotSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, and the chain stops at the first null. With
      // fifteen child lookups, only the earliest missing view in this order is ever reported.
      id = R.id.attachmentAudio;
      AudioAttachmentUploadingControl attachmentAudio = ViewBindings.findChildViewById(rootView, id);
      if (attachmentAudio == null) {
        break missingId;
      }

      id = R.id.attachment_bottom_barrier;
      Barrier attachmentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.attachmentFile;
      FileAttachmentControl attachmentFile = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFile == null) {
        break missingId;
      }

      id = R.id.attachmentImage;
      ImageAttachmentControl attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.attachmentVideo;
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

      id = R.id.fileUploadCancel;
      TextView fileUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadCancel == null) {
        break missingId;
      }

      id = R.id.fileUploadProgress;
      UploadingControl fileUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadProgress == null) {
        break missingId;
      }

      // filesContainer is looked up like the other views, so any FrameLayout with this id under
      // the root satisfies the lookup.
      id = R.id.filesContainer;
      FrameLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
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

      id = R.id.quoteView;
      QuoteInMessageView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      // The root is not looked up; rootView is cast directly. If the layout root is not a
      // ConstraintLayout, this throws a ClassCastException and the missing-id message is not
      // produced.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // textAttachmentGap is the last lookup, so it is reported only when every earlier view was
      // found.
      id = R.id.textAttachmentGap;
      TextView textAttachmentGap = ViewBindings.findChildViewById(rootView, id);
      if (textAttachmentGap == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root behind getRoot and as the public root field,
      // and both refer to the same view.
      return new ChatScreenChatListMessageMyNotSendBinding((ConstraintLayout) rootView,
          attachmentAudio, attachmentBottomBarrier, attachmentFile, attachmentImage,
          attachmentVideo, bubbleArea, bubbleContent, bubbleContentTopBarrier, fileUploadCancel,
          fileUploadProgress, filesContainer, messageText, messageTime, quoteView, root,
          textAttachmentGap);
    }
    // id holds the lookup that failed, so a missing fileUploadProgress, for example, gives
    // "Missing required view with ID: su.nornetia.ucim:id/fileUploadProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
