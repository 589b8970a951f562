/*
 * Binds a single bottom-sheet row layout, an icon and a text label, to typed fields. Both inflate
 * overloads feed bind. bind verifies the two children in order and throws a NullPointerException
 * naming the first absent one before any instance is built.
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
 * A view binding class for the layout file R.layout.common_bottom_sheet_dialog_row.
 */
public final class CommonBottomSheetDialogRowBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind, so the row layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final TextView rowText;

  /**
   * Private so each instance has passed the checks in bind.
   */
  private CommonBottomSheetDialogRowBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView rowIcon, @NonNull TextView rowText) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
    this.rowText = rowText;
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
  public static CommonBottomSheetDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path can name the failing one. For example,
    // with row_icon found and row_text missing, the message names row_text.
    missingId: {
      id = R.id.row_icon;
      ImageView rowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.row_text;
      TextView rowText = ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      return new CommonBottomSheetDialogRowBinding((ConstraintLayout) rootView, rowIcon, rowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
