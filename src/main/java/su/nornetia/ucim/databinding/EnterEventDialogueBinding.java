/*
 * Binds the enter_event_dialogue layout: a ConstraintLayout with accept and cancel buttons, an
 * input field with its error text, a loading icon and a title. inflate builds the tree and passes
 * it to bind. bind finds each of the six children by id and either returns the finished binding or
 * throws for the first one missing.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class EnterEventDialogueBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public view field below is found beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView inputFieldError;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView title;

  private EnterEventDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button cancelButton, @NonNull EditText inputField,
      @NonNull TextView inputFieldError, @NonNull ImageView loadingIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.inputFieldError = inputFieldError;
    this.loadingIcon = loadingIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterEventDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterEventDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. Attaching is left to the addView call, which
    // runs only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.enter_event_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterEventDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. If inputField is missing,
    // inputFieldError, loadingIcon and title are never searched, and the exception names
    // inputField.
    missingId: {
      Button acceptButton;
      id = R.id.acceptButton;
      acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      Button cancelButton;
      // This id and the title id come from su.nornetia.rtc.R, not su.nornetia.ucim.R. The layout must use
      // those ids, or bind stops here.
      id = su.nornetia.rtc.R.id.cancel_button;
      cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      EditText inputField;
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

      ImageView loadingIcon;
      id = R.id.loadingIcon;
      loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      TextView title;
      id = su.nornetia.rtc.R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which is what backs the
      // @NonNull fields.
      return new EnterEventDialogueBinding((ConstraintLayout) rootView, acceptButton, cancelButton,
          inputField, inputFieldError, loadingIcon, title);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // and not the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
