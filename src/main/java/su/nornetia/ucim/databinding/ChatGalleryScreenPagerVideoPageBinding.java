/*
 * Binds the video page of the gallery pager: a VideoPageSurfaceView, a cover image, a loading
 * indicator, an actions button, and a nested seek bar container with position and duration texts,
 * plus a top Guideline. inflate builds the tree from R.layout.chat_gallery_screen_pager_video_page
 * and passes it to bind. bind resolves each child in a fixed order and throws for the first one
 * missing. The root is exposed both through getRoot and as videoPageRoot.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageSurfaceView;

public final class ChatGalleryScreenPagerVideoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionsButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView loadingIndicator;

  @NonNull
  public final SeekBar positionSeekBar;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ConstraintLayout seekBarContainer;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView videoCover;

  /**
   * Same object as rootView; it is not found by lookup but taken from the root that bind receives.
   */
  @NonNull
  public final ConstraintLayout videoPageRoot;

  @NonNull
  public final VideoPageSurfaceView videoSurface;

  private ChatGalleryScreenPagerVideoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionsButton, @NonNull TextView durationText,
      @NonNull ImageView loadingIndicator, @NonNull SeekBar positionSeekBar,
      @NonNull TextView positionText, @NonNull ConstraintLayout seekBarContainer,
      @NonNull Guideline topGuideline, @NonNull ImageView videoCover,
      @NonNull ConstraintLayout videoPageRoot, @NonNull VideoPageSurfaceView videoSurface) {
    this.rootView = rootView;
    this.actionsButton = actionsButton;
    this.durationText = durationText;
    this.loadingIndicator = loadingIndicator;
    this.positionSeekBar = positionSeekBar;
    this.positionText = positionText;
    this.seekBarContainer = seekBarContainer;
    this.topGuideline = topGuideline;
    this.videoCover = videoCover;
    this.videoPageRoot = videoPageRoot;
    this.videoSurface = videoSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryScreenPagerVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryScreenPagerVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the page root because attachToRoot is false; returning parent would
    // make bind search the wrong view.
    View root = inflater.inflate(R.layout.chat_gallery_screen_pager_video_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryScreenPagerVideoPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the constructor call to the throw below, with id naming the view that
    // could not be found.
    missingId: {
      id = R.id.actions_button;
      ImageButton actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ImageView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.position_seek_bar;
      SeekBar positionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (positionSeekBar == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      // seekBarContainer is a ConstraintLayout nested inside the root; the search covers all
      // descendants, so the texts and seek bar inside it are found by their own lookups above.
      id = R.id.seek_bar_container;
      ConstraintLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root is used directly because a child search never matches the root's own ID. This
      // cast runs only after the earlier lookups pass, so a root of the wrong type may first be
      // reported as a missing view.
      ConstraintLayout videoPageRoot = (ConstraintLayout) rootView;

      id = R.id.video_surface;
      VideoPageSurfaceView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      // All ten lookups succeeded; rootView and videoPageRoot are passed as the same object.
      return new ChatGalleryScreenPagerVideoPageBinding((ConstraintLayout) rootView, actionsButton,
          durationText, loadingIndicator, positionSeekBar, positionText, seekBarContainer,
          topGuideline, videoCover, videoPageRoot, videoSurface);
    }
    // For example, if every lookup before video_surface succeeds but that one fails, id still
    // holds R.id.video_surface and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
