/*
 * Binds the chat_screen_video layout to typed fields: five custom controls and a
 * PercentFrameLayout under a ConstraintLayout root. Each inflate overload creates the tree and
 * passes it to bind. bind finds each required child by id in order and throws a
 * NullPointerException naming the first one absent. The root is exposed both through getRoot() and
 * as videoCallRoot, and both refer to the same object.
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
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.view.PercentFrameLayout;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.buttonsPanel.VideoButtonsPanelControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.connectionInProgress.VideoConnectionInProgressControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.mutedVideoStub.MutedVideoStubControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.preview.VideoPreviewControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.title.VideoTitleControl;

public final class ChatScreenVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoButtonsPanelControl buttonsPanel;

  @NonNull
  public final VideoConnectionInProgressControl connectionInProgress;

  @NonNull
  public final PercentFrameLayout mainSurfaceContainer;

  @NonNull
  public final MutedVideoStubControl mutedVideo;

  @NonNull
  public final VideoTitleControl titlePanel;

  /**
   * Not looked up by id. It is the root view itself, so it always equals what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout videoCallRoot;

  @NonNull
  public final VideoPreviewControl videoPreviewVideo;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private ChatScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoButtonsPanelControl buttonsPanel,
      @NonNull VideoConnectionInProgressControl connectionInProgress,
      @NonNull PercentFrameLayout mainSurfaceContainer, @NonNull MutedVideoStubControl mutedVideo,
      @NonNull VideoTitleControl titlePanel, @NonNull ConstraintLayout videoCallRoot,
      @NonNull VideoPreviewControl videoPreviewVideo) {
    this.rootView = rootView;
    this.buttonsPanel = buttonsPanel;
    this.connectionInProgress = connectionInProgress;
    this.mainSurfaceContainer = mainSurfaceContainer;
    this.mutedVideo = mutedVideo;
    this.titlePanel = titlePanel;
    this.videoCallRoot = videoCallRoot;
    this.videoPreviewVideo = videoPreviewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached. The caller adds getRoot() to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the first missing child.
    int id;
    missingId: {
      id = R.id.buttons_panel;
      VideoButtonsPanelControl buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.connection_in_progress;
      VideoConnectionInProgressControl connectionInProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectionInProgress == null) {
        break missingId;
      }

      id = R.id.main_surface_container;
      PercentFrameLayout mainSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.muted_video;
      MutedVideoStubControl mutedVideo = ViewBindings.findChildViewById(rootView, id);
      if (mutedVideo == null) {
        break missingId;
      }

      id = R.id.title_panel;
      VideoTitleControl titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      // No lookup happens here, so the root's own id is never checked. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before video_preview_video is
      // searched.
      ConstraintLayout videoCallRoot = (ConstraintLayout) rootView;

      id = R.id.video_preview_video;
      VideoPreviewControl videoPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewVideo == null) {
        break missingId;
      }

      // rootView and videoCallRoot receive the same object, so the two fields can never differ.
      return new ChatScreenVideoBinding((ConstraintLayout) rootView, buttonsPanel,
          connectionInProgress, mainSurfaceContainer, mutedVideo, titlePanel, videoCallRoot,
          videoPreviewVideo);
    }
    // Turns the numeric id into its resource name. For example, if muted_video is absent, the
    // message ends with "su.nornetia.ucim:id/muted_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
