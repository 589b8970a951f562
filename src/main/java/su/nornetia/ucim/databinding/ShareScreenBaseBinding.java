/*
 * Binds the share_screen_base layout: a ConstraintLayout holding a search header, two
 * RecyclerViews (all chats and selected chats), an empty-list icon and label, a divider and a done
 * FloatingActionButton. inflate creates the tree and passes it to bind, which checks each child id
 * in field order and builds the object only when all are found, else throws a NullPointerException
 * naming the first missing id. The root appears twice, through getRoot() and through the public
 * root field, both the same object.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl;

public final class ShareScreenBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final FloatingActionButton doneFab;

  @NonNull
  public final ImageView emptyListIcon;

  @NonNull
  public final TextView emptyListLabel;

  /**
   * Typed as plain View, so a view of any class carrying panel_divider satisfies the lookup.
   */
  @NonNull
  public final View panelDivider;

  /**
   * Assigned from rootView in bind, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScreenSearchHeaderControl searchHeader;

  @NonNull
  public final RecyclerView selectedChatsList;

  private ShareScreenBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatsList, @NonNull FloatingActionButton doneFab,
      @NonNull ImageView emptyListIcon, @NonNull TextView emptyListLabel,
      @NonNull View panelDivider, @NonNull ConstraintLayout root,
      @NonNull ScreenSearchHeaderControl searchHeader,
      @NonNull RecyclerView selectedChatsList) {
    this.rootView = rootView;
    this.chatsList = chatsList;
    this.doneFab = doneFab;
    this.emptyListIcon = emptyListIcon;
    this.emptyListLabel = emptyListLabel;
    this.panelDivider = panelDivider;
    this.root = root;
    this.searchHeader = searchHeader;
    this.selectedChatsList = selectedChatsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_screen_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareScreenBaseBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at its resource id for the error message.
    int id;
    missingId: {
      id = R.id.chats_list;
      // Lookups run in field order, so chats_list is reported first if several views are missing.
      RecyclerView chatsList = ViewBindings.findChildViewById(rootView, id);
      if (chatsList == null) {
        break missingId;
      }

      id = R.id.done_fab;
      FloatingActionButton doneFab = ViewBindings.findChildViewById(rootView, id);
      if (doneFab == null) {
        break missingId;
      }

      id = R.id.empty_list_icon;
      ImageView emptyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyListIcon == null) {
        break missingId;
      }

      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.panel_divider;
      View panelDivider = ViewBindings.findChildViewById(rootView, id);
      if (panelDivider == null) {
        break missingId;
      }

      // Taken from rootView itself because the child lookup does not match the root; a root that
      // is not a ConstraintLayout throws ClassCastException here, before search_header and
      // selected_chats_list are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_header;
      ScreenSearchHeaderControl searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.selected_chats_list;
      RecyclerView selectedChatsList = ViewBindings.findChildViewById(rootView, id);
      if (selectedChatsList == null) {
        break missingId;
      }

      // The first argument and root are the same reference, so rootView and root always agree.
      return new ShareScreenBaseBinding((ConstraintLayout) rootView, chatsList, doneFab,
          emptyListIcon, emptyListLabel, panelDivider, root, searchHeader, selectedChatsList);
    }
    // For example, if selected_chats_list alone is absent, every earlier step passes and id holds
    // R.id.selected_chats_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
