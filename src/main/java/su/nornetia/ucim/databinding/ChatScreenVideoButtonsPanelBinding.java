/*
 * Binds chat_screen_video_buttons_panel to typed fields: four ImageToggleButtons and one
 * InteractiveButton, each paired with a CardView, under a ConstraintLayout root. Each inflate
 * overload inflates the layout and passes the root to bind. bind checks each button and then its
 * container, and throws a NullPointerException naming the first id not found. Because lookups
 * search the root's whole subtree, a button may sit inside its CardView and still be found.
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.imageToggleButton.ImageToggleButton;
import su.nornetia.ucim.presentationLayer.common.uiComponents.interactiveButton.InteractiveButton;

public final class ChatScreenVideoButtonsPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageToggleButton audioSourceOutputBtn;

  @NonNull
  public final CardView audioSourceOutputBtnContainer;

  @NonNull
  public final ImageToggleButton cameraSwitchBtn;

  @NonNull
  public final CardView cameraSwitchBtnContainer;

  @NonNull
  public final InteractiveButton endCallButton;

  @NonNull
  public final CardView endCallButtonContainer;

  @NonNull
  public final ImageToggleButton muteMicButton;

  @NonNull
  public final CardView muteMicButtonContainer;

  @NonNull
  public final ImageToggleButton muteVideoButton;

  @NonNull
  public final CardView muteVideoButtonContainer;

  /**
   * Not found by id. It is the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout videoButtonsPanelRoot;

  /**
   * Private, so instances come only from bind, with all ten child views already confirmed present.
   */
  private ChatScreenVideoButtonsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageToggleButton audioSourceOutputBtn,
      @NonNull CardView audioSourceOutputBtnContainer, @NonNull ImageToggleButton cameraSwitchBtn,
      @NonNull CardView cameraSwitchBtnContainer, @NonNull InteractiveButton endCallButton,
      @NonNull CardView endCallButtonContainer, @NonNull ImageToggleButton muteMicButton,
      @NonNull CardView muteMicButtonContainer, @NonNull ImageToggleButton muteVideoButton,
      @NonNull CardView muteVideoButtonContainer,
      @NonNull ConstraintLayout videoButtonsPanelRoot) {
    this.rootView = rootView;
    this.audioSourceOutputBtn = audioSourceOutputBtn;
    this.audioSourceOutputBtnContainer = audioSourceOutputBtnContainer;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cameraSwitchBtnContainer = cameraSwitchBtnContainer;
    this.endCallButton = endCallButton;
    this.endCallButtonContainer = endCallButtonContainer;
    this.muteMicButton = muteMicButton;
    this.muteMicButtonContainer = muteMicButtonContainer;
    this.muteVideoButton = muteVideoButton;
    this.muteVideoButtonContainer = muteVideoButtonContainer;
    this.videoButtonsPanelRoot = videoButtonsPanelRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenVideoButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenVideoButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build fitting layout params. The explicit
    // addView then does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_screen_video_buttons_panel, parent, false);
    if (attachToParent) {
      // If bind later throws, the root remains attached to parent, because this runs before any
      // child is checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenVideoButtonsPanelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it identifies exactly the view that was missing.
    int id;
    missingId: {
      // Each button is searched before its container. If a button and its CardView are both
      // absent, the message names the button.
      id = R.id.audio_source_output_btn;
      ImageToggleButton audioSourceOutputBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioSourceOutputBtn == null) {
        break missingId;
      }

      id = R.id.audio_source_output_btn_container;
      CardView audioSourceOutputBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioSourceOutputBtnContainer == null) {
        break missingId;
      }

      id = R.id.camera_switch_btn;
      ImageToggleButton cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchBtn == null) {
        break missingId;
      }

      id = R.id.camera_switch_btn_container;
      CardView cameraSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchBtnContainer == null) {
        break missingId;
      }

      id = R.id.end_call_button;
      InteractiveButton endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.end_call_button_container;
      CardView endCallButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (endCallButtonContainer == null) {
        break missingId;
      }

      id = R.id.mute_mic_button;
      ImageToggleButton muteMicButton = ViewBindings.findChildViewById(rootView, id);
      if (muteMicButton == null) {
        break missingId;
      }

      id = R.id.mute_mic_button_container;
      CardView muteMicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (muteMicButtonContainer == null) {
        break missingId;
      }

      id = R.id.mute_video_button;
      ImageToggleButton muteVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (muteVideoButton == null) {
        break missingId;
      }

      id = R.id.mute_video_button_container;
      CardView muteVideoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (muteVideoButtonContainer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all ten lookups have passed.
      ConstraintLayout videoButtonsPanelRoot = (ConstraintLayout) rootView;

      // The same root object fills both rootView and videoButtonsPanelRoot.
      return new ChatScreenVideoButtonsPanelBinding((ConstraintLayout) rootView,
          audioSourceOutputBtn, audioSourceOutputBtnContainer, cameraSwitchBtn,
          cameraSwitchBtnContainer, endCallButton, endCallButtonContainer, muteMicButton,
          muteMicButtonContainer, muteVideoButton, muteVideoButtonContainer, videoButtonsPanelRoot
          );
    }
    // getResourceName returns "package:id/name", for example "su.nornetia.ucim:id/mute_mic_button"
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
