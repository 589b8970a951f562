/*
 * Gives typed access to the chat_screen_chat_list_message_interlocutor_removed_group layout:
 * author avatar and name, a bubble layout, and message text and time. inflate builds the tree and
 * passes it to bind. bind looks up the five children by id in a fixed order, throws naming the
 * first absent one, and otherwise casts the root and stores all of them in final fields. There are
 * no attachment, quote or barrier views here, so a layout without them still binds.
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

/**
 * ViewBinding for chat_screen_chat_list_message_interlocutor_removed_group.xml.
 */
public final class ChatScreenChatListMessageInterlocutorRemovedGroupBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. Unlike the other message bindings, there is
   * no public root field duplicating it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  /**
   * bubbleArea is a nested ConstraintLayout. The lookup searches the whole tree under the root, so
   * it may sit at any depth.
   */
  @NonNull
  public final ConstraintLayout bubbleArea;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  private ChatScreenChatListMessageInterlocutorRemovedGroupBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView authorAvatar,
      @NonNull TextView authorName, @NonNull ConstraintLayout bubbleArea,
      @NonNull TextView messageText, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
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
  public static ChatScreenChatListMessageInterlocutorRemovedGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a container, and the caller must
    // add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorRemovedGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_interlocutor_removed_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorRemovedGroupBinding bind(
      @NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Checks run from author_avatar to message_time. With author_name and message_text both
    // absent, the block breaks at author_name, which is the only id reported.
    missingId: {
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

      // The root is cast only here, after all five lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ChatScreenChatListMessageInterlocutorRemovedGroupBinding((ConstraintLayout) rootView,
          authorAvatar, authorName, bubbleArea, messageText, messageTime);
    }
    // Only a break reaches this line, so id is always set. getResourceName gives the
    // package:type/name text that is appended to the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
