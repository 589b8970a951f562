/*
 * Holds typed references to the add_contact_screen_no_data_stub layout: a stub text, its icon and
 * a separate warning text, all inside a ConstraintLayout root. As in the other bindings, inflate
 * creates the view tree and bind pulls each child out by ID. bind returns only when all three
 * children are present.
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

public final class AddContactScreenNoDataStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noDataStubText;

  @NonNull
  public final ImageView noDataStubTextIcon;

  @NonNull
  public final TextView warningText;

  private AddContactScreenNoDataStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noDataStubText, @NonNull ImageView noDataStubTextIcon,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.noDataStubText = noDataStubText;
    this.noDataStubTextIcon = noDataStubTextIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactScreenNoDataStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactScreenNoDataStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; only the attachToParent branch below adds it, and only to
    // the given parent.
    View root = inflater.inflate(R.layout.add_contact_screen_no_data_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactScreenNoDataStubBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    // If noDataStubText is present but noDataStubTextIcon is missing, the second lookup breaks out
    // and the exception names no_data_stub_text_icon. warning_text is then never looked up.
    missingId: {
      id = R.id.no_data_stub_text;
      // findChildViewById searches inside rootView's children, not rootView itself, so a root that
      // carried this ID would not satisfy the check.
      TextView noDataStubText = ViewBindings.findChildViewById(rootView, id);
      if (noDataStubText == null) {
        break missingId;
      }

      id = R.id.no_data_stub_text_icon;
      ImageView noDataStubTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataStubTextIcon == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new AddContactScreenNoDataStubBinding((ConstraintLayout) rootView, noDataStubText,
          noDataStubTextIcon, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
