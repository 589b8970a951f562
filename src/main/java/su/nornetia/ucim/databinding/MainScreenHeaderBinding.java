/*
 * Binds the main screen header. bind looks up six ImageView icons, a TextView and an EditText
 * inside the header layout. It passes them to the constructor, which keeps each as a public final
 * field. inflate produces the header view first and then delegates to bind. Any missing ID ends
 * bind with a NullPointerException naming it, so a returned binding has all eight child fields
 * set.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class MainScreenHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView enterEventIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * This is the only editable child in the header. The lookup assigns into this type, so the view
   * under search_text must be an EditText or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText searchText;

  /**
   * Parameter order matches the argument order in bind. Six parameters share the type ImageView,
   * so a swap would still compile and bind icons to the wrong fields.
   */
  private MainScreenHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView backIcon, @NonNull ImageView callIcon, @NonNull ImageView enterEventIcon,
      @NonNull TextView headerText, @NonNull ImageView resetIcon, @NonNull ImageView searchIcon,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.backIcon = backIcon;
    this.callIcon = callIcon;
    this.enterEventIcon = enterEventIcon;
    this.headerText = headerText;
    this.resetIcon = resetIcon;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the header's root are not resolved against any
    // parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated header as the return value. When attachment is requested, it is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.main_screen_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id is exactly the
    // first ID that resolved to null. For example, a missing back_icon stops the lookups before
    // call_icon is tried.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.enter_event_icon;
      ImageView enterEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterEventIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.reset_icon;
      ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      return new MainScreenHeaderBinding((ConstraintLayout) rootView, addIcon, backIcon, callIcon,
          enterEventIcon, headerText, resetIcon, searchIcon, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
