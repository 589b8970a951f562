/*
 * Wraps a menu-item layout that shows an icon beside a text label, so callers get typed references
 * instead of repeated view lookups. Both inflate overloads end in bind. bind resolves the two
 * children by ID, checks each one, and only then builds the instance through the private
 * constructor. If a required view is absent, construction stops with a NullPointerException that
 * names the missing resource.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

/**
 * A view binding class for the layout file R.layout.chat_screen_video_options_menu_item.
 */
public final class ChatScreenVideoOptionsMenuItemBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root in bind, so the layout's top element must be a
   * ConstraintLayout, or bind throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final TextView menuItemText;

  private ChatScreenVideoOptionsMenuItemBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView menuItemIcon,
                                                @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.menuItemIcon = menuItemIcon;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using attachToRoot false lets the parent supply layout params for root
    // without attaching it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screen_video_options_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoOptionsMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the ID
    // that was not found. For example, with the icon present and menu_item_text absent, the error
    // names menu_item_text.
    missingId: {
      id = R.id.menu_item_icon;
      ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_text;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      return new ChatScreenVideoOptionsMenuItemBinding((ConstraintLayout) rootView, menuItemIcon,
          menuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
