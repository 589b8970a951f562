/*
 * Binds the settings_screen_password_edit layout by inflating it, finding its three SmartEditText
 * fields (old password, new password and its confirmation) and holding them with the
 * ConstraintLayout root. Both inflate overloads end in bind, which also serves a view tree
 * inflated elsewhere. bind looks the fields up in a fixed order and builds the object only when
 * all three are present; otherwise it throws a NullPointerException naming the first id it could
 * not find.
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText;

public final class SettingsScreenPasswordEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartEditText newPasswordConfirmationText;

  @NonNull
  public final SmartEditText newPasswordText;

  @NonNull
  public final SmartEditText oldPasswordText;

  private SettingsScreenPasswordEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartEditText newPasswordConfirmationText, @NonNull SmartEditText newPasswordText,
      @NonNull SmartEditText oldPasswordText) {
    this.rootView = rootView;
    this.newPasswordConfirmationText = newPasswordConfirmationText;
    this.newPasswordText = newPasswordText;
    this.oldPasswordText = oldPasswordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenPasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_screen_password_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenPasswordEditBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at its resource id for the error message.
    int id;
    missingId: {
      id = R.id.new_password_confirmation_text;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException at the assignment rather than with the missing-view error.
      SmartEditText newPasswordConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmationText == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      SmartEditText newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.old_password_text;
      SmartEditText oldPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new SettingsScreenPasswordEditBinding((ConstraintLayout) rootView,
          newPasswordConfirmationText, newPasswordText, oldPasswordText);
    }
    // For example, if only old_password_text is absent, the first two lookups pass and id stays at
    // R.id.old_password_text, so getResourceName returns that entry in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
