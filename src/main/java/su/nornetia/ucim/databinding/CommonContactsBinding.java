/*
 * Binds a contacts list part made of a fast-scroll recycler, a swipe-refresh layout and a no-data
 * stub with icon, text and subtext. Callers inflate the layout, optionally attaching it to a
 * parent, and bind resolves every child by id under the ConstraintLayout root, throwing if any is
 * absent. The finished binding exposes the views as final fields so the owner can fill the list or
 * show the stub.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fastScrollRecyclerView.FastScrollRecyclerView;

/**
 * Component for contacts lists with a no-data stub.
 */
public final class CommonContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FastScrollRecyclerView contactsList;

  @NonNull
  public final ConstraintLayout noDataStub;

  @NonNull
  public final TextView noDataStubSubtext;

  @NonNull
  public final TextView noDataStubText;

  @NonNull
  public final ImageView noDataStubTextIcon;

  @NonNull
  public final SwipeRefreshLayout swipeContactsList;

  private CommonContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FastScrollRecyclerView contactsList, @NonNull ConstraintLayout noDataStub,
      @NonNull TextView noDataStubSubtext, @NonNull TextView noDataStubText,
      @NonNull ImageView noDataStubTextIcon, @NonNull SwipeRefreshLayout swipeContactsList) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.noDataStub = noDataStub;
    this.noDataStubSubtext = noDataStubSubtext;
    this.noDataStubText = noDataStubText;
    this.noDataStubTextIcon = noDataStubTextIcon;
    this.swipeContactsList = swipeContactsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not turned into
    // layout params, so whoever adds this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done below by addView, so passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.common_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null the break leaves id on
    // the missing view. The order of these checks decides which view is named if several are
    // absent.
    missingId: {
      id = R.id.contacts_list;
      FastScrollRecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.no_data_stub;
      ConstraintLayout noDataStub = ViewBindings.findChildViewById(rootView, id);
      if (noDataStub == null) {
        break missingId;
      }

      id = R.id.no_data_stub_subtext;
      TextView noDataStubSubtext = ViewBindings.findChildViewById(rootView, id);
      if (noDataStubSubtext == null) {
        break missingId;
      }

      id = R.id.no_data_stub_text;
      TextView noDataStubText = ViewBindings.findChildViewById(rootView, id);
      if (noDataStubText == null) {
        break missingId;
      }

      id = R.id.no_data_stub_text_icon;
      ImageView noDataStubTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataStubTextIcon == null) {
        break missingId;
      }

      id = R.id.swipe_contacts_list;
      SwipeRefreshLayout swipeContactsList = ViewBindings.findChildViewById(rootView, id);
      if (swipeContactsList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new CommonContactsBinding((ConstraintLayout) rootView, contactsList, noDataStub,
          noDataStubSubtext, noDataStubText, noDataStubTextIcon, swipeContactsList);
    }
    // This is reached only through a break. If no_data_stub is absent, contacts_list has already
    // been found, id still holds the no_data_stub id, and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
