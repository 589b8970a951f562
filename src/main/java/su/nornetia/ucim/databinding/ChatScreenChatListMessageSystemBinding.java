/*
 * Gives typed access to the views of a chat-list system message layout: an author avatar, message
 * text and time, and two plain views on the left and right. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves the five children by id in order and
 * returns a holder only when all of them exist. Otherwise it throws, naming the first missing id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatScreenChatListMessageSystemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Typed only as View, so code using the holder cannot rely on any subclass behaviour for these two
 * views without a cast.
 */
@NonNull
public final ImageView authorAvatar;

@NonNull
public final View leftLine;

@NonNull
public final TextView messageText;

@NonNull
public final TextView messageTime;

@NonNull
public final View rightLine;

/**
 * Private, so a holder only ever comes from bind, and it arrives with all five child fields
 * non-null.
 */
private ChatScreenChatListMessageSystemBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView authorAvatar, @NonNull View leftLine, @NonNull TextView messageText,
    @NonNull TextView messageTime, @NonNull View rightLine) {
  this.rootView = rootView;
  this.authorAvatar = authorAvatar;
  this.leftLine = leftLine;
  this.messageText = messageText;
  this.messageTime = messageTime;
  this.rightLine = rightLine;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ChatScreenChatListMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ChatScreenChatListMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent, when given, shapes the layout params of the new root, but the root is not added to
  // it here, so the inflater returns this layout's root.
  View root = inflater.inflate(R.layout.chat_screen_chat_list_message_system, parent, false);
  // A separate addView keeps the return value the same whether or not the caller attaches;
  // attaching needs a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ChatScreenChatListMessageSystemBinding bind(@NonNull View rootView) {
  // Each lookup records its id so that a missing view can be reported by name.
  int id;
  // Order is author_avatar, left_line, message_text, message_time, right_line. The first null
  // result breaks out with id still pointing at that view.
  missingId: {
    id = R.id.author_avatar;
    ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
    if (authorAvatar == null) {
      break missingId;
    }

    id = R.id.left_line;
    View leftLine = ViewBindings.findChildViewById(rootView, id);
    if (leftLine == null) {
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

    id = R.id.right_line;
    View rightLine = ViewBindings.findChildViewById(rootView, id);
    if (rightLine == null) {
      break missingId;
    }

    // The root is cast to ConstraintLayout, so binding any other root type throws
    // ClassCastException even after all lookups succeed.
    return new ChatScreenChatListMessageSystemBinding((ConstraintLayout) rootView, authorAvatar,
        leftLine, messageText, messageTime, rightLine);
  }
  // For example, with left_line missing, the message carries left_line's resource name, and the
  // three later views are not checked.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
