/*
 * Binds the views of the popup_incoming_message layout: inflate builds the layout and hands its
 * root to bind, and bind can also be called on an existing root to look up four required children
 * and keep them in public final fields. A binding is returned only when all four children are
 * found, so no field of a returned instance is null; a missing child fails the whole call instead.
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

public final class PopupIncomingMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView attachmentIcon;

  public final ImageView avatarIcon;

  public final TextView messageHeader;

  public final TextView messageText;

  private PopupIncomingMessageBinding(ConstraintLayout rootView, ImageView attachmentIcon,
      ImageView avatarIcon, TextView messageHeader, TextView messageText) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.avatarIcon = avatarIcon;
    this.messageHeader = messageHeader;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below; a non-null
    // parent still supplies layout params for the root. A true attachToParent with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_incoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIncomingMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the first
    // child not found; with both avatar_icon and message_text absent, the error names avatar_icon
    // because it is checked first.
    missingId: {
      id = R.id.attachment_icon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.message_header;
      TextView messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PopupIncomingMessageBinding((ConstraintLayout) rootView, attachmentIcon,
          avatarIcon, messageHeader, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
