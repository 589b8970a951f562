/*
 * Gives typed access to the views of the chat_screen_chat_list_message_image layout: an image, an
 * upload progress control and its background, two text labels, a bottom shadow view and a
 * ConstraintLayout Group. inflate builds the tree and hands it to bind. bind looks up all seven
 * children in declaration order, stops at the first absent one and throws with its resource name.
 * Otherwise it casts the root to ConstraintLayout and stores everything in final fields. Every id
 * comes from this module's R except image, which uses another module's R class.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl;

/**
 * ViewBinding for chat_screen_chat_list_message_image.xml.
 */
public final class ChatScreenChatListMessageImageBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View attachmentBottomShadow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageUploadCancel;

  /**
   * The field is typed as the custom UploadingControl, so the view with this id must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException, because the
   * lookup's generic result is cast unchecked.
   */
  @NonNull
  public final UploadingControl imageUploadProgress;

  @NonNull
  public final View imageUploadProgressBcg;

  @NonNull
  public final TextView imageUploadType;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references in the layout.
   * Setting visibility on this one field therefore affects all of them together.
   */
  @NonNull
  public final Group uploadingGroup;

  private ChatScreenChatListMessageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attachmentBottomShadow, @NonNull ImageView image,
      @NonNull TextView imageUploadCancel, @NonNull UploadingControl imageUploadProgress,
      @NonNull View imageUploadProgressBcg, @NonNull TextView imageUploadType,
      @NonNull Group uploadingGroup) {
    this.rootView = rootView;
    this.attachmentBottomShadow = attachmentBottomShadow;
    this.image = image;
    this.imageUploadCancel = imageUploadCancel;
    this.imageUploadProgress = imageUploadProgress;
    this.imageUploadProgressBcg = imageUploadProgressBcg;
    this.imageUploadType = imageUploadType;
    this.uploadingGroup = uploadingGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatListMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, and attaching is done separately below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageImageBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id is reported. If both image_upload_cancel and
    // uploading_group are absent, the block breaks at image_upload_cancel, which is the only name
    // in the message.
    missingId: {
      View attachmentBottomShadow = ViewBindings.findChildViewById(rootView, R.id.attachment_bottom_shadow);
      if (attachmentBottomShadow == null) {
        id = R.id.attachment_bottom_shadow;
        break missingId;
      }

      // This id comes from su.nornetia.rtc.R, not this module's R. The view in the layout must carry
      // that id to be found.
      ImageView image = ViewBindings.findChildViewById(rootView, su.nornetia.rtc.R.id.image);
      if (image == null) {
        id = su.nornetia.rtc.R.id.image;
        break missingId;
      }

      TextView imageUploadCancel = ViewBindings.findChildViewById(rootView, R.id.image_upload_cancel);
      if (imageUploadCancel == null) {
        id = R.id.image_upload_cancel;
        break missingId;
      }

      UploadingControl imageUploadProgress = ViewBindings.findChildViewById(rootView, R.id.image_upload_progress);
      if (imageUploadProgress == null) {
        id = R.id.image_upload_progress;
        break missingId;
      }

      View imageUploadProgressBcg = ViewBindings.findChildViewById(rootView, R.id.image_upload_progress_bcg);
      if (imageUploadProgressBcg == null) {
        id = R.id.image_upload_progress_bcg;
        break missingId;
      }

      TextView imageUploadType = ViewBindings.findChildViewById(rootView, R.id.image_upload_type);
      if (imageUploadType == null) {
        id = R.id.image_upload_type;
        break missingId;
      }

      Group uploadingGroup = ViewBindings.findChildViewById(rootView, R.id.uploading_group);
      if (uploadingGroup == null) {
        id = R.id.uploading_group;
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A root of any other type then
      // throws ClassCastException instead of the missing-view exception.
      return new ChatScreenChatListMessageImageBinding((ConstraintLayout) rootView,
          attachmentBottomShadow, image, imageUploadCancel, imageUploadProgress,
          imageUploadProgressBcg, imageUploadType, uploadingGroup);
    }
    // Only a break reaches here, so id is always set. The message reads "Missing required view
    // with ID: " followed by the package:id/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
