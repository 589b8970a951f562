/*
 * Binds the popup_toast_warn layout, one TextView under message_text inside a ConstraintLayout
 * root, either by inflating it or by binding an existing root.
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

public final class PopupToastWarnBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView messageText;

  private PopupToastWarnBinding(ConstraintLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToastWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToastWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; addView attaches the root only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_toast_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToastWarnBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block: a missing message_text throws immediately,
    // naming the ID through getResources.
    int id = R.id.message_text;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child lookup succeeds; a root that is not a ConstraintLayout
    // throws ClassCastException.
    return new PopupToastWarnBinding((ConstraintLayout) rootView, messageText);
  }
}
