/*
 * Binds the edit_contact_screen_edit_view layout, a ConstraintLayout with a label and an editable
 * field for a comment and another pair for tags. inflate produces the tree and delegates to bind.
 * bind resolves the four children in the order commentLabel, commentText, tagsLabel, tagsText and
 * stops at the first missing one.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class EditContactScreenEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final EditText tagsText;

  private EditContactScreenEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentLabel, @NonNull EditText commentText, @NonNull TextView tagsLabel,
      @NonNull EditText tagsText) {
    this.rootView = rootView;
    this.commentLabel = commentLabel;
    this.commentText = commentText;
    this.tagsLabel = tagsLabel;
    this.tagsText = tagsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditContactScreenEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditContactScreenEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the tree is added by hand below, so true with
    // a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.edit_contact_screen_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditContactScreenEditViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and reaches
    // the shared throw with id set to the view that was not found.
    missingId: {
      TextView commentLabel;
      id = R.id.commentLabel;
      commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      EditText commentText;
      id = R.id.commentText;
      // The search runs over rootView's descendants and skips the root itself, so the root view
      // can never satisfy any of these ids.
      commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      TextView tagsLabel;
      id = R.id.tagsLabel;
      tagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      EditText tagsText;
      id = R.id.tagsText;
      tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      return new EditContactScreenEditViewBinding((ConstraintLayout) rootView, commentLabel,
          commentText, tagsLabel, tagsText);
    }
    // getResourceName turns the int id back into its resource name for the message, so an absent
    // tagsText is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
