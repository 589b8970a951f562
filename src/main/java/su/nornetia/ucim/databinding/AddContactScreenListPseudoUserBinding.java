/*
 * Holds typed references to one row of the add_contact_screen_list_pseudo_user layout: an add
 * button, an avatar, a contact note and a name. inflate produces the row view and hands it to
 * bind, which finds the four children in a fixed order. bind either builds the binding or throws a
 * NullPointerException carrying the resource name of the first missing ID.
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

public final class AddContactScreenListPseudoUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView contactNote;

  @NonNull
  public final TextView name;

  private AddContactScreenListPseudoUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView avatar, @NonNull TextView contactNote,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.avatar = avatar;
    this.contactNote = contactNote;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactScreenListPseudoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the row comes back detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactScreenListPseudoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_contact_screen_list_pseudo_user, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. With a null parent this call throws, so callers
      // passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactScreenListPseudoUserBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    // Lookup order is add_button, avatar, contact_note, name. If both avatar and name are absent,
    // the message names avatar, because the block is left at the first null.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AddContactScreenListPseudoUserBinding((ConstraintLayout) rootView, addButton,
          avatar, contactNote, name);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
