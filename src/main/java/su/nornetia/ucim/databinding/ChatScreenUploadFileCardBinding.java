/*
 * Binds the chat_screen_upload_file_card layout to typed fields, so callers reach its fifteen
 * child views without their own findViewById calls. Each inflate overload builds the view tree and
 * passes it to bind. bind looks up every child by id in a fixed order and builds an instance, or
 * throws a NullPointerException that names the first required id it could not find. Every field is
 * guaranteed non-null except contentContainer, which is the only lookup whose result is not
 * checked.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl;

public final class ChatScreenUploadFileCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * May be null, because bind stores whatever the lookup returns without checking it. Callers must
   * test it before use, unlike every other view field here.
   */
  @Nullable
  public final LinearLayout contentContainer;

  @NonNull
  public final LoadingProgressControl downloadingProgress;

  @NonNull
  public final TextView formatLabel;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uploadButton;

  /**
   * Private, so an instance comes only from bind, after every required view has already been
   * found.
   */
  private ChatScreenUploadFileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @Nullable LinearLayout contentContainer,
      @NonNull LoadingProgressControl downloadingProgress, @NonNull TextView formatLabel,
      @NonNull TextView formatText, @NonNull Guideline guidelineHalf,
      @NonNull ConstraintLayout header, @NonNull EditText messageText,
      @NonNull TextView nameLabel, @NonNull TextView nameText, @NonNull ImageView previewImage,
      @NonNull TextView sizeLabel, @NonNull TextView sizeText, @NonNull TextView title,
      @NonNull ImageView uploadButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentContainer = contentContainer;
    this.downloadingProgress = downloadingProgress;
    this.formatLabel = formatLabel;
    this.formatText = formatText;
    this.guidelineHalf = guidelineHalf;
    this.header = header;
    this.messageText = messageText;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.previewImage = previewImage;
    this.sizeLabel = sizeLabel;
    this.sizeText = sizeText;
    this.title = title;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ChatScreenUploadFileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to produce
    // layout params, and the result is attached nowhere. The caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenUploadFileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attachment is false
    // here, so the addView below is the only place the root joins the parent. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_upload_file_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChatScreenUploadFileCardBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it. The return inside is
    // reached only when every required view was found.
    missingId: {
      id = R.id.back_button;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself. Nested children are found, and a root that is not a ViewGroup gives null for every
      // id.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.downloading_progress;
      LoadingProgressControl downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.format_label;
      TextView formatLabel = ViewBindings.findChildViewById(rootView, id);
      if (formatLabel == null) {
        break missingId;
      }

      id = R.id.format_text;
      TextView formatText = ViewBindings.findChildViewById(rootView, id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.guideline_half;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.size_label;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // This id comes from su.nornetia.rtc.R, not this package's R, so the layout must give the title
      // view that same id or bind throws.
      id = su.nornetia.rtc.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_button;
      ImageView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ChatScreenUploadFileCardBinding((ConstraintLayout) rootView, backButton,
          contentContainer, downloadingProgress, formatLabel, formatText, guidelineHalf, header,
          messageText, nameLabel, nameText, previewImage, sizeLabel, sizeText, title, uploadButton);
    }
    // getResourceName gives the full name, so a missing back button produces "Missing required
    // view with ID: su.nornetia.ucim:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not as a null return, so
    // callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
