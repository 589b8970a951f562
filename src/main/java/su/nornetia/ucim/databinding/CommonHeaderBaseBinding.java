/*
 * Binds a screen header with a back icon, a title text and a LinearLayout that holds header icons,
 * all under a ConstraintLayout root. inflate builds the layout, optionally adds it to a parent,
 * and passes the root to bind, which finds the three children by id and throws if one is absent.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

/**
 * Component with screen header with back icon, text and icons layout.
 */
public final class CommonHeaderBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Back icon.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Text with header title.
   */
  @NonNull
  public final TextView headerText;

  /**
   * LinearLayout which contains header icons.
   */
  @NonNull
  public final LinearLayout iconsLayout;

  private CommonHeaderBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView headerText, @NonNull LinearLayout iconsLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.headerText = headerText;
    this.iconsLayout = iconsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater apply the root's layout params from
    // that parent; the actual add happens only in the branch below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.common_header_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderBaseBinding bind(@NonNull View rootView) {
    int id;
    // The order back_icon, header_text, icons_layout decides which id is reported when more than
    // one is missing.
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

      id = R.id.icons_layout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      // This cast makes a ConstraintLayout root a precondition; any other root type throws
      // ClassCastException after the three lookups.
      return new CommonHeaderBaseBinding((ConstraintLayout) rootView, backIcon, headerText,
          iconsLayout);
    }
    // Turns the id left by the break into its resource name, so the message names the missing
    // view, such as the header_text id when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
