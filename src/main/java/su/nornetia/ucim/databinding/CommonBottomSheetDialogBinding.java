/*
 * Binds a bottom-sheet dialog layout, consisting of a title and a LinearLayout container for rows,
 * to typed fields. Both inflate overloads finish in bind. bind finds the two children, throws a
 * NullPointerException naming the first one missing, and otherwise passes them with the cast root
 * to the private constructor.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

/**
 * A view binding class for the layout file R.layout.common_bottom_sheet_dialog.
 */
public final class CommonBottomSheetDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commonBottomSheetRowsContainer;

  @NonNull
  public final TextView commonBottomSheetTitle;

  /**
   * Despite the name, this is a field separate from getRoot(). bind assigns it the same
   * ConstraintLayout, so the two always match.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private so instances come only from bind, where each child has been checked for null.
   */
  private CommonBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LinearLayout commonBottomSheetRowsContainer,
                                         @NonNull TextView commonBottomSheetTitle,
                                         @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.commonBottomSheetRowsContainer = commonBottomSheetRowsContainer;
    this.commonBottomSheetTitle = commonBottomSheetTitle;
    this.root = root;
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
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done manually,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a check breaks out it names the view not found.
    // With the rows container present and common_bottom_sheet_title absent, the message names
    // common_bottom_sheet_title.
    missingId: {
      id = R.id.common_bottom_sheet_rows_container;
      LinearLayout commonBottomSheetRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomSheetRowsContainer == null) {
        break missingId;
      }

      id = R.id.common_bottom_sheet_title;
      TextView commonBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomSheetTitle == null) {
        break missingId;
      }

      // rootView is the inflated top element, so no lookup or null check is needed. The cast
      // throws if that element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CommonBottomSheetDialogBinding((ConstraintLayout) rootView,
          commonBottomSheetRowsContainer, commonBottomSheetTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
