/*
 * Gives typed access to the chat_screen_chat_list_message_interlocutor_group layout: author avatar
 * and names, message text, a quote view, a status widget, four attachment controls, two barriers,
 * a shadow, a gap view and two nested bubble layouts, plus the root. inflate builds the tree
 * detached, adds it to a parent if asked, and calls bind. bind resolves sixteen children by id in
 * a fixed order and throws on the first absent one, so every field of a returned binding is
 * non-null. The root is stored twice, as the private rootView and the public root field.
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.messageDeliveryState.MessageStatusWidget;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.ImageAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.VideoAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteInMessageView;

/**
 * ViewBinding for chat_screen_chat_list_message_interlocutor_group.xml.
 */
public final class ChatScreenChatListMessageInterlocutorGroupBinding implements ViewBinding {
  /**
   * This field is private. The public root field holds the same object, so getRoot() and root are
   * interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four attachment controls are required lookups, so bind fails if any id is absent. Because
   * of that, the layout must declare all four even for a message that uses none of them.
   */
  @NonNull
  public final AudioAttachmentControl attachmentAudio;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the edges of the views it
   * references. It is looked up like any child, so its id must also be present for bind to
   * succeed.
   */
  @NonNull
  public final Barrier attachmentBottomBarrier;

  @NonNull
  public final View attachmentBottomShadow;

  @NonNull
  public final FileAttachmentControl attachmentFile;

  @NonNull
  public final ImageAttachmentControl attachmentImage;

  @NonNull
  public final VideoAttachmentControl attachmentVideo;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  /**
   * Both bubble layouts are ConstraintLayouts. The lookup searches the whole tree below the root,
   * so each may sit at any depth.
   */
  @NonNull
  public final ConstraintLayout bubbleArea;

  @NonNull
  public final ConstraintLayout bubbleContent;

  @NonNull
  public final Barrier bubbleContentTopBarrier;

  /**
   * The field is typed as the custom MessageStatusWidget, so the view with id date_widget must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MessageStatusWidget dateWidget;

  @NonNull
  public final TextView fakeAuthorName;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final QuoteInMessageView quoteView;

  /**
   * This is the same object as rootView. bind fills it with a cast, not a lookup, so it can never
   * be the id named in the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textAttachmentGap;

  private ChatScreenChatListMessageInterlocutorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioAttachmentControl attachmentAudio, @NonNull Barrier attachmentBottomBarrier,
      @NonNull View attachmentBottomShadow, @NonNull FileAttachmentControl attachmentFile,
      @NonNull ImageAttachmentControl attachmentImage,
      @NonNull VideoAttachmentControl attachmentVideo, @NonNull ImageView authorAvatar,
      @NonNull TextView authorName, @NonNull ConstraintLayout bubbleArea,
      @NonNull ConstraintLayout bubbleContent, @NonNull Barrier bubbleContentTopBarrier,
      @NonNull MessageStatusWidget dateWidget, @NonNull TextView fakeAuthorName,
      @NonNull TextView messageText, @NonNull QuoteInMessageView quoteView,
      @NonNull ConstraintLayout root, @NonNull TextView textAttachmentGap) {
    this.rootView = rootView;
    this.attachmentAudio = attachmentAudio;
    this.attachmentBottomBarrier = attachmentBottomBarrier;
    this.attachmentBottomShadow = attachmentBottomShadow;
    this.attachmentFile = attachmentFile;
    this.attachmentImage = attachmentImage;
    this.attachmentVideo = attachmentVideo;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.bubbleArea = bubbleArea;
    this.bubbleContent = bubbleContent;
    this.bubbleContentTopBarrier = bubbleContentTopBarrier;
    this.dateWidget = dateWidget;
    this.fakeAuthorName = fakeAuthorName;
    this.messageText = messageText;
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
  public static ChatScreenChatListMessageInterlocutorGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a container; the caller must add it
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_interlocutor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorGroupBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Checks run from attachment_audio through text_attachment_gap. For example, with author_name
    // and quote_view both absent, the block breaks at author_name, the exception names it, and
    // quote_view is never examined.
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

      View attachmentBottomShadow = ViewBindings.findChildViewById(rootView, R.id.attachment_bottom_shadow);
      if (attachmentBottomShadow == null) {
        id = R.id.attachment_bottom_shadow;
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

      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, R.id.author_avatar);
      if (authorAvatar == null) {
        id = R.id.author_avatar;
        break missingId;
      }

      TextView authorName = ViewBindings.findChildViewById(rootView, R.id.author_name);
      if (authorName == null) {
        id = R.id.author_name;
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

      MessageStatusWidget dateWidget = ViewBindings.findChildViewById(rootView, R.id.date_widget);
      if (dateWidget == null) {
        id = R.id.date_widget;
        break missingId;
      }

      TextView fakeAuthorName = ViewBindings.findChildViewById(rootView, R.id.fake_author_name);
      if (fakeAuthorName == null) {
        id = R.id.fake_author_name;
        break missingId;
      }

      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        id = R.id.message_text;
        break missingId;
      }

      QuoteInMessageView quoteView = ViewBindings.findChildViewById(rootView, R.id.quote_view);
      if (quoteView == null) {
        id = R.id.quote_view;
        break missingId;
      }

      // The cast sits between the quote_view and text_attachment_gap lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only after the first fifteen lookups succeed,
      // and before text_attachment_gap is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      TextView textAttachmentGap = ViewBindings.findChildViewById(rootView, R.id.text_attachment_gap);
      if (textAttachmentGap == null) {
        id = R.id.text_attachment_gap;
        break missingId;
      }

      // rootView is cast again here and passed as both rootView and root, so the two fields always
      // end up referring to one object.
      return new ChatScreenChatListMessageInterlocutorGroupBinding((ConstraintLayout) rootView,
          attachmentAudio, attachmentBottomBarrier, attachmentBottomShadow, attachmentFile,
          attachmentImage, attachmentVideo, authorAvatar, authorName, bubbleArea, bubbleContent,
          bubbleContentTopBarrier, dateWidget, fakeAuthorName, messageText, quoteView, root,
          textAttachmentGap);
    }
    // Only a break reaches this line, so id is always set. getResourceName gives the
    // package:type/name form that follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
