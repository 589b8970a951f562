/*
 * Binds the gallery media tab layout, a ConstraintLayout with a RecyclerView list and an
 * empty-state block made of a layout, a text and an icon, to typed fields. A caller either calls
 * inflate, which builds the tree from R.layout.chat_gallery_media_tab and hands it to bind, or
 * calls bind on a tree it already holds. bind finds each child once, so the final fields can be
 * used afterwards with no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatGalleryMediaTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ConstraintLayout noDataStub;

  @NonNull
  public final TextView noDataStubText;

  @NonNull
  public final ImageView noDataStubTextIcon;

  private ChatGalleryMediaTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mediaList, @NonNull ConstraintLayout noDataStub,
      @NonNull TextView noDataStubText, @NonNull ImageView noDataStubTextIcon) {
    this.rootView = rootView;
    this.mediaList = mediaList;
    this.noDataStub = noDataStub;
    this.noDataStubText = noDataStubText;
    this.noDataStubTextIcon = noDataStubTextIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryMediaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryMediaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent but still return the layout's own root; passing true would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.chat_gallery_media_tab, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryMediaTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labelled block with id still holding the ID whose lookup failed, so the
    // code after the block knows which view to report; reaching the return means all four were
    // found.
    missingId: {
      id = R.id.media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.no_data_stub;
      ConstraintLayout noDataStub = ViewBindings.findChildViewById(rootView, id);
      if (noDataStub == null) {
        break missingId;
      }

      id = R.id.no_data_stub_text;
      TextView noDataStubText = ViewBindings.findChildViewById(rootView, id);
      if (noDataStubText == null) {
        break missingId;
      }

      id = R.id.no_data_stub_text_icon;
      ImageView noDataStubTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataStubTextIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new ChatGalleryMediaTabBinding((ConstraintLayout) rootView, mediaList, noDataStub,
          noDataStubText, noDataStubTextIcon);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if media_list
    // is found but no_data_stub is not, id still holds R.id.no_data_stub and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
