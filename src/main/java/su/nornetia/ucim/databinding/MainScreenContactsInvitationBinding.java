/*
 * Binds a contact invitation entry. inflate loads the invitation layout, and bind looks up five
 * children: the accept and decline buttons, the avatar, the name and the note. bind then builds
 * the binding from them. If any lookup finds nothing, bind throws a NullPointerException naming
 * that ID, so every public field is set whenever a binding exists.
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

public final class MainScreenContactsInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two are typed Button, unlike the TextView buttons of the conference row. The lookup
   * assigns into this type, so the layout must hold a Button or a subclass under these IDs, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNote;

  private MainScreenContactsInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button declineButton, @NonNull ImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userNote) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNote = userNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenContactsInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenContactsInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated entry as the return value, and attachment happens separately below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_screen_contacts_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenContactsInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in a fixed order and stop at the first failure, and id keeps the failing ID.
    // With both user_name and user_note absent, the message names only user_name.
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_note;
      TextView userNote = ViewBindings.findChildViewById(rootView, id);
      if (userNote == null) {
        break missingId;
      }

      return new MainScreenContactsInvitationBinding((ConstraintLayout) rootView, acceptButton,
          declineButton, userAvatar, userName, userNote);
    }
    // Maps the ID back to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
