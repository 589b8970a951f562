/*
 * Binds one contact row, giving the owner direct fields for the avatar image, the
 * ContactStatusControl and the name text under a ConstraintLayout root. The row can be inflated
 * detached or attached to a parent at once; either way bind resolves the three children and fails
 * fast if one is absent.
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl;

/**
 * One contact in contacts list. Includes avatar, name and status.
 */
public final class CommonContactsListContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ContactStatusControl contactStatus;

  @NonNull
  public final TextView name;

  private CommonContactsListContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ContactStatusControl contactStatus,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactStatus = contactStatus;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonContactsListContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonContactsListContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToParent false keeps the parent's layout params for
    // the row, while the flag below decides whether it is actually added.
    View root = inflater.inflate(R.layout.common_contacts_list_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonContactsListContactBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run avatar, contact_status, then name; the first null jumps past the
    // constructor to the error path with id still set to that view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_status;
      ContactStatusControl contactStatus = ViewBindings.findChildViewById(rootView, id);
      if (contactStatus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here,
      // after all three children have been found.
      return new CommonContactsListContactBinding((ConstraintLayout) rootView, avatar,
          contactStatus, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
