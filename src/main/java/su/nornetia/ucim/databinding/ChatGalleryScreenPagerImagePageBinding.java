/*
 * Binds one image page of the gallery pager: a MultitouchPhotoView for the picture and a text for
 * a loading error, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.chat_gallery_screen_pager_image_page and passes it to bind, which finds both children
 * before building the object.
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
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.images.MultitouchPhotoView;

public final class ChatGalleryScreenPagerImagePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultitouchPhotoView attachedImage;

  @NonNull
  public final TextView loadingError;

  private ChatGalleryScreenPagerImagePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultitouchPhotoView attachedImage, @NonNull TextView loadingError) {
    this.rootView = rootView;
    this.attachedImage = attachedImage;
    this.loadingError = loadingError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryScreenPagerImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryScreenPagerImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the page root rather than parent; parent is
    // used only for layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.chat_gallery_screen_pager_image_page, parent, false);
    if (attachToParent) {
      // This path needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryScreenPagerImagePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // attached_image is checked first, so if both children are missing the exception names
    // attached_image.
    missingId: {
      id = R.id.attached_image;
      MultitouchPhotoView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.loading_error;
      TextView loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout, or a ClassCastException
      // is thrown here.
      return new ChatGalleryScreenPagerImagePageBinding((ConstraintLayout) rootView, attachedImage,
          loadingError);
    }
    // The failing ID from the break is resolved to its resource name and carried in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
