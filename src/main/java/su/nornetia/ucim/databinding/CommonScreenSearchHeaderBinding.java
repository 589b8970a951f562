/*
 * Binds the common_screen_search_header layout: a ConstraintLayout root with ImageViews backIcon,
 * resetIcon and searchIcon, a TextView headerText and an EditText searchText. inflate creates the
 * view tree, optionally attaching it to a parent. bind resolves each child by id in the fixed
 * order back_icon, header_text, reset_icon, search_icon, search_text, and returns the holder only
 * when all five are present.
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

public final class CommonScreenSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView resetIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  private CommonScreenSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView headerText, @NonNull ImageView resetIcon,
      @NonNull ImageView searchIcon, @NonNull EditText searchText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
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
  public static CommonScreenSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonScreenSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout parameters. This keeps
    // root as the layout's own root view for bind.
    View root = inflater.inflate(R.layout.common_screen_search_header, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonScreenSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      return new CommonScreenSearchHeaderBinding((ConstraintLayout) rootView, backIcon, headerText,
          resetIcon, searchIcon, searchText);
    }
    // If, say, reset_icon is absent, back_icon and header_text were found but the block stopped
    // there. id still holds reset_icon, and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
