/*
 * Binds the common_selected_item_view_holder layout, keeping its ConstraintLayout root with an
 * ImageView avatar, an ImageView deleteButton, a TextView name and a Space spacer. Callers get an
 * instance either from inflate, which creates the tree, or from bind on an existing root. bind
 * checks each id in turn and throws for the first one absent.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class CommonSelectedItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space spacer;

  private CommonSelectedItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView deleteButton, @NonNull TextView name,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.deleteButton = deleteButton;
    this.name = name;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectedItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectedItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned view is the
    // layout's own root. bind needs that root so its child search and cast apply to it.
    View root = inflater.inflate(R.layout.common_selected_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child lookup happens in bind, so both inflate paths and outside callers share the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static CommonSelectedItemViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException, but only
      // after all four children were found.
      return new CommonSelectedItemViewHolderBinding((ConstraintLayout) rootView, avatar,
          deleteButton, name, spacer);
    }
    // For a missing avatar the message ends in "su.nornetia.ucim:id/avatar"; later ids are not checked
    // once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
