/*
 * Binds the sign_up_screen layout: a ConstraintLayout with four SmartEditText fields (name,
 * company name, email, phone), accept and cancel Buttons, a logo ImageView, and title and version
 * TextViews. inflate produces the tree and passes it to bind, which finds each child in field
 * order and builds the object only when all nine are present. Most ids come from this module's R,
 * but a missing view ends in the same NullPointerException naming its id whatever R class supplied
 * it.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText;

public final class SignUpScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so a view with this id but not a Button fails with ClassCastException
   * at the assignment, not with the missing-view error.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SmartEditText companyNameText;

  @NonNull
  public final SmartEditText emailText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SmartEditText nameText;

  @NonNull
  public final SmartEditText phoneText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView versionText;

  private SignUpScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptButton,
      @NonNull Button cancelButton, @NonNull SmartEditText companyNameText,
      @NonNull SmartEditText emailText, @NonNull ImageView logoImage,
      @NonNull SmartEditText nameText, @NonNull SmartEditText phoneText,
      @NonNull TextView titleLabel, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.companyNameText = companyNameText;
    this.emailText = emailText;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.titleLabel = titleLabel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens next, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sign_up_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at its resource id for the error message.
    int id;
    missingId: {
      id = R.id.accept_button;
      // Lookups run in field order, so accept_button is the first id that can be reported.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // cancel_button comes from su.nornetia.rtc.R rather than this module's R. The layout's cancel
      // button must carry that id, or this lookup fails.
      id = su.nornetia.rtc.R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      SmartEditText companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.email_text;
      SmartEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      SmartEditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      SmartEditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new SignUpScreenBinding((ConstraintLayout) rootView, acceptButton, cancelButton,
          companyNameText, emailText, logoImage, nameText, phoneText, titleLabel, versionText);
    }
    // For example, if phone_text and version_text are both absent, the block exits at phone_text,
    // so only phone_text is named; version_text is reported only once phone_text exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
