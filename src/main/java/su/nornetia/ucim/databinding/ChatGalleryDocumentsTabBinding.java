/*
 * Binds the chat_gallery_documents_tab layout: a RecyclerView for documents and a no-data stub
 * under a ConstraintLayout root. The stub is a ConstraintLayout holding a text and an icon. bind
 * resolves four required children in a fixed order. It either returns a binding with every field
 * non-null or throws a NullPointerException naming the first absent ID.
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

public final class ChatGalleryDocumentsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentsList;

  /**
   * Here the stub is a plain ConstraintLayout, and its text and icon are bound directly on this
   * binding rather than through a custom control as on the add-contact screen.
   */
  @NonNull
  public final ConstraintLayout noDataStub;

  @NonNull
  public final TextView noDataStubText;

  @NonNull
  public final ImageView noDataStubTextIcon;

  private ChatGalleryDocumentsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentsList, @NonNull ConstraintLayout noDataStub,
      @NonNull TextView noDataStubText, @NonNull ImageView noDataStubTextIcon) {
    this.rootView = rootView;
    this.documentsList = documentsList;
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
  public static ChatGalleryDocumentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryDocumentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_gallery_documents_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryDocumentsTabBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    // Order is documents_list, no_data_stub, no_data_stub_text, no_data_stub_text_icon. Each
    // child's subtree is searched, so the text and icon are found whether or not they sit inside
    // no_data_stub.
    missingId: {
      id = R.id.documents_list;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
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

      // All four lookups have succeeded at this point. The root cast still throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new ChatGalleryDocumentsTabBinding((ConstraintLayout) rootView, documentsList,
          noDataStub, noDataStubText, noDataStubTextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
