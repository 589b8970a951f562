/*
 * Binds the quote_in_message_layout layout to typed fields, including two custom attachment
 * controls from the chat screen package alongside plain text, image and button views. inflate
 * builds the layout and hands its root to bind, which looks up eleven children by ID in a fixed
 * order and returns a binding only when every one of them is found. quoteRoot is not looked up: it
 * is the root view itself, so quoteRoot and getRoot() return the same object.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.AudioAttachmentControl;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.components.FileAttachmentControl;

public final class QuoteInMessageLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView collapseButton;

  public final View leftBorder;

  public final AppCompatImageView previewImage;

  public final TextView quoteAttachmentFile;

  public final AudioAttachmentControl quoteAudioAttachmentControl;

  public final TextView quoteAuthorName;

  public final ImageView quoteEditIcon;

  public final FileAttachmentControl quoteFileAttachmentControl;

  public final TextView quoteMessageTime;

  public final ImageButton quotePlayButton;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  public final ConstraintLayout quoteRoot;

  public final AppCompatTextView quoteText;

  /**
   * Takes the root first and then the children in the alphabetical order of their field names;
   * four arguments are plain TextViews, so swapping two of them still compiles but binds the wrong
   * views.
   */
  private QuoteInMessageLayoutBinding(ConstraintLayout rootView, TextView collapseButton,
      View leftBorder, AppCompatImageView previewImage, TextView quoteAttachmentFile,
      AudioAttachmentControl quoteAudioAttachmentControl, TextView quoteAuthorName,
      ImageView quoteEditIcon, FileAttachmentControl quoteFileAttachmentControl,
      TextView quoteMessageTime, ImageButton quotePlayButton, ConstraintLayout quoteRoot,
      AppCompatTextView quoteText) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.leftBorder = leftBorder;
    this.previewImage = previewImage;
    this.quoteAttachmentFile = quoteAttachmentFile;
    this.quoteAudioAttachmentControl = quoteAudioAttachmentControl;
    this.quoteAuthorName = quoteAuthorName;
    this.quoteEditIcon = quoteEditIcon;
    this.quoteFileAttachmentControl = quoteFileAttachmentControl;
    this.quoteMessageTime = quoteMessageTime;
    this.quotePlayButton = quotePlayButton;
    this.quoteRoot = quoteRoot;
    this.quoteText = quoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteInMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteInMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only provides layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.quote_in_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteInMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id on the first missing
    // child; with both preview_image and quote_text missing, the error names preview_image because
    // it is checked earlier.
    missingId: {
      id = R.id.collapse_button;
      TextView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.left_border;
      View leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.preview_image;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.quote_attachment_file;
      TextView quoteAttachmentFile = ViewBindings.findChildViewById(rootView, id);
      if (quoteAttachmentFile == null) {
        break missingId;
      }

      id = R.id.quote_audio_attachment_control;
      // findChildViewById returns the found view cast to the declared type, so a view under this
      // ID that is not an AudioAttachmentControl throws ClassCastException here instead of
      // reaching the null check.
      AudioAttachmentControl quoteAudioAttachmentControl = ViewBindings.findChildViewById(rootView, id);
      if (quoteAudioAttachmentControl == null) {
        break missingId;
      }

      id = R.id.quote_author_name;
      TextView quoteAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthorName == null) {
        break missingId;
      }

      id = R.id.quote_edit_icon;
      ImageView quoteEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteEditIcon == null) {
        break missingId;
      }

      id = R.id.quote_file_attachment_control;
      FileAttachmentControl quoteFileAttachmentControl = ViewBindings.findChildViewById(rootView, id);
      if (quoteFileAttachmentControl == null) {
        break missingId;
      }

      id = R.id.quote_message_time;
      TextView quoteMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (quoteMessageTime == null) {
        break missingId;
      }

      id = R.id.quote_play_button;
      ImageButton quotePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (quotePlayButton == null) {
        break missingId;
      }

      // The cast sits before the quote_text lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when quote_text is also missing.
      ConstraintLayout quoteRoot = (ConstraintLayout) rootView;

      id = R.id.quote_text;
      AppCompatTextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      return new QuoteInMessageLayoutBinding((ConstraintLayout) rootView, collapseButton,
          leftBorder, previewImage, quoteAttachmentFile, quoteAudioAttachmentControl,
          quoteAuthorName, quoteEditIcon, quoteFileAttachmentControl, quoteMessageTime,
          quotePlayButton, quoteRoot, quoteText);
    }
    // getResourceName gives the package-qualified name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
