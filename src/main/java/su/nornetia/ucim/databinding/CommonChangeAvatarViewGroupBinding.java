/*
 * Holds typed references to the avatar image and the change-photo button of a layout that is
 * inflated straight into a caller-supplied parent. inflate adds the layout's views to that parent
 * and then calls bind on the parent, so the parent becomes the root returned by getRoot, and both
 * child views are looked up beneath it.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import su.nornetia.ucim.R;

/**
 * Binding for the change avatar view group, inflated into a given parent.
 */
public final class CommonChangeAvatarViewGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button changePhotoButton;

  private CommonChangeAvatarViewGroupBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull Button changePhotoButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.changePhotoButton = changePhotoButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChangeAvatarViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it and it then serves as
    // the binding root, so a null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.common_change_avatar_view_group, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonChangeAvatarViewGroupBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order, avatar first; the first one not found breaks out of the block with
    // id still holding it, so the exception below names that view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.change_photo_button;
      Button changePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoButton == null) {
        break missingId;
      }

      return new CommonChangeAvatarViewGroupBinding((View) rootView, avatar, changePhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
