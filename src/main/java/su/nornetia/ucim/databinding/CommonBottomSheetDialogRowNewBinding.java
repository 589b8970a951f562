/*
 * Binds a bottom-sheet row layout to typed fields: an icon, a CheckedTextView label that can carry
 * a checked state, and a delimiter view. Both inflate overloads end in bind. bind checks the three
 * children in a fixed order and throws a NullPointerException naming the first one missing, so an
 * instance always has all of them.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

/**
 * A view binding class for the layout file R.layout.common_bottom_sheet_dialog_row_new.
 */
public final class CommonBottomSheetDialogRowNewBinding implements ViewBinding {
  /**
   * Obtained by casting the root in bind; the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final CheckedTextView rowText;

  /**
   * Typed as a plain View because only its presence and placement matter to this binding; bind
   * still requires it.
   */
  @NonNull
  public final View topDelimiter;

  /**
   * Private so instances come only from bind, after every child has been checked.
   */
  private CommonBottomSheetDialogRowNewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView rowIcon,
                                               @NonNull CheckedTextView rowText,
                                               @NonNull View topDelimiter) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
    this.rowText = rowText;
    this.topDelimiter = topDelimiter;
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
  public static CommonBottomSheetDialogRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the row's own root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogRowNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break names the view that was missing. For
    // example, with row_icon and row_text found but top_delimiter absent, the exception names
    // top_delimiter.
    missingId: {
      id = R.id.row_icon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.row_text;
      // The generic lookup result is assigned directly as a CheckedTextView. A plain TextView
      // under row_text throws a ClassCastException here rather than being treated as missing.
      CheckedTextView rowText = ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      id = R.id.top_delimiter;
      View topDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (topDelimiter == null) {
        break missingId;
      }

      return new CommonBottomSheetDialogRowNewBinding((ConstraintLayout) rootView, rowIcon, rowText,
          topDelimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
