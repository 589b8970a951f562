/*
 * Binds the forgot_password_screen layout: a ConstraintLayout holding accept and cancel buttons,
 * an email field of type SmartEditText, a logo image, a title label and a version text. inflate
 * creates the tree and passes it to bind. bind looks the six views up in field order and either
 * builds the binding or throws for the first id it cannot find.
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

public final class ForgotPasswordScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SmartEditText emailText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView versionText;

  private ForgotPasswordScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button cancelButton,
      @NonNull SmartEditText emailText, @NonNull ImageView logoImage,
      @NonNull TextView titleLabel, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.emailText = emailText;
    this.logoImage = logoImage;
    this.titleLabel = titleLabel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params. The tree is attached, if at all, by the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. For
    // example, with no emailText view, logo_image, title_label and versionText are skipped and the
    // message names emailText.
    missingId: {
      Button acceptButton;
      id = R.id.acceptButton;
      acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      Button cancelButton;
      // Unlike the other ids, this one comes from su.nornetia.rtc.R.
      id = su.nornetia.rtc.R.id.cancel_button;
      cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      SmartEditText emailText;
      id = R.id.emailText;
      // emailText is declared as SmartEditText, so the view under this id must be of that class or
      // a subclass, or the assignment throws ClassCastException.
      emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      ImageView logoImage;
      id = R.id.logo_image;
      logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      TextView titleLabel;
      id = R.id.title_label;
      titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      TextView versionText;
      id = R.id.versionText;
      versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ForgotPasswordScreenBinding((ConstraintLayout) rootView, acceptButton,
          cancelButton, emailText, logoImage, titleLabel, versionText);
    }
    // getResourceName maps the failed id back to its name, so the error identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
