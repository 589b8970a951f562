/*
 * Binds the popup_toast_error layout, a ConstraintLayout root with one TextView under
 * message_text, reached through inflate or directly through bind.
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

public final class PopupToastErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView messageText;

  private PopupToastErrorBinding(ConstraintLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand, so when attachToParent is true parent
    // must not be null.
    View root = inflater.inflate(R.layout.popup_toast_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToastErrorBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; a missing message_text throws at
    // once, with the resource name looked up from the same id.
    int id = R.id.message_text;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast succeeds only when the layout root is a ConstraintLayout; the child lookup has
    // already run, so a missing child is reported before a wrong root type.
    return new PopupToastErrorBinding((ConstraintLayout) rootView, messageText);
  }
}
