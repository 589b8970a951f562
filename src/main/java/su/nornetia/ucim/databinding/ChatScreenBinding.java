/*
 * Wraps the chat_screen layout so callers reach its root ConstraintLayout and the FrameLayout with
 * id fragments_container through typed final fields. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere; bind checks for the one required child and throws
 * NullPointerException naming its id if it is absent.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatScreenRoot;

  @NonNull
  public final FrameLayout fragmentsContainer;

  private ChatScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatScreenRoot, @NonNull FrameLayout fragmentsContainer) {
    this.rootView = rootView;
    this.chatScreenRoot = chatScreenRoot;
    this.fragmentsContainer = fragmentsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachToRoot, so the parent only supplies layout parameters;
    // attaching happens by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root is itself the chatScreenRoot field, so getRoot() and chatScreenRoot return the
      // same object; this cast runs before the lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException first.
      ConstraintLayout chatScreenRoot = (ConstraintLayout) rootView;

      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      return new ChatScreenBinding((ConstraintLayout) rootView, chatScreenRoot, fragmentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
