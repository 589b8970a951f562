/*
 * Binds the update_app_screen layout: a ConstraintLayout holding a message TextView and two
 * Buttons, update and not-now. inflate creates the tree and passes it to bind, which finds the
 * three children in field order and wraps them with the root, or throws a NullPointerException
 * naming the first missing id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class UpdateAppScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final Button updateButton;

  private UpdateAppScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText,
      @NonNull Button notNowButton, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.notNowButton = notNowButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.update_app_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at its resource id for the error message.
    int id;
    missingId: {
      id = R.id.message_text;
      // message_text is checked first, so it is the id named when several views are missing.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new UpdateAppScreenBinding((ConstraintLayout) rootView, messageText, notNowButton,
          updateButton);
    }
    // For example, with only update_button absent, the first two lookups pass and id holds
    // R.id.update_button when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
