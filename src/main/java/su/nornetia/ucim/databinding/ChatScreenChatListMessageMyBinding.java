/*
 * Binds the layout for a message sent by the current user into typed fields: four attachment
 * controls (audio, file, image, video), two layout barriers, the bubble area and its content, a
 * status widget, the message text, a quote view, a gap label and the root. Inflate builds the
 * layout and calls bind. Bind looks up every child in a fixed order and passes them all to the
 * private constructor, so a returned binding has every field set. The first child that cannot be
 * found stops bind with a NullPointerException naming that id. All fields are final, so a binding
 * stays tied to the one inflated view tree it was built from.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ChatScreenChatListMessageMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four attachment controls are bound together as separate required views. The binding itself
   * does nothing to choose among them.
   */
  @NonNull
  public final AudioAttachmentControl attachmentAudio;

  /**
   * A ConstraintLayout barrier is a layout helper, yet bind treats it as required like any other
   * view. Removing it from the layout makes bind throw.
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
   * Unlike the plain time labels in the other message layouts, the date here is a
   * MessageStatusWidget.
   */
  @NonNull
  public final MessageStatusWidget dateWidget;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final QuoteInMessageView quoteView;

  /**
   * This holds the same object as rootView, so root and getRoot() give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textAttachmentGap;

  private ChatScreenChatListMessageMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioAttachmentControl attachmentAudio,
      @NonNull Barrier attachmentBottomBarrier, @NonNull FileAttachmentControl attachmentFile,
      @NonNull ImageAttachmentControl attachmentImage,
      @NonNull VideoAttachmentControl attachmentVideo, @NonNull ConstraintLayout bubbleArea,
      @NonNull ConstraintLayout bubbleContent, @NonNull Barrier bubbleContentTopBarrier,
      @NonNull MessageStatusWidget dateWidget, @NonNull TextView messageText,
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
    this.dateWidget = dateWidget;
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
  public static ChatScreenChatListMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps only the layout params defined in its
    // own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can produce matching layout params, while its attach flag
    // stays false. Because of that, the returned view is the layout root and not parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first null. When several views are missing, only the earliest in
      // this order is reported; for example, a missing attachmentAudio is named even if quoteView
      // is also gone.
      id = R.id.attachmentAudio;
      AudioAttachmentControl attachmentAudio = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.date_widget;
      MessageStatusWidget dateWidget = ViewBindings.findChildViewById(rootView, id);
      if (dateWidget == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.quoteView;
      QuoteInMessageView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      // The root needs no lookup and is simply rootView cast. A non-ConstraintLayout root fails
      // here with a ClassCastException, not through the missing-id path, and the cast does not
      // touch id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textAttachmentGap;
      TextView textAttachmentGap = ViewBindings.findChildViewById(rootView, id);
      if (textAttachmentGap == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as the public
      // root field, so both refer to one view.
      return new ChatScreenChatListMessageMyBinding((ConstraintLayout) rootView, attachmentAudio,
          attachmentBottomBarrier, attachmentFile, attachmentImage, attachmentVideo, bubbleArea,
          bubbleContent, bubbleContentTopBarrier, dateWidget, messageText, quoteView, root,
          textAttachmentGap);
    }
    // id holds the lookup that broke out. A missing textAttachmentGap, for example, gives "Missing
    // required view with ID: su.nornetia.ucim:id/textAttachmentGap".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
