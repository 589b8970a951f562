/*
 * Gives typed access to the views of the chat-list message layout for a removed interlocutor in a
 * one-to-one chat: a bubble area, a message text and a time label. Either inflate method builds
 * the layout and hands its root to bind. Bind looks up each child by id and passes all three to
 * the private constructor, so a returned instance never holds a null view. If any child is absent,
 * bind throws instead of returning a partial binding.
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

public final class ChatScreenChatListMessageInterlocutorRemovedP2pBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubbleArea;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  private ChatScreenChatListMessageInterlocutorRemovedP2pBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bubbleArea,
      @NonNull TextView messageText, @NonNull TextView messageTime) {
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
  public static ChatScreenChatListMessageInterlocutorRemovedP2pBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorRemovedP2pBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the inflater build layout
    // params that suit parent. The inflater then returns the layout root rather than parent, so
    // bind always gets the view it expects. Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_interlocutor_removed_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageInterlocutorRemovedP2pBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The cast requires the layout root to be a ConstraintLayout. It runs only after all three
      // lookups succeed, so a root of another type fails with a ClassCastException, not the
      // missing-view exception.
      return new ChatScreenChatListMessageInterlocutorRemovedP2pBinding((ConstraintLayout) rootView,
          bubbleArea, messageText, messageTime);
    }
    // id still holds the lookup that failed, so the message names it as a resource name, e.g.
    // "su.nornetia.ucim:id/message_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
