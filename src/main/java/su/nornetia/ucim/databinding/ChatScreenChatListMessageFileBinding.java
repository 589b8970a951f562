/*
 * Gives typed access to the views of the chat_screen_chat_list_message_file layout: an icon, two
 * text views and the root ConstraintLayout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id in a fixed order and stores them in final
 * fields. If one is absent, bind throws and names the first absent id.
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
 * ViewBinding for chat_screen_chat_list_message_file.xml.
 */
public final class ChatScreenChatListMessageFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by looking up an
   * id, so it can fail only on that cast and is never named in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout fileAttachmentRoot;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  private ChatScreenChatListMessageFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentIcon, @NonNull ConstraintLayout fileAttachmentRoot,
      @NonNull TextView fileName, @NonNull TextView fileSize) {
    this.rootView = rootView;
    this.fileAttachmentRoot = fileAttachmentRoot;
    this.attachmentIcon = attachmentIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatListMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from parent while the attach
    // step stays separate. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageFileBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Each lookup leaves this block at its first null, so only the earliest absent id in check
    // order is reported. For example, if file_name and file_size are both gone, the message names
    // file_name and file_size is never checked.
    missingId: {
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, R.id.attachment_icon);
      if (attachmentIcon == null) {
        id = R.id.attachment_icon;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before file_name is checked.
      ConstraintLayout fileAttachmentRoot = (ConstraintLayout) rootView;

      TextView fileName = ViewBindings.findChildViewById(rootView, R.id.file_name);
      if (fileName == null) {
        id = R.id.file_name;
        break missingId;
      }

      TextView fileSize = ViewBindings.findChildViewById(rootView, R.id.file_size);
      if (fileSize == null) {
        id = R.id.file_size;
        break missingId;
      }

      return new ChatScreenChatListMessageFileBinding((ConstraintLayout) rootView, attachmentIcon,
          fileAttachmentRoot, fileName, fileSize);
    }
    // Control reaches here only through a break, so id is always assigned. getResourceName turns
    // the number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
