/*
 * Holds typed references to the views of the add_contact_screen layout: a no-data stub, a search
 * header and a users list, under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves each required child by ID. bind either returns a complete binding or throws,
 * naming the first child that could not be found.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.components.noDataStub.NoDataStubControl;

public final class AddContactScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDataStubControl noDataStub;

  @NonNull
  public final ScreenSearchHeaderControl screenHeader;

  @NonNull
  public final RecyclerView usersList;

  private AddContactScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataStubControl noDataStub, @NonNull ScreenSearchHeaderControl screenHeader,
      @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.noDataStub = noDataStub;
    this.screenHeader = screenHeader;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, and attaching happens afterwards through
    // addView. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_contact_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactScreenBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id pointing at
    // the first view that was missing. Later IDs are not checked once one fails.
    missingId: {
      id = R.id.no_data_stub;
      NoDataStubControl noDataStub = ViewBindings.findChildViewById(rootView, id);
      if (noDataStub == null) {
        break missingId;
      }

      id = R.id.screen_header;
      ScreenSearchHeaderControl screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new AddContactScreenBinding((ConstraintLayout) rootView, noDataStub, screenHeader,
          usersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
