/*
 * Binds the views of the gallery document item layout to typed public fields. inflate builds
 * R.layout.gallery_document_view_holder and hands its root to bind. bind looks up five child views
 * by id and either wraps them with the root or throws, naming the first id it could not find. The
 * private constructor sets every field once, so a binding can only come from inflate or bind.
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

public final class GalleryDocumentViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView fileFormat;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView image;

  private GalleryDocumentViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTime, @NonNull TextView fileFormat, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView image) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.fileFormat = fileFormat;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDocumentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDocumentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return parent instead, and bind would search the wrong view. The parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.gallery_document_view_holder, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDocumentViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block to the throw below, with id still holding
    // the id that failed. The return inside is the only way past the throw.
    missingId: {
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.file_format;
      TextView fileFormat = ViewBindings.findChildViewById(rootView, id);
      if (fileFormat == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // This id comes from su.nornetia.rtc.R, not su.nornetia.ucim.R. The lookup compares only the integer
      // id.
      id = su.nornetia.rtc.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GalleryDocumentViewHolderBinding((ConstraintLayout) rootView, dateTime,
          fileFormat, fileName, fileSize, image);
    }
    // getResourceName turns the failing integer into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
