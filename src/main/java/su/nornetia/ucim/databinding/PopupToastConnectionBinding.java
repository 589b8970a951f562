/*
 * Binds the popup_toast_connection layout, whose ConstraintLayout root holds an ImageView under
 * loading_icon and a TextView under message_text. inflate builds the layout and passes its root to
 * bind, which throws rather than return a binding with a missing child.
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

public final class PopupToastConnectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView loadingIcon;

  public final TextView messageText;

  private PopupToastConnectionBinding(ConstraintLayout rootView, ImageView loadingIcon,
      TextView messageText) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToastConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToastConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets a given parent supply layout
    // params even when the root is not attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_toast_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToastConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new PopupToastConnectionBinding((ConstraintLayout) rootView, loadingIcon,
          messageText);
    }
    // id still holds the ID of the lookup that broke out, so getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
