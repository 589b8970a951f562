/*
 * Binds the contact_card_screen layout, a ConstraintLayout root holding a header view and a
 * contact card view, both of project-specific classes. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds the two children by id and returns a binding with all
 * three references. If either child is absent, it throws a NullPointerException that carries that
 * child's resource name.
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
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view.ContactCardView;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.header.ContactCardScreenHeader;

public final class ContactCardScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactCardScreenHeader screenHeader;

  @NonNull
  public final ContactCardView userCardView;

  private ContactCardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactCardScreenHeader screenHeader, @NonNull ContactCardView userCardView) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
    this.userCardView = userCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets LayoutParams from it, but added only by addView
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_card_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCardScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // screenHeader is checked before userCardView, so if both are missing, the error names
      // screenHeader.
      id = R.id.screenHeader;
      ContactCardScreenHeader screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.userCardView;
      ContactCardView userCardView = ViewBindings.findChildViewById(rootView, id);
      if (userCardView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ContactCardScreenBinding((ConstraintLayout) rootView, screenHeader, userCardView);
    }
    // id holds whichever lookup failed, and getResourceName converts it to a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
