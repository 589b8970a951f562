/*
 * Binds the chat_gallery layout: a FrameLayout with the ID fragments_container inside a
 * ConstraintLayout root that is also exposed as the field root. bind looks up the container by ID
 * and throws a NullPointerException naming it when absent. The root needs no lookup because it is
 * rootView itself.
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

public final class ChatGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainer;

  /**
   * Refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private ChatGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentsContainer, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.fragmentsContainer = fragmentsContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; with attachToParent true, the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.chat_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    missingId: {
      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      // Taken by cast instead of findChildViewById, which searches only below rootView and so
      // could not return the root itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ChatGalleryBinding((ConstraintLayout) rootView, fragmentsContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
