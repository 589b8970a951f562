/*
 * Binds the gallery viewer layout to typed references for its four parts: a progress control, a
 * pager footer, a pager header and a pages host. The inflate methods load the layout resource and
 * give its root to bind. bind resolves each part by ID and wraps them with the FrameLayout root in
 * an immutable holder. Any part it cannot find makes bind throw a NullPointerException naming the
 * first missing ID, so callers never receive a binding with null fields.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.footer.ChatGalleryViewerPagerFooterControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header.ChatGalleryViewerPagerHeaderControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.ChatGalleryViewerPagesHost;

public final class ChatScreenGalleryViewerBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the ConstraintLayout roots of the other chat screen
   * bindings, and getRoot returns that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingProgressControl downloadingProgress;

  @NonNull
  public final ChatGalleryViewerPagerFooterControl pagerFooter;

  @NonNull
  public final ChatGalleryViewerPagerHeaderControl pagerHeader;

  @NonNull
  public final ChatGalleryViewerPagesHost pagesHost;

  /**
   * Private; bind is the only caller and passes it four views it has already checked for null.
   */
  private ChatScreenGalleryViewerBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingProgressControl downloadingProgress,
      @NonNull ChatGalleryViewerPagerFooterControl pagerFooter,
      @NonNull ChatGalleryViewerPagerHeaderControl pagerHeader,
      @NonNull ChatGalleryViewerPagesHost pagesHost) {
    this.rootView = rootView;
    this.downloadingProgress = downloadingProgress;
    this.pagerFooter = pagerFooter;
    this.pagerHeader = pagerHeader;
    this.pagesHost = pagesHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenGalleryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes cannot be resolved and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenGalleryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, so the root is inflated unattached
    // and added afterwards when asked.
    View root = inflater.inflate(R.layout.chat_screen_gallery_viewer, parent, false);
    // With attachToParent true, a null parent leads to a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenGalleryViewerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Checks run in the order progress, footer, header, pages host. The break on the first failure
    // leaves id set to that view's ID for the error message.
    missingId: {
      id = R.id.downloading_progress;
      LoadingProgressControl downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.pager_footer;
      ChatGalleryViewerPagerFooterControl pagerFooter = ViewBindings.findChildViewById(rootView, id);
      if (pagerFooter == null) {
        break missingId;
      }

      id = R.id.pager_header;
      ChatGalleryViewerPagerHeaderControl pagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (pagerHeader == null) {
        break missingId;
      }

      id = R.id.pages_host;
      ChatGalleryViewerPagesHost pagesHost = ViewBindings.findChildViewById(rootView, id);
      if (pagesHost == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ChatScreenGalleryViewerBinding((FrameLayout) rootView, downloadingProgress,
          pagerFooter, pagerHeader, pagesHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
