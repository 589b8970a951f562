/*
 * Binds the file card layout, which has a header, three label and value text pairs, a progress
 * control and two image buttons, to typed view references. The inflate methods load the layout
 * resource and hand its root to bind. bind looks up the eleven children in a fixed order and
 * builds an immutable holder whose public fields callers use. The first child not found stops the
 * lookup and throws a NullPointerException carrying that view's resource name.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingProgress.LoadingProgressControl;

public final class ChatScreenFileCardBinding implements ViewBinding {
  /**
   * Root of the card, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LoadingProgressControl downloadingProgress;

  @NonNull
  public final TextView formatLabel;

  @NonNull
  public final TextView formatText;

  /**
   * header is itself a ConstraintLayout and is bound as a descendant of the root;
   * findChildViewById searches the whole subtree below the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uploadButton;

  /**
   * Reached only from bind, after all eleven views have been found, so every field holds a
   * non-null view.
   */
  private ChatScreenFileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LoadingProgressControl downloadingProgress,
      @NonNull TextView formatLabel, @NonNull TextView formatText, @NonNull ConstraintLayout header,
      @NonNull TextView nameLabel, @NonNull TextView nameText, @NonNull TextView sizeLabel,
      @NonNull TextView sizeText, @NonNull TextView title, @NonNull ImageView uploadButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.downloadingProgress = downloadingProgress;
    this.formatLabel = formatLabel;
    this.formatText = formatText;
    this.header = header;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.sizeLabel = sizeLabel;
    this.sizeText = sizeText;
    this.title = title;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenFileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_* attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenFileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card root and not the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.chat_screen_file_card, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenFileCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in this fixed order. When several views are missing, only the first in this
    // order is reported, because each failure breaks out at once.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // This ID comes from the su.nornetia.rtc resource class, not this module's R. The title view in
      // the layout must carry that ID or binding fails here.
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

      // Casting to ConstraintLayout requires the card layout's root to be a ConstraintLayout;
      // otherwise a ClassCastException is thrown.
      return new ChatScreenFileCardBinding((ConstraintLayout) rootView, backButton,
          downloadingProgress, formatLabel, formatText, header, nameLabel, nameText, sizeLabel,
          sizeText, title, uploadButton);
    }
    // id still holds the ID whose lookup failed, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
