/*
 * Inflates or binds the dial_pad_button layout, keeping its root ConstraintLayout, an image view
 * and two text views. The inflate overloads inflate without attaching, add the view to the parent
 * when asked, and call bind, which finds the three children by id and throws with the first
 * missing one's resource name.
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

public final class DialPadButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView topText;

  private DialPadButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText,
      @NonNull ImageView imageView, @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.imageView = imageView;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialPadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialPadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the layout's own root as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.dial_pad_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialPadButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // The resource ids are snake_case while the fields are camelCase, so searching for a field's
    // name will not find its id.
    missingId: {
      // Lookups go bottom_text, image_view, top_text, so if image_view and top_text are both
      // missing, the error names image_view.
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new DialPadButtonBinding((ConstraintLayout) rootView, bottomText, imageView, topText);
    }
    // Only a break lands here, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
