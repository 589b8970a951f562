/*
 * Gives typed access to the views of a chat-list separator layout: a text view between two plain
 * left and right views. inflate builds the tree from the layout resource and passes its root to
 * bind. bind resolves all three children by id and throws, naming the first missing id, when any
 * one is absent.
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

public final class ChatScreenChatListSeparatorBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final View leftLine;

@NonNull
public final View rightLine;

@NonNull
public final TextView separatorText;

/**
 * Private, so only bind creates instances, after all three lookups succeed.
 */
private ChatScreenChatListSeparatorBinding(@NonNull ConstraintLayout rootView,
    @NonNull View leftLine, @NonNull View rightLine, @NonNull TextView separatorText) {
  this.rootView = rootView;
  this.leftLine = leftLine;
  this.rightLine = rightLine;
  this.separatorText = separatorText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ChatScreenChatListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ChatScreenChatListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment stays off so the return value is this layout's root, while a given parent still
  // supplies its layout params.
  View root = inflater.inflate(R.layout.chat_screen_chat_list_separator, parent, false);
  // Attaching happens by hand, so true requires a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ChatScreenChatListSeparatorBinding bind(@NonNull View rootView) {
  // Each lookup records its id so that a missing view can be reported by name.
  int id;
  // Order is left_line, right_line, separator_text, and the first missing view ends the scan.
  missingId: {
    id = R.id.left_line;
    View leftLine = ViewBindings.findChildViewById(rootView, id);
    if (leftLine == null) {
      break missingId;
    }

    id = R.id.right_line;
    View rightLine = ViewBindings.findChildViewById(rootView, id);
    if (rightLine == null) {
      break missingId;
    }

    id = R.id.separator_text;
    TextView separatorText = ViewBindings.findChildViewById(rootView, id);
    if (separatorText == null) {
      break missingId;
    }

    // The root is cast to ConstraintLayout and throws ClassCastException for any other root type.
    return new ChatScreenChatListSeparatorBinding((ConstraintLayout) rootView, leftLine, rightLine,
        separatorText);
  }
  // For example, if right_line is missing, id holds R.id.right_line and the message names that
  // resource.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
