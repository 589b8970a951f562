/*
 * Holds the single required child of the add_note_contact_screen layout, a BackAcceptScreenHeader,
 * alongside its ConstraintLayout root. bind performs one ID lookup and either wraps the pair or
 * throws a NullPointerException that names screen_header. inflate builds the tree and delegates to
 * bind.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader.BackAcceptScreenHeader;

public final class AddNoteContactScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackAcceptScreenHeader screenHeader;

  private AddNoteContactScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackAcceptScreenHeader screenHeader) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoteContactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and no parent is used to
    // resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoteContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_note_contact_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoteContactScreenBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    // The only way out of this block other than the return is the break. With a single ID, the
    // message can only name screen_header.
    missingId: {
      id = R.id.screen_header;
      BackAcceptScreenHeader screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout, even when
      // the header was found.
      return new AddNoteContactScreenBinding((ConstraintLayout) rootView, screenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
