/*
 * Binds the gallery pagers host layout, whose root ConstraintLayout holds a single
 * MultitouchViewPager, to a typed holder. The inflate methods load the layout and pass the root to
 * bind. bind finds the pager by ID or throws a NullPointerException naming the missing ID.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.MultitouchViewPager;

public final class ChatScreenGalleryPagersHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultitouchViewPager pagesContainer;

  /**
   * Private; only bind creates instances, once the pager has been found.
   */
  private ChatScreenGalleryPagersHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultitouchViewPager pagesContainer) {
    this.rootView = rootView;
    this.pagesContainer = pagesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenGalleryPagersHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenGalleryPagersHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound. The parent,
    // if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.chat_screen_gallery_pagers_host, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenGalleryPagersHostBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.pages_container;
      MultitouchViewPager pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ChatScreenGalleryPagersHostBinding((ConstraintLayout) rootView, pagesContainer);
    }
    // Reached only when the pager lookup fails; the message carries the resource name of
    // pages_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
