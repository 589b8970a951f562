/*
 * Binds the login screen layout: three SmartEditText inputs, sign-in, sign-up and forgot-password
 * buttons, a servers button, a logo and two labels. inflate builds R.layout.login_screen detached
 * and forwards its root to bind, attaching it to the parent only if requested. bind checks the ten
 * ids one after another; the first that resolves to null stops the chain and is named in a
 * NullPointerException. Only a complete set of views produces a binding, and its fields are fixed
 * after construction.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText;

public final class LoginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three SmartEditText fields share one type, so their order in the constructor call matters
   * more than usual.
   */
  @NonNull
  public final SmartEditText emailText;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SmartEditText passwordText;

  @NonNull
  public final ImageButton serversButton;

  @NonNull
  public final SmartEditText serversText;

  /**
   * The field name is kept exactly as the layout id sign_id_button, not renamed.
   */
  @NonNull
  public final Button signIdButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView versionText;

  private LoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartEditText emailText, @NonNull Button forgotPasswordButton,
      @NonNull ImageView logoImage, @NonNull SmartEditText passwordText,
      @NonNull ImageButton serversButton, @NonNull SmartEditText serversText,
      @NonNull Button signIdButton, @NonNull Button signUpButton, @NonNull TextView titleLabel,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.forgotPasswordButton = forgotPasswordButton;
    this.logoImage = logoImage;
    this.passwordText = passwordText;
    this.serversButton = serversButton;
    this.serversText = serversText;
    this.signIdButton = signIdButton;
    this.signUpButton = signUpButton;
    this.titleLabel = titleLabel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the login root itself. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With ten lookups, only the first missing one is ever reported. Later ones are not checked
    // once a break happens.
    missingId: {
      id = R.id.email_text;
      // Each lookup's type comes from the variable it is assigned to. A view of another class
      // under this id throws ClassCastException here instead of reaching the missing-id path.
      SmartEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.password_text;
      SmartEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.servers_button;
      ImageButton serversButton = ViewBindings.findChildViewById(rootView, id);
      if (serversButton == null) {
        break missingId;
      }

      // serversText is a SmartEditText looked up separately from serversButton. Either one missing
      // stops the binding.
      id = R.id.servers_text;
      SmartEditText serversText = ViewBindings.findChildViewById(rootView, id);
      if (serversText == null) {
        break missingId;
      }

      id = R.id.sign_id_button;
      Button signIdButton = ViewBindings.findChildViewById(rootView, id);
      if (signIdButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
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

      // Arguments follow the constructor's order. Swapping emailText, passwordText and
      // serversText, or the three Buttons, would still compile but bind the wrong views.
      return new LoginScreenBinding((ConstraintLayout) rootView, emailText, forgotPasswordButton,
          logoImage, passwordText, serversButton, serversText, signIdButton, signUpButton,
          titleLabel, versionText);
    }
    // id holds whichever of the ten ids failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
