/*
 * Binds the enter_event_password_dialogue layout: a ConstraintLayout root, a nested dialog_layout,
 * accept and cancel buttons, an input field with error text, an eye icon, a password hint and a
 * title. inflate creates the tree and forwards it to bind. bind resolves the eight children one
 * after another and builds the binding only if every one is present; the first absent id ends the
 * process with an exception that names it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class EnterEventPasswordDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView bottomPasswordHint;

  @NonNull
  public final Button cancelButton;

  /**
   * Found by id beneath the root, so it is a nested ConstraintLayout and never the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView iconEye;

  /**
   * bind assigns the found view to this AppCompatEditText type, so a view of an unrelated class
   * under inputField makes bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final TextView inputFieldError;

  @NonNull
  public final TextView title;

  private EnterEventPasswordDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView bottomPasswordHint,
      @NonNull Button cancelButton, @NonNull ConstraintLayout dialogLayout,
      @NonNull ImageView iconEye, @NonNull AppCompatEditText inputField,
      @NonNull TextView inputFieldError, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bottomPasswordHint = bottomPasswordHint;
    this.cancelButton = cancelButton;
    this.dialogLayout = dialogLayout;
    this.iconEye = iconEye;
    this.inputField = inputField;
    this.inputFieldError = inputFieldError;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterEventPasswordDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterEventPasswordDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The tree joins parent solely through
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.enter_event_password_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterEventPasswordDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. A null result breaks out with id unchanged, skipping all later
    // lookups and the constructor call.
    missingId: {
      Button acceptButton;
      id = R.id.acceptButton;
      acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      TextView bottomPasswordHint;
      id = R.id.bottom_password_hint;
      bottomPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomPasswordHint == null) {
        break missingId;
      }

      Button cancelButton;
      // cancel_button and title are resolved from su.nornetia.rtc.R, unlike the other ids in this
      // layout.
      id = su.nornetia.rtc.R.id.cancel_button;
      cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      ConstraintLayout dialogLayout;
      id = R.id.dialog_layout;
      // findChildViewById skips rootView itself, so this id must sit on a descendant; giving the
      // root view this id would not satisfy the lookup.
      dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      ImageView iconEye;
      id = R.id.iconEye;
      iconEye = ViewBindings.findChildViewById(rootView, id);
      if (iconEye == null) {
        break missingId;
      }

      AppCompatEditText inputField;
      id = R.id.inputField;
      inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      TextView inputFieldError;
      id = R.id.inputFieldError;
      inputFieldError = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldError == null) {
        break missingId;
      }

      TextView title;
      id = su.nornetia.rtc.R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight views are non-null here. rootView is cast to ConstraintLayout, so a layout with
      // another root type throws ClassCastException.
      return new EnterEventPasswordDialogueBinding((ConstraintLayout) rootView, acceptButton,
          bottomPasswordHint, cancelButton, dialogLayout, iconEye, inputField, inputFieldError,
          title);
    }
    // Resolves the failed id to its resource name so the message identifies the view; for example,
    // a missing iconEye yields a message ending in its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
