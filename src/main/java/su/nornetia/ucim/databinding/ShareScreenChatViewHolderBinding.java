/*
 * Binds the share_screen_chat_view_holder layout, a ConstraintLayout holding a chat avatar
 * ImageView, a chat name TextView and an AppCompatCheckBox. inflate creates the tree, taking
 * layout params from the parent when one is given, and passes it to bind. bind finds the three
 * children in field order and builds the object only when all are present, else throws a
 * NullPointerException naming the first missing id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ShareScreenChatViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatAvatar;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private ShareScreenChatViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatAvatar, @NonNull TextView chatName,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.chatAvatar = chatAvatar;
    this.chatName = chatName;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenChatViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenChatViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.share_screen_chat_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenChatViewHolderBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at its resource id for the error message.
    int id;
    missingId: {
      id = R.id.chat_avatar;
      // chat_avatar is checked first, so it is the id named when several views are missing.
      ImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      // This id comes from su.nornetia.rtc.R, not this module's R. The checkbox in the layout must use
      // that id for the lookup to find it.
      id = su.nornetia.rtc.R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ShareScreenChatViewHolderBinding((ConstraintLayout) rootView, chatAvatar, chatName,
          checkbox);
    }
    // For example, if only the checkbox is absent, id holds su.nornetia.rtc.R.id.checkbox and
    // getResourceName reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
