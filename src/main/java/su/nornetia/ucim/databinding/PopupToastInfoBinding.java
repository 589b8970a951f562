/*
 * Binds the popup_toast_info layout, a ConstraintLayout root holding one TextView under
 * message_text; inflate creates the layout and bind resolves the child.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class PopupToastInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView messageText;

  private PopupToastInfoBinding(ConstraintLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout params, and
    // attachToParent true requires that parent for addView.
    View root = inflater.inflate(R.layout.popup_toast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToastInfoBinding bind(@NonNull View rootView) {
    // Only one child is required, so the lookup and its failure are inline; the exception message
    // carries the resource name resolved from id.
    int id = R.id.message_text;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type than ConstraintLayout throws ClassCastException here, after
    // message_text has been found.
    return new PopupToastInfoBinding((ConstraintLayout) rootView, messageText);
  }
}
