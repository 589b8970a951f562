/*
 * Binds the gallery pager header: a back button, an upload button, a user name text and a
 * message-creation time text, all under a ConstraintLayout root. inflate creates the tree from
 * R.layout.chat_gallery_screen_pager_header and passes it to bind; bind can also be called on a
 * tree built elsewhere. Each child is resolved once and stored in a final field, and getRoot
 * returns the root.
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

public final class ChatGalleryScreenPagerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView messageCreateAt;

  @NonNull
  public final ImageView uploadButton;

  @NonNull
  public final TextView userName;

  private ChatGalleryScreenPagerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView messageCreateAt,
      @NonNull ImageView uploadButton, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.messageCreateAt = messageCreateAt;
    this.uploadButton = uploadButton;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryScreenPagerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryScreenPagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the header root; with true it would return
    // parent and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.chat_gallery_screen_pager_header, parent, false);
    // Attaching afterwards needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryScreenPagerHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The four lookups run in order back_button, message_create_at, upload_button, user_name; the
    // first null stops the rest.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.message_create_at;
      TextView messageCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (messageCreateAt == null) {
        break missingId;
      }

      id = R.id.upload_button;
      ImageView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Lookups search the root's descendants, so user_name may sit at any depth under the root
      // but not be the root itself.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views; the unchecked cast requires the root to
      // be a ConstraintLayout.
      return new ChatGalleryScreenPagerHeaderBinding((ConstraintLayout) rootView, backButton,
          messageCreateAt, uploadButton, userName);
    }
    // For example, if back_button and message_create_at are found but upload_button is not, the
    // message names R.id.upload_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
