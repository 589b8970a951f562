/*
 * Gives typed access to the three required views of a chat-list message layout: a bubble area,
 * message text and message time. inflate builds the tree from the layout resource and passes it to
 * bind, and bind fills the holder only when every view is found. On the first missing view, bind
 * throws an exception that names that view's id resource.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatScreenChatListMessageMyRemovedBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout bubbleArea;

@NonNull
public final TextView messageText;

@NonNull
public final TextView messageTime;

/**
 * Private, so only bind creates instances, and it does so only after all three lookups have
 * returned non-null views.
 */
private ChatScreenChatListMessageMyRemovedBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout bubbleArea, @NonNull TextView messageText,
    @NonNull TextView messageTime) {
  this.rootView = rootView;
  this.bubbleArea = bubbleArea;
  this.messageText = messageText;
  this.messageTime = messageTime;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ChatScreenChatListMessageMyRemovedBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ChatScreenChatListMessageMyRemovedBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is left off so the returned view is this layout's root and not the parent. Passing
  // the parent still lets the root get layout params that suit it.
  View root = inflater.inflate(R.layout.chat_screen_chat_list_message_my_removed, parent, false);
  // A caller asking to attach must also supply a parent, because the view is added to it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ChatScreenChatListMessageMyRemovedBinding bind(@NonNull View rootView) {
  // Each lookup records its id so that a missing view can be reported by name.
  int id;
  // Lookup order is bubble_area, message_text, message_time. A break carries the current id to the
  // throw below, so only the first missing view is reported.
  missingId: {
    id = R.id.bubble_area;
    ConstraintLayout bubbleArea = ViewBindings.findChildViewById(rootView, id);
    if (bubbleArea == null) {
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

    return new ChatScreenChatListMessageMyRemovedBinding((ConstraintLayout) rootView, bubbleArea,
        messageText, messageTime);
  }
  // For example, if message_text is missing, id holds R.id.message_text, and message_time is never
  // looked up.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
