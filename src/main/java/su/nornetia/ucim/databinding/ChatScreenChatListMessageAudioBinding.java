/*
 * Binds the chat_screen_chat_list_message_audio layout, exposing an action button, file name and
 * duration labels, a buttons container and a loading image as typed final fields, with the root
 * also available as audioAttachmentRoot. Both inflate overloads end in bind, which checks five
 * child ids in alphabetical order and throws NullPointerException naming the first one absent.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatScreenChatListMessageAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageButton field, so a plain ImageView under action_button makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton actionButton;

  /**
   * Filled with the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout audioAttachmentRoot;

  @NonNull
  public final TextView audioFileName;

  @NonNull
  public final TextView audioInfoDuration;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final ImageView loadingImage;

  private ChatScreenChatListMessageAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull ConstraintLayout audioAttachmentRoot,
      @NonNull TextView audioFileName, @NonNull TextView audioInfoDuration,
      @NonNull FrameLayout buttonsContainer, @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.audioAttachmentRoot = audioAttachmentRoot;
    this.audioFileName = audioFileName;
    this.audioInfoDuration = audioInfoDuration;
    this.buttonsContainer = buttonsContainer;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatListMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatListMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent true adds the view afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_screen_chat_list_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatListMessageAudioBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_button;
      // The result type is taken from this variable, so a view of another class under this id
      // fails with ClassCastException rather than null.
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Cast after the first lookup, so a missing action_button is reported before a root of the
      // wrong class is.
      ConstraintLayout audioAttachmentRoot = (ConstraintLayout) rootView;

      id = R.id.audio_file_name;
      TextView audioFileName = ViewBindings.findChildViewById(rootView, id);
      if (audioFileName == null) {
        break missingId;
      }

      id = R.id.audio_info_duration;
      TextView audioInfoDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioInfoDuration == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // Lookups stop at the first null, so of several absent views only the earliest in this order
      // is named.
      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Only reached when all five children were found, which keeps every @NonNull field non-null.
      return new ChatScreenChatListMessageAudioBinding((ConstraintLayout) rootView, actionButton,
          audioAttachmentRoot, audioFileName, audioInfoDuration, buttonsContainer, loadingImage);
    }
    // For an absent duration label the message reads "Missing required view with ID:
    // su.nornetia.ucim:id/audio_info_duration".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
