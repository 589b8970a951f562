/*
 * Gives typed access to the chat_screen_chat_list_message_interlocutor_p2p layout: message text,
 * time and an edit icon, a quote view, four attachment controls, two barriers, a gap view and two
 * nested bubble layouts, plus the root. It has no author views, status widget or bottom shadow,
 * unlike the group binding above. inflate builds the tree and passes it to bind. bind resolves
 * thirteen children by id in order and throws on the first absent one, so a returned binding has
 * every field non-null.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView;

/**
 * ViewBinding for chat_screen_chat_list_message_interlocutor_p2p.xml.
 */
public final class ChatScreenChatListMessageInterlocutorP2pBinding implements ViewBinding {
  /**
   * This field is private. The public root field holds the same object, so getRoot() and root are
   * interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each attachment control is a required lookup, so the layout must declare all four for bind to
   * succeed, whichever attachment a message actually has.
   */
  @NonNull
  public final AudioAttachmentControl attachmentAudio;

  /**
   * Both barriers are ConstraintLayout helpers positioned by the views they reference. They still
   * need their ids in the layout, since bind treats them as required children.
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

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView messageText;

  /**
   * In this layout the time is a plain TextView, not a status widget, so callers set its text
   * directly.
   */
  @NonNull
  public final TextView messageTime;

  @NonNull
  public final QuoteInMessageView quoteView;

  /**
   * This is the same object as rootView. It comes from a cast, not a lookup, so it never appears
   * in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textAttachmentGap;

  private ChatScreenChatListMessageInterlocutorP2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioAttachmentControl attachmentAudio, @NonNull Barrier attachmentBottomBarrier,
      @NonNull FileAttachmentControl attachmentFile, @NonNull ImageAttachmentControl attachmentImage,
      @NonNull VideoAttachmentControl attachmentVideo, @NonNull ConstraintLayout bubbleArea,
      @NonNull ConstraintLayout bubbleContent, @NonNull Barrier bubbleContentTopBarrier,
      @NonNull ImageView editIcon, @NonNull TextView messageText, @NonNull TextView messageTime,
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
    this.editIcon = editIcon;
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
  public static ChatScreenChatListMessageInterlocutorP2pBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a container; adding it to a parent
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorP2pBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_interlocutor_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorP2pBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If edit_icon and message_time are both
    // absent, the block breaks at edit_icon, the exception names edit_icon, and message_time is
    // never examined.
    missingId: {
      AudioAttachmentControl attachmentAudio = ViewBindings.findChildViewById(rootView, R.id.attachment_audio);
      if (attachmentAudio == null) {
        id = R.id.attachment_audio;
        break missingId;
      }

      Barrier attachmentBottomBarrier = ViewBindings.findChildViewById(rootView, R.id.attachment_bottom_barrier);
      if (attachmentBottomBarrier == null) {
        id = R.id.attachment_bottom_barrier;
        break missingId;
      }

      FileAttachmentControl attachmentFile = ViewBindings.findChildViewById(rootView, R.id.attachment_file);
      if (attachmentFile == null) {
        id = R.id.attachment_file;
        break missingId;
      }

      ImageAttachmentControl attachmentImage = ViewBindings.findChildViewById(rootView, R.id.attachment_image);
      if (attachmentImage == null) {
        id = R.id.attachment_image;
        break missingId;
      }

      VideoAttachmentControl attachmentVideo = ViewBindings.findChildViewById(rootView, R.id.attachment_video);
      if (attachmentVideo == null) {
        id = R.id.attachment_video;
        break missingId;
      }

      ConstraintLayout bubbleArea = ViewBindings.findChildViewById(rootView, R.id.bubble_area);
      if (bubbleArea == null) {
        id = R.id.bubble_area;
        break missingId;
      }

      ConstraintLayout bubbleContent = ViewBindings.findChildViewById(rootView, R.id.bubble_content);
      if (bubbleContent == null) {
        id = R.id.bubble_content;
        break missingId;
      }

      Barrier bubbleContentTopBarrier = ViewBindings.findChildViewById(rootView, R.id.bubble_content_top_barrier);
      if (bubbleContentTopBarrier == null) {
        id = R.id.bubble_content_top_barrier;
        break missingId;
      }

      ImageView editIcon = ViewBindings.findChildViewById(rootView, R.id.edit_icon);
      if (editIcon == null) {
        id = R.id.edit_icon;
        break missingId;
      }

      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        id = R.id.message_text;
        break missingId;
      }

      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.message_time);
      if (messageTime == null) {
        id = R.id.message_time;
        break missingId;
      }

      QuoteInMessageView quoteView = ViewBindings.findChildViewById(rootView, R.id.quote_view);
      if (quoteView == null) {
        id = R.id.quote_view;
        break missingId;
      }

      // The cast runs after the quote_view lookup and before text_attachment_gap. A root of
      // another type throws ClassCastException once the first twelve lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      TextView textAttachmentGap = ViewBindings.findChildViewById(rootView, R.id.text_attachment_gap);
      if (textAttachmentGap == null) {
        id = R.id.text_attachment_gap;
        break missingId;
      }

      // The same cast rootView is passed both as rootView and as root, so the two fields always
      // refer to one object.
      return new ChatScreenChatListMessageInterlocutorP2pBinding((ConstraintLayout) rootView,
          attachmentAudio, attachmentBottomBarrier, attachmentFile, attachmentImage,
          attachmentVideo, bubbleArea, bubbleContent, bubbleContentTopBarrier, editIcon,
          messageText, messageTime, quoteView, root, textAttachmentGap);
    }
    // Only a break reaches this line, so id is always set. The exception message ends with the
    // package:type/name form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
