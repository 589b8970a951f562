/*
 * Binds the seven views of the gallery image item layout, including a constraint Barrier and a
 * plain View used as a shadow, to typed public fields. inflate builds
 * R.layout.gallery_image_view_holder without attaching it, optionally adds it to the parent, then
 * calls bind. bind resolves each id in turn and builds the binding only when all seven are found;
 * otherwise it throws with the resource name of the first missing id. The fields never change
 * after construction.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class GalleryImageViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachedImage;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View attachmentBottomShadow;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final TextView durationText;

  /**
   * A Barrier is a ConstraintLayout helper, yet it is found by id like any other child view.
   */
  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public final ImageView videoIcon;

  private GalleryImageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachedImage, @NonNull View attachmentBottomShadow,
      @NonNull ImageView audioIcon, @NonNull TextView durationText, @NonNull Barrier iconBarrier,
      @NonNull ImageView videoButton, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.attachedImage = attachedImage;
    this.attachmentBottomShadow = attachmentBottomShadow;
    this.audioIcon = audioIcon;
    this.durationText = durationText;
    this.iconBarrier = iconBarrier;
    this.videoButton = videoButton;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.gallery_image_view_holder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both audio_icon and video_icon are absent, the error names
    // audio_icon because it is checked first.
    missingId: {
      id = R.id.attached_image;
      AppCompatImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.attachment_bottom_shadow;
      View attachmentBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBottomShadow == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.icon_barrier;
      // Each lookup's result type is taken from the variable it is assigned to. If the view under
      // this id is not a Barrier, the assignment throws ClassCastException rather than breaking to
      // the missing-id path.
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.video_button;
      ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the ImageView type,
      // so a swap would still compile.
      return new GalleryImageViewHolderBinding((ConstraintLayout) rootView, attachedImage,
          attachmentBottomShadow, audioIcon, durationText, iconBarrier, videoButton, videoIcon);
    }
    // id is always assigned before any break, so it names a real resource here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
