/*
 * Binds the edit_contact_screen layout: a ConstraintLayout root holding a header and a FrameLayout
 * container. inflate builds the tree and forwards its root to bind. bind looks up both children in
 * order, container first and then header, and returns the binding or throws naming the first id
 * not found.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader.BackAcceptScreenHeader;

public final class EditContactScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout editContactViewContainer;

  @NonNull
  public final BackAcceptScreenHeader screenHeader;

  private EditContactScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout editContactViewContainer,
      @NonNull BackAcceptScreenHeader screenHeader) {
    this.rootView = rootView;
    this.editContactViewContainer = editContactViewContainer;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditContactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent size the new root's layout params without attaching
    // it; attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.edit_contact_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditContactScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id still holds the one that failed and
    // the message after the block can name it.
    missingId: {
      FrameLayout editContactViewContainer;
      id = R.id.editContactViewContainer;
      editContactViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContactViewContainer == null) {
        break missingId;
      }

      BackAcceptScreenHeader screenHeader;
      id = R.id.screenHeader;
      screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new EditContactScreenBinding((ConstraintLayout) rootView, editContactViewContainer,
          screenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
