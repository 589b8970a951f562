/*
 * Binds the settings screen layout, main_screen_settings, into final typed fields for nine
 * required children plus the root. The inflate overloads inflate the layout unattached, add it to
 * a parent only on request, and pass the inflated root to bind. bind looks up each child by id in
 * a fixed order; the first one not found aborts with a NullPointerException naming its resource,
 * so no partly filled binding is ever returned.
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
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.components.AvatarImageView;

public final class MainScreenSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final AvatarImageView avatarImage;

  /**
   * Typed as plain View, so any view class carrying the avatarShadow id satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View avatarShadow;

  /**
   * Declared as TextView, so the view under changePasswordButton must be a TextView or a subclass;
   * any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final ImageView editProfileButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView userContactInfo;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so all fields are non-null.
   */
  private MainScreenSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionText, @NonNull AvatarImageView avatarImage,
      @NonNull View avatarShadow, @NonNull TextView changePasswordButton,
      @NonNull TextView copyrightText, @NonNull ImageView editProfileButton,
      @NonNull Button logoutButton, @NonNull TextView userContactInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.avatarImage = avatarImage;
    this.avatarShadow = avatarShadow;
    this.changePasswordButton = changePasswordButton;
    this.copyrightText = copyrightText;
    this.editProfileButton = editProfileButton;
    this.logoutButton = logoutButton;
    this.userContactInfo = userContactInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes get no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so it returns the new root rather than the parent;
    // a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_screen_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each break below leaves this block early, skipping the return, with id still holding the
    // failing lookup.
    missingId: {
      id = R.id.appVersionText;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      AvatarImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarShadow;
      View avatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (avatarShadow == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      TextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.copyrightText;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      ImageView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.user_contact_info;
      TextView userContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (userContactInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new MainScreenSettingsBinding((ConstraintLayout) rootView, appVersionText, avatarImage,
          avatarShadow, changePasswordButton, copyrightText, editProfileButton, logoutButton,
          userContactInfo, userName);
    }
    // Example: if user_contact_info is missing, the first seven lookups pass, id stays at
    // R.id.user_contact_info, and the exception message ends with the qualified name ending in
    // id/user_contact_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
