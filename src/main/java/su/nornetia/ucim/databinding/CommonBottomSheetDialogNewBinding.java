/*
 * Binds the common_bottom_sheet_dialog_new layout to typed fields for its title and its
 * LinearLayout row container. It uses the same IDs as CommonBottomSheetDialogBinding, so both
 * layouts must declare them. Every inflate call ends in bind, which checks the children in order,
 * throws on the first one missing, and otherwise builds the instance with the cast root.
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
 * A view binding class for the layout file R.layout.common_bottom_sheet_dialog_new.
 */
public final class CommonBottomSheetDialogNewBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the public root field; both come from one cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commonBottomSheetRowsContainer;

  @NonNull
  public final TextView commonBottomSheetTitle;

  /**
   * A public alias of the root view, separate from getRoot() but always holding the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private so no instance can exist without the null checks in bind.
   */
  private CommonBottomSheetDialogNewBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonBottomSheetDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout root rather than
    // the parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static CommonBottomSheetDialogNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming that
    // lookup. For example, a layout with only the title present reports
    // common_bottom_sheet_rows_container, because that lookup runs first.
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

      // No lookup is done for the root itself. The cast throws a ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CommonBottomSheetDialogNewBinding((ConstraintLayout) rootView,
          commonBottomSheetRowsContainer, commonBottomSheetTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
