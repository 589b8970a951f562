/*
 * Binds the incoming call screen layout to typed fields: accept and reject buttons, the reject
 * button's CardView container, the avatar, the name and the reconnecting label. inflate builds
 * R.layout.incoming_call_screen detached and passes its root to bind, adding it to the parent only
 * when asked. bind finds the six views by id in field order. It returns a binding holding them
 * with the ConstraintLayout root, or throws with the name of the first id not found.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class IncomingCallScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton acceptCallButton;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView reconnectingText;

  /**
   * Declared as the custom InteractiveButton, unlike the accept button, which is a plain
   * ImageButton.
   */
  @NonNull
  public final InteractiveButton rejectCallButton;

  /**
   * Held separately from rejectCallButton, so the container and the button inside it can be
   * reached on their own.
   */
  @NonNull
  public final CardView rejectCallButtonContainer;

  private IncomingCallScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton acceptCallButton, @NonNull ImageView avatarIcon,
      @NonNull TextView nameText, @NonNull TextView reconnectingText,
      @NonNull InteractiveButton rejectCallButton,
      @NonNull CardView rejectCallButtonContainer) {
    this.rootView = rootView;
    this.acceptCallButton = acceptCallButton;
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
  public static IncomingCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the screen's own root even when a parent is given, which
    // is the view bind searches.
    View root = inflater.inflate(R.layout.incoming_call_screen, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingCallScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id variable always holds the most recent lookup, so breaking out reports exactly the
    // view that was missing.
    missingId: {
      id = R.id.accept_call_button;
      ImageButton acceptCallButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallButton == null) {
        break missingId;
      }

      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.name_text;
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
      // Both the button and its container are found by id from the root, not by walking from one
      // to the other.
      InteractiveButton rejectCallButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallButton == null) {
        break missingId;
      }

      id = R.id.reject_call_button_container;
      CardView rejectCallButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rejectCallButtonContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new IncomingCallScreenBinding((ConstraintLayout) rootView, acceptCallButton,
          avatarIcon, nameText, reconnectingText, rejectCallButton, rejectCallButtonContainer);
    }
    // For example, a missing reconnecting_text yields its full package:id/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
