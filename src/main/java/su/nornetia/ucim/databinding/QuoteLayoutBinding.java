/*
 * Binds the quote_layout layout, a ConstraintLayout root with seven required children, one of them
 * an ImageView whose ID belongs to a different package's R class. inflate builds the layout and
 * passes its root to bind, which looks up each child in order and either returns a complete
 * binding or throws, naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class QuoteLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView attachmentFile;

  public final TextView authorName;

  public final ImageView cancelButton;

  public final View leftBorder;

  public final TextView messageTime;

  public final AppCompatImageView previewImage;

  public final TextView quoteText;

  /**
   * Children are passed in the alphabetical order of their field names; four of them are
   * TextViews, so a swapped pair among those would still compile.
   */
  private QuoteLayoutBinding(ConstraintLayout rootView, TextView attachmentFile,
      TextView authorName, ImageView cancelButton, View leftBorder, TextView messageTime,
      AppCompatImageView previewImage, TextView quoteText) {
    this.rootView = rootView;
    this.attachmentFile = attachmentFile;
    this.authorName = authorName;
    this.cancelButton = cancelButton;
    this.leftBorder = leftBorder;
    this.messageTime = messageTime;
    this.previewImage = previewImage;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, sets layout params, and attachToParent true
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.quote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the child that was not found;
    // attachment_file is checked first and wins when several are absent.
    missingId: {
      id = R.id.attachment_file;
      TextView attachmentFile = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFile == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // cancel_button comes from su.nornetia.rtc.R, not from this package's R. The view in the layout
      // must carry that ID, and a failure reports a resource from that package.
      id = su.nornetia.rtc.R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // A view under preview_image must be an AppCompatImageView; any other type makes the
      // assignment throw ClassCastException rather than reach the null check.
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root of another type then
      // throws ClassCastException.
      return new QuoteLayoutBinding((ConstraintLayout) rootView, attachmentFile, authorName,
          cancelButton, leftBorder, messageTime, previewImage, quoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
