/*
 * Holds typed references to one row of add_contact_screen_list_user: the same add button, avatar,
 * note and name as the pseudo-user row, plus an in-progress indicator image. Callers reach it
 * through inflate or bind. bind checks five required children in order and fails with a
 * NullPointerException naming the first one it cannot find, so a returned binding has every field
 * set.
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

public final class AddContactScreenListUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView contactNote;

  /**
   * Unlike the pseudo-user row, this row requires an in_progress_indicator child; a layout without
   * it fails in bind.
   */
  @NonNull
  public final ImageView inProgressIndicator;

  @NonNull
  public final TextView name;

  private AddContactScreenListUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView avatar, @NonNull TextView contactNote,
      @NonNull ImageView inProgressIndicator, @NonNull TextView name) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.avatar = avatar;
    this.contactNote = contactNote;
    this.inProgressIndicator = inProgressIndicator;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactScreenListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactScreenListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from the parent's
    // type. The actual attach is left to the addView call below.
    View root = inflater.inflate(R.layout.add_contact_screen_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactScreenListUserBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    // IDs are checked as add_button, avatar, contact_note, in_progress_indicator, name. id holds
    // whichever one was being checked when the block was left.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_note;
      TextView contactNote = ViewBindings.findChildViewById(rootView, id);
      if (contactNote == null) {
        break missingId;
      }

      id = R.id.in_progress_indicator;
      ImageView inProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inProgressIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AddContactScreenListUserBinding((ConstraintLayout) rootView, addButton, avatar,
          contactNote, inProgressIndicator, name);
    }
    // A missing child surfaces as a NullPointerException whose message is the fixed prefix
    // followed by this resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
