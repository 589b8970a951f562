/*
 * Binds the settings tab layout, main_screen_tabs_settings, which holds one required child, the
 * tab icon. inflate creates the view unattached, adds it to a parent when asked, and hands the
 * root to bind; bind returns a binding only if tab_icon is found below the root, and otherwise
 * throws naming that id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class MainScreenTabsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  private MainScreenTabsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenTabsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenTabsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_screen_tabs_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenTabsSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MainScreenTabsSettingsBinding((ConstraintLayout) rootView, tabIcon);
    }
    // Only a missing tab_icon leads here; the message ends with the qualified name ending in
    // id/tab_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
