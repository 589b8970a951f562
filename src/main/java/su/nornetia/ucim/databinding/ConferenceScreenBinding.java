/*
 * Collects the views of the conference_screen layout into one object, with a typed, non-null field
 * for each view, so callers can reach every child without looking it up themselves. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required child by id
 * in a fixed order and hands them all to the private constructor. If any child is absent, bind
 * stops at the first one and throws with its resource name, so a partly filled binding is never
 * returned.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.view.PercentFrameLayout;
import su.nornetia.ucim.presentationLayer.common.uiComponents.imageToggleButton.ImageToggleButton;
import su.nornetia.ucim.presentationLayer.common.uiComponents.zoomableImageView.ZoomableImageView;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.preview.VideoPreviewControl;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code fetch the root through getRoot.
 */
public final class ConferenceScreenBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object is also exposed as conferenceScreenRoot, so both references
   * point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline fields are ConstraintLayout helpers, but bind still requires them by id,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier bottomControlsLine;

  @NonNull
  public final Guideline bottomLine;

  /**
   * Each toggle button is paired with a CardView container that is looked up separately, and the
   * layout must contain both.
   */
  @NonNull
  public final ImageToggleButton cameraMuteBtn;

  @NonNull
  public final CardView cameraMuteBtnContainer;

  @NonNull
  public final ImageToggleButton cameraSwitchBtn;

  @NonNull
  public final CardView cameraSwitchBtnContainer;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final CardView closeBtnContainer;

  @NonNull
  public final TextView conferenceDuration;

  @NonNull
  public final TextView conferenceName;

  @NonNull
  public final ImageView conferenceOwnerAvatar;

  @NonNull
  public final TextView conferenceOwnerName;

  /**
   * Not looked up by id: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout conferenceScreenRoot;

  @NonNull
  public final TextView connectionLostStub;

  @NonNull
  public final FrameLayout controlsPanelShadow;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final TextView errorPopup;

  @NonNull
  public final FrameLayout errorPopupShadow;

  @NonNull
  public final ZoomableImageView mainDocumentImageView;

  /**
   * The declared type is the project's PercentFrameLayout; if the layout puts another view class
   * under this id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PercentFrameLayout mainSurfaceContainer;

  @NonNull
  public final ImageToggleButton micMuteBtn;

  @NonNull
  public final CardView micMuteBtnContainer;

  @NonNull
  public final ConstraintLayout noVideoStub;

  @NonNull
  public final VideoPreviewControl previewSurfaceContainer;

  @NonNull
  public final TextView primaryError;

  @NonNull
  public final ImageView screenshareBtn;

  @NonNull
  public final View screenshareEllipse;

  @NonNull
  public final TextView secondaryErrorFirstPart;

  @NonNull
  public final TextView secondaryErrorSecondPart;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final Guideline topLine;

  /**
   * Stores each reference as given, with no checks of its own; bind has already confirmed that
   * every argument is non-null before calling here.
   */
  private ConferenceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomControlsLine, @NonNull Guideline bottomLine,
      @NonNull ImageToggleButton cameraMuteBtn, @NonNull CardView cameraMuteBtnContainer,
      @NonNull ImageToggleButton cameraSwitchBtn, @NonNull CardView cameraSwitchBtnContainer,
      @NonNull ImageButton closeBtn, @NonNull CardView closeBtnContainer,
      @NonNull TextView conferenceDuration, @NonNull TextView conferenceName,
      @NonNull ImageView conferenceOwnerAvatar, @NonNull TextView conferenceOwnerName,
      @NonNull ConstraintLayout conferenceScreenRoot, @NonNull TextView connectionLostStub,
      @NonNull FrameLayout controlsPanelShadow, @NonNull Guideline endLine,
      @NonNull TextView errorPopup, @NonNull FrameLayout errorPopupShadow,
      @NonNull ZoomableImageView mainDocumentImageView,
      @NonNull PercentFrameLayout mainSurfaceContainer, @NonNull ImageToggleButton micMuteBtn,
      @NonNull CardView micMuteBtnContainer, @NonNull ConstraintLayout noVideoStub,
      @NonNull VideoPreviewControl previewSurfaceContainer, @NonNull TextView primaryError,
      @NonNull ImageView screenshareBtn, @NonNull View screenshareEllipse,
      @NonNull TextView secondaryErrorFirstPart, @NonNull TextView secondaryErrorSecondPart,
      @NonNull ImageView settingsBtn, @NonNull Guideline startLine, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.bottomControlsLine = bottomControlsLine;
    this.bottomLine = bottomLine;
    this.cameraMuteBtn = cameraMuteBtn;
    this.cameraMuteBtnContainer = cameraMuteBtnContainer;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cameraSwitchBtnContainer = cameraSwitchBtnContainer;
    this.closeBtn = closeBtn;
    this.closeBtnContainer = closeBtnContainer;
    this.conferenceDuration = conferenceDuration;
    this.conferenceName = conferenceName;
    this.conferenceOwnerAvatar = conferenceOwnerAvatar;
    this.conferenceOwnerName = conferenceOwnerName;
    this.conferenceScreenRoot = conferenceScreenRoot;
    this.connectionLostStub = connectionLostStub;
    this.controlsPanelShadow = controlsPanelShadow;
    this.endLine = endLine;
    this.errorPopup = errorPopup;
    this.errorPopupShadow = errorPopupShadow;
    this.mainDocumentImageView = mainDocumentImageView;
    this.mainSurfaceContainer = mainSurfaceContainer;
    this.micMuteBtn = micMuteBtn;
    this.micMuteBtnContainer = micMuteBtnContainer;
    this.noVideoStub = noVideoStub;
    this.previewSurfaceContainer = previewSurfaceContainer;
    this.primaryError = primaryError;
    this.screenshareBtn = screenshareBtn;
    this.screenshareEllipse = screenshareEllipse;
    this.secondaryErrorFirstPart = secondaryErrorFirstPart;
    this.secondaryErrorSecondPart = secondaryErrorSecondPart;
    this.settingsBtn = settingsBtn;
    this.startLine = startLine;
    this.topLine = topLine;
  }

  /**
   * Returns the view passed to bind, which is the whole inflated screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes produce no LayoutParams; the caller
   * attaches the returned root itself.
   */
  @NonNull
  public static ConferenceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent lets the inflater build the root's LayoutParams from it, while attachToRoot
   * stays false and attaching is done by addView below; attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ConferenceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conference_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches conference_screen, including one inflated elsewhere; the
   * root must be a ConstraintLayout, or a cast further down throws ClassCastException.
   */
  @NonNull
  public static ConferenceScreenBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that just failed; for
      // example, if camera_mute_btn is absent, id equals R.id.camera_mute_btn when control reaches
      // the throw.
      id = R.id.bottomControlsLine;
      // The result type is inferred from the variable, so a view of a different class under this
      // id fails with ClassCastException rather than with the missing-view error.
      Barrier bottomControlsLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsLine == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the first in this
      // sequence is named in the exception.
      id = R.id.camera_mute_btn;
      ImageToggleButton cameraMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraMuteBtn == null) {
        break missingId;
      }

      id = R.id.camera_mute_btn_container;
      CardView cameraMuteBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraMuteBtnContainer == null) {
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

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn_container;
      CardView closeBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnContainer == null) {
        break missingId;
      }

      id = R.id.conference_duration;
      TextView conferenceDuration = ViewBindings.findChildViewById(rootView, id);
      if (conferenceDuration == null) {
        break missingId;
      }

      id = R.id.conference_name;
      TextView conferenceName = ViewBindings.findChildViewById(rootView, id);
      if (conferenceName == null) {
        break missingId;
      }

      id = R.id.conference_owner_avatar;
      ImageView conferenceOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conferenceOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.conference_owner_name;
      TextView conferenceOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (conferenceOwnerName == null) {
        break missingId;
      }

      // The root is reused rather than searched for; this cast throws ClassCastException if it is
      // not a ConstraintLayout, but only after the twelve lookups above have succeeded.
      ConstraintLayout conferenceScreenRoot = (ConstraintLayout) rootView;

      id = R.id.connection_lost_stub;
      TextView connectionLostStub = ViewBindings.findChildViewById(rootView, id);
      if (connectionLostStub == null) {
        break missingId;
      }

      id = R.id.controls_panel_shadow;
      FrameLayout controlsPanelShadow = ViewBindings.findChildViewById(rootView, id);
      if (controlsPanelShadow == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.error_popup;
      TextView errorPopup = ViewBindings.findChildViewById(rootView, id);
      if (errorPopup == null) {
        break missingId;
      }

      id = R.id.error_popup_shadow;
      FrameLayout errorPopupShadow = ViewBindings.findChildViewById(rootView, id);
      if (errorPopupShadow == null) {
        break missingId;
      }

      id = R.id.mainDocumentImageView;
      ZoomableImageView mainDocumentImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainDocumentImageView == null) {
        break missingId;
      }

      id = R.id.main_surface_container;
      PercentFrameLayout mainSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.mic_mute_btn;
      ImageToggleButton micMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (micMuteBtn == null) {
        break missingId;
      }

      id = R.id.mic_mute_btn_container;
      CardView micMuteBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (micMuteBtnContainer == null) {
        break missingId;
      }

      id = R.id.no_video_stub;
      ConstraintLayout noVideoStub = ViewBindings.findChildViewById(rootView, id);
      if (noVideoStub == null) {
        break missingId;
      }

      id = R.id.preview_surface_container;
      VideoPreviewControl previewSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.primary_error;
      TextView primaryError = ViewBindings.findChildViewById(rootView, id);
      if (primaryError == null) {
        break missingId;
      }

      id = R.id.screenshare_btn;
      ImageView screenshareBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenshareBtn == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id passes the lookup.
      id = R.id.screenshare_ellipse;
      View screenshareEllipse = ViewBindings.findChildViewById(rootView, id);
      if (screenshareEllipse == null) {
        break missingId;
      }

      id = R.id.secondary_error_first_part;
      TextView secondaryErrorFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (secondaryErrorFirstPart == null) {
        break missingId;
      }

      id = R.id.secondary_error_second_part;
      TextView secondaryErrorSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (secondaryErrorSecondPart == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the same root object is passed both as
      // rootView and as conferenceScreenRoot.
      return new ConferenceScreenBinding((ConstraintLayout) rootView, bottomControlsLine, bottomLine,
          cameraMuteBtn, cameraMuteBtnContainer, cameraSwitchBtn, cameraSwitchBtnContainer,
          closeBtn, closeBtnContainer, conferenceDuration, conferenceName, conferenceOwnerAvatar,
          conferenceOwnerName, conferenceScreenRoot, connectionLostStub, controlsPanelShadow,
          endLine, errorPopup, errorPopupShadow, mainDocumentImageView, mainSurfaceContainer,
          micMuteBtn, micMuteBtnContainer, noVideoStub, previewSurfaceContainer, primaryError,
          screenshareBtn, screenshareEllipse, secondaryErrorFirstPart, secondaryErrorSecondPart,
          settingsBtn, startLine, topLine);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // string, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a caller that catches this can tell which required
    // child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
