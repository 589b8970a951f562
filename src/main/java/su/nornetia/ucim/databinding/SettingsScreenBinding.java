/*
 * Binds the settings_screen layout, pairing a BackAcceptScreenHeader from the common UI components
 * with a FrameLayout found under settings_child_screen_root. inflate builds the layout and hands
 * its root to bind, which produces a binding only when both children are present and otherwise
 * throws a NullPointerException naming the missing ID.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.backAcceptScreenHeader.BackAcceptScreenHeader;

public final class SettingsScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BackAcceptScreenHeader screenHeader;

  public final FrameLayout settingsChildScreenRoot;

  private SettingsScreenBinding(ConstraintLayout rootView, BackAcceptScreenHeader screenHeader,
      FrameLayout settingsChildScreenRoot) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
    this.settingsChildScreenRoot = settingsChildScreenRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent set layout params; attaching is done here
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    int id;
    // screen_header is checked first, so it is the one reported when both children are absent.
    missingId: {
      id = R.id.screen_header;
      // If screen_header names a view that is not a BackAcceptScreenHeader, this assignment throws
      // ClassCastException instead of taking the missing-ID path.
      BackAcceptScreenHeader screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.settings_child_screen_root;
      FrameLayout settingsChildScreenRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingsChildScreenRoot == null) {
        break missingId;
      }

      return new SettingsScreenBinding((ConstraintLayout) rootView, screenHeader,
          settingsChildScreenRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
