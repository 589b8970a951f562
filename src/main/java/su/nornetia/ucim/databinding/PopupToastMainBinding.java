/*
 * Binds the popup_toast_main layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * and exposes two FrameLayout children found under connection_container and
 * text_message_container. inflate creates the layout and routes its root through bind, which
 * returns a binding only when both children exist.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class PopupToastMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout connectionContainer;

  public final FrameLayout textMessageContainer;

  private PopupToastMainBinding(LinearLayout rootView, FrameLayout connectionContainer,
      FrameLayout textMessageContainer) {
    this.rootView = rootView;
    this.connectionContainer = connectionContainer;
    this.textMessageContainer = textMessageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToastMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToastMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach gives the root layout params from
    // parent; attaching then depends only on attachToParent, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.popup_toast_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToastMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it names the missing
    // container; connection_container is checked first and is reported when both are absent.
    missingId: {
      id = R.id.connection_container;
      FrameLayout connectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionContainer == null) {
        break missingId;
      }

      id = R.id.text_message_container;
      FrameLayout textMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textMessageContainer == null) {
        break missingId;
      }

      // The cast here is to LinearLayout, so this binding fails with ClassCastException on a
      // ConstraintLayout root.
      return new PopupToastMainBinding((LinearLayout) rootView, connectionContainer,
          textMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
