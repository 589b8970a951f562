/*
 * Gives typed access to the two views of a chat-list upload-progress layout: a progress image and
 * a progress text. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves both children by id and throws with the missing id's resource name if either one is
 * absent.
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

public final class ChatScreenChatListMessageUploadingBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView fileUploadProgressImage;

@NonNull
public final TextView fileUploadProgressText;

/**
 * Private, so bind is the only way to get an instance, and it calls this only after both lookups
 * succeed.
 */
private ChatScreenChatListMessageUploadingBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView fileUploadProgressImage, @NonNull TextView fileUploadProgressText) {
  this.rootView = rootView;
  this.fileUploadProgressImage = fileUploadProgressImage;
  this.fileUploadProgressText = fileUploadProgressText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ChatScreenChatListMessageUploadingBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ChatScreenChatListMessageUploadingBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment stays off so the returned view is this layout's root. The parent, when given, only
  // supplies its layout params.
  View root = inflater.inflate(R.layout.chat_screen_chat_list_message_uploading, parent, false);
  // Attaching is done by hand, so true requires a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ChatScreenChatListMessageUploadingBinding bind(@NonNull View rootView) {
  // Each lookup records its id so that a missing view can be reported by name.
  int id;
  // The image is checked before the text, so if both are missing, only file_upload_progress_image
  // is reported.
  missingId: {
    id = R.id.file_upload_progress_image;
    ImageView fileUploadProgressImage = ViewBindings.findChildViewById(rootView, id);
    if (fileUploadProgressImage == null) {
      break missingId;
    }

    id = R.id.file_upload_progress_text;
    TextView fileUploadProgressText = ViewBindings.findChildViewById(rootView, id);
    if (fileUploadProgressText == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ChatScreenChatListMessageUploadingBinding((ConstraintLayout) rootView,
        fileUploadProgressImage, fileUploadProgressText);
  }
  // The resource name makes the failure readable, so the message shows which view the layout lacks
  // instead of a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
