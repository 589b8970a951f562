/*
 * Wraps the layout for a media message that is still uploading, exposing the audio file name
 * label, the file size label and the media icon as final typed fields. Inflate creates the layout,
 * bind finds the three children under the root, and the private constructor stores them, so
 * inflate, bind and the constructor run in that order. The result is an all-or-nothing binding:
 * every field is set, or bind throws.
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

public final class ChatScreenChatListMessageMediaUploadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioFileName;

  @NonNull
  public final TextView audioFileSize;

  @NonNull
  public final ImageView mediaIcon;

  private ChatScreenChatListMessageMediaUploadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioFileName, @NonNull TextView audioFileSize,
      @NonNull ImageView mediaIcon) {
    this.rootView = rootView;
    this.audioFileName = audioFileName;
    this.audioFileSize = audioFileSize;
    this.mediaIcon = mediaIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatListMessageMediaUploadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching, so the root's layout
    // params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageMediaUploadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; its attach flag stays false so the
    // returned view is the layout root, which bind needs. The explicit addView keeps the attach
    // choice with the caller.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_media_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageMediaUploadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first null. Each one overwrites id before
      // searching, so id always names the view currently being looked up.
      id = R.id.audioFileName;
      TextView audioFileName = ViewBindings.findChildViewById(rootView, id);
      if (audioFileName == null) {
        break missingId;
      }

      id = R.id.audioFileSize;
      TextView audioFileSize = ViewBindings.findChildViewById(rootView, id);
      if (audioFileSize == null) {
        break missingId;
      }

      id = R.id.mediaIcon;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root must still be a ConstraintLayout, or this cast
      // throws a ClassCastException.
      return new ChatScreenChatListMessageMediaUploadingBinding((ConstraintLayout) rootView,
          audioFileName, audioFileSize, mediaIcon);
    }
    // Only the first missing view in lookup order (audioFileName, audioFileSize, mediaIcon) is
    // reported, named like "su.nornetia.ucim:id/mediaIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
