/*
 * Binds the outgoing_call_screen layout into typed fields for five required children: the avatar,
 * the name and reconnecting texts, the reject button and its card container. Both inflate
 * overloads inflate the layout unattached, add it to a parent only on request, and pass the root
 * to bind. bind looks the children up in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.interactiveButton.InteractiveButton;

public final class OutgoingCallScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reconnectingText;

  @NonNull
  public final InteractiveButton rejectCallButton;

  /**
   * Found by its own id like every other field, so bind requires both the button and its container
   * to carry their ids.
   */
  @NonNull
  public final CardView rejectCallButtonContainer;

  private OutgoingCallScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIcon, @NonNull TextView nameText,
      @NonNull TextView reconnectingText, @NonNull InteractiveButton rejectCallButton,
      @NonNull CardView rejectCallButtonContainer) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.nameText = nameText;
    this.reconnectingText = reconnectingText;
    this.rejectCallButton = rejectCallButton;
    this.rejectCallButtonContainer = rejectCallButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent, which bind needs; attaching
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.outgoing_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingCallScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarIcon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.reconnecting_text;
      TextView reconnectingText = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingText == null) {
        break missingId;
      }

      id = R.id.reject_call_button;
      InteractiveButton rejectCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallButton == null) {
        break missingId;
      }

      // Looked up last; its absence is reported only if the four earlier views were found.
      id = R.id.reject_call_button_container;
      CardView rejectCallButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallButtonContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new OutgoingCallScreenBinding((ConstraintLayout) rootView, avatarIcon, nameText,
          reconnectingText, rejectCallButton, rejectCallButtonContainer);
    }
    // Example: if reconnecting_text is missing, avatarIcon and nameText pass, id stays at
    // R.id.reconnecting_text, and the message ends with the qualified name ending in
    // id/reconnecting_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
