/*
 * Binds the preview layout of a video call to typed fields, including two custom controls from the
 * video-call components. Both inflate overloads end in bind. bind looks up three children in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming that
 * resource. When every lookup succeeds, the root is cast and all references go to the private
 * constructor, so no instance exists with a null field.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.preview.DotLoaderControl;

/**
 * A view binding class for the layout file R.layout.chat_screen_video_preview.
 */
public final class ChatScreenVideoPreviewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot to satisfy ViewBinding; it is the same object as
   * videoPreviewRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MutedVideoStubControl mutedVideoPreviewStub;

  @NonNull
  public final CardView previewSurfaceContainer;

  @NonNull
  public final DotLoaderControl videoConnectionInProgress;

  /**
   * Set by casting rootView rather than by a lookup, so it always refers to the object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout videoPreviewRoot;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ChatScreenVideoPreviewBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MutedVideoStubControl mutedVideoPreviewStub,
                                        @NonNull CardView previewSurfaceContainer,
                                        @NonNull DotLoaderControl videoConnectionInProgress,
                                        @NonNull ConstraintLayout videoPreviewRoot) {
    this.rootView = rootView;
    this.mutedVideoPreviewStub = mutedVideoPreviewStub;
    this.previewSurfaceContainer = previewSurfaceContainer;
    this.videoConnectionInProgress = videoConnectionInProgress;
    this.videoPreviewRoot = videoPreviewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root; attaching
    // happens manually. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screen_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the lines after this block, where id is turned into a resource
    // name. For example, if muted_video_preview_stub and preview_surface_container are found but
    // video_connection_in_progress is not, id still equals R.id.video_connection_in_progress and
    // the message names it.
    missingId: {
      id = R.id.muted_video_preview_stub;
      MutedVideoStubControl mutedVideoPreviewStub = ViewBindings.findChildViewById(rootView, id);
      if (mutedVideoPreviewStub == null) {
        break missingId;
      }

      id = R.id.preview_surface_container;
      CardView previewSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.video_connection_in_progress;
      // findChildViewById is generic, so its result is assigned to the custom control type without
      // an explicit cast. A view of another class under this ID throws a ClassCastException here
      // rather than producing null.
      DotLoaderControl videoConnectionInProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoConnectionInProgress == null) {
        break missingId;
      }

      // rootView cannot be null at this point, so no check is needed. The cast throws a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout videoPreviewRoot = (ConstraintLayout) rootView;

      return new ChatScreenVideoPreviewBinding((ConstraintLayout) rootView, mutedVideoPreviewStub,
          previewSurfaceContainer, videoConnectionInProgress, videoPreviewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
