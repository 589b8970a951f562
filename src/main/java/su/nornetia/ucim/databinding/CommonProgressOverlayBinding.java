/*
 * Binds the common_progress_overlay layout onto an existing container instead of a new root.
 * inflate adds the layout's views straight into the given parent, and bind then finds progressBg,
 * progressControl and progressGroup among the parent's descendants. The binding's root is
 * therefore the parent passed in, and only a two-argument inflate exists because a parent is
 * required.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.UploadingControl;

public final class CommonProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressBg;

  @NonNull
  public final UploadingControl progressControl;

  @NonNull
  public final Group progressGroup;

  private CommonProgressOverlayBinding(@NonNull View rootView, @NonNull View progressBg,
      @NonNull UploadingControl progressControl, @NonNull Group progressGroup) {
    this.rootView = rootView;
    this.progressBg = progressBg;
    this.progressControl = progressControl;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails with the message "parent" before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the inflated views
    // become children of parent, and parent is what gets bound next.
    inflater.inflate(R.layout.common_progress_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonProgressOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_control;
      UploadingControl progressControl = ViewBindings.findChildViewById(rootView, id);
      if (progressControl == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // No cast is made, so any View root works as long as all three ids are found beneath it.
      return new CommonProgressOverlayBinding(rootView, progressBg, progressControl, progressGroup);
    }
    // The first id not found, in the order progress_bg, progress_control, progress_group, is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
