/*
 * Binds the chat_screen_chat layout, exposing the message list, header container, input field,
 * video preview control and a plain view as typed final fields next to the root. Both inflate
 * overloads funnel into bind, which looks up five child ids in a fixed order and builds the
 * binding only when every one is found. The binding keeps no other state, so its fields stay fixed
 * once bind returns.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.ChatMessagesView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view.MessageInputView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.preview.VideoPreviewControl;

public final class ChatScreenChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatMessagesView chatArea;

  @NonNull
  public final ConstraintLayout chatScreenChatRoot;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final MessageInputView inputField;

  @NonNull
  public final VideoPreviewControl videoPreviewChat;

  @NonNull
  public final View view;

  private ChatScreenChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatMessagesView chatArea, @NonNull ConstraintLayout chatScreenChatRoot,
      @NonNull FrameLayout headerContainer, @NonNull MessageInputView inputField,
      @NonNull VideoPreviewControl videoPreviewChat, @NonNull View view) {
    this.rootView = rootView;
    this.chatArea = chatArea;
    this.chatScreenChatRoot = chatScreenChatRoot;
    this.headerContainer = headerContainer;
    this.inputField = inputField;
    this.videoPreviewChat = videoPreviewChat;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout
    // attributes on the layout's root are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes; the parent only supplies layout
    // parameters and is added to by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_area;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // with this id but another class fails with ClassCastException here instead of returning
      // null.
      ChatMessagesView chatArea = ViewBindings.findChildViewById(rootView, id);
      if (chatArea == null) {
        break missingId;
      }

      // chatScreenChatRoot is the root itself, cast after the first lookup; it is the same object
      // getRoot() returns.
      ConstraintLayout chatScreenChatRoot = (ConstraintLayout) rootView;

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.input_field;
      MessageInputView inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.video_preview_chat;
      VideoPreviewControl videoPreviewChat = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewChat == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order and stop at the first null, so when several views
      // are absent only the earliest in this order is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching this return means all five lookups were non-null, which is what lets every field
      // be marked @NonNull.
      return new ChatScreenChatBinding((ConstraintLayout) rootView, chatArea,
          chatScreenChatRoot, headerContainer, inputField, videoPreviewChat, view);
    }
    // Only reached through a break; id then holds the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
