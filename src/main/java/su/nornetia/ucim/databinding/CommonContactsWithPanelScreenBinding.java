/*
 * Binds a screen made of a search header, a FrameLayout container for the contact list, a
 * new-participants recycler, a divider and a done floating action button, all under one
 * ConstraintLayout. The static inflate methods create the layout and hand its root to bind, which
 * looks each child up by id in a fixed order and stops at the first one absent. The root is
 * exposed twice, through getRoot and as the public root field, and both are the same object.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader.ScreenSearchHeaderControl;

/**
 * Screen with search header, contact list container, new participants panel and done fab.
 */
public final class CommonContactsWithPanelScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contactListContainer;

  @NonNull
  public final FloatingActionButton doneFab;

  @NonNull
  public final RecyclerView newParticipantsRecycler;

  @NonNull
  public final View panelDivider;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScreenSearchHeaderControl searchHeader;

  private CommonContactsWithPanelScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contactListContainer, @NonNull FloatingActionButton doneFab,
      @NonNull RecyclerView newParticipantsRecycler, @NonNull View panelDivider,
      @NonNull ConstraintLayout root, @NonNull ScreenSearchHeaderControl searchHeader) {
    this.rootView = rootView;
    this.contactListContainer = contactListContainer;
    this.doneFab = doneFab;
    this.newParticipantsRecycler = newParticipantsRecycler;
    this.panelDivider = panelDivider;
    this.root = root;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonContactsWithPanelScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonContactsWithPanelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_contacts_with_panel_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonContactsWithPanelScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run contact_list_container, done_fab, new_participants_recycler, panel_divider, then
    // search_header; a break at any step leaves id on that view for the message below.
    missingId: {
      id = R.id.contact_list_container;
      FrameLayout contactListContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactListContainer == null) {
        break missingId;
      }

      id = R.id.done_fab;
      FloatingActionButton doneFab = ViewBindings.findChildViewById(rootView, id);
      if (doneFab == null) {
        break missingId;
      }

      id = R.id.new_participants_recycler;
      RecyclerView newParticipantsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newParticipantsRecycler == null) {
        break missingId;
      }

      id = R.id.panel_divider;
      View panelDivider = ViewBindings.findChildViewById(rootView, id);
      if (panelDivider == null) {
        break missingId;
      }

      // The root field is the root view itself, taken by cast rather than by id lookup. Because
      // this cast runs before search_header is checked, a root that is not a ConstraintLayout
      // raises ClassCastException even when search_header is also absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_header;
      ScreenSearchHeaderControl searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      // The first argument and root are the same object, so changes made through either reference
      // act on one view.
      return new CommonContactsWithPanelScreenBinding((ConstraintLayout) rootView,
          contactListContainer, doneFab, newParticipantsRecycler, panelDivider, root, searchHeader);
    }
    // For example, if only panel_divider is missing, the first three lookups succeed, id holds the
    // panel_divider id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
