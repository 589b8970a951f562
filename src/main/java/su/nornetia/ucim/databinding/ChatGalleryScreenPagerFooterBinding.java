/*
 * Binds the gallery pager footer, a ConstraintLayout root with a message text and a page-count
 * text. inflate builds the tree from R.layout.chat_gallery_screen_pager_footer and passes it to
 * bind, which also accepts an existing tree and resolves both texts before returning.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatGalleryScreenPagerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView pages;

  private ChatGalleryScreenPagerFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull TextView pages) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.pages = pages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryScreenPagerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryScreenPagerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the footer root that bind
    // expects; attaching is done afterwards only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.chat_gallery_screen_pager_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryScreenPagerFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // message_text is checked before pages, so when both are missing the error names message_text.
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      // The root is cast unchecked; a root of any other type throws ClassCastException here.
      return new ChatGalleryScreenPagerFooterBinding((ConstraintLayout) rootView, messageText,
          pages);
    }
    // The ID left in id after the break is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
