/*
 * Binds the chat messages list layout to typed view references. Either inflate method builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each of six
 * children by ID and stores them, with the root, in final fields read through the public fields
 * and getRoot. If any child is absent, bind throws a NullPointerException naming the first missing
 * ID, so a layout without one of the six views never yields a half-filled binding.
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
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl;

public final class ChatScreenChatMessagesListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows its
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeControl fabUnreadCounter;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ConstraintLayout noDataStub;

  @NonNull
  public final TextView noDataStubText;

  @NonNull
  public final ImageView noDataStubTextIcon;

  @NonNull
  public final FloatingActionButton scrollToEndFab;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private ChatScreenChatMessagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeControl fabUnreadCounter, @NonNull RecyclerView messagesList,
      @NonNull ConstraintLayout noDataStub, @NonNull TextView noDataStubText,
      @NonNull ImageView noDataStubTextIcon, @NonNull FloatingActionButton scrollToEndFab) {
    this.rootView = rootView;
    this.fabUnreadCounter = fabUnreadCounter;
    this.messagesList = messagesList;
    this.noDataStub = noDataStub;
    this.noDataStubText = noDataStubText;
    this.noDataStubTextIcon = noDataStubTextIcon;
    this.scrollToEndFab = scrollToEndFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: inflating with true would return the parent instead of
    // the layout root, and bind needs the layout root. A non-null parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.chat_screen_chat_messages_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatMessagesListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. The block is left normally only through the return once all six views are found.
    missingId: {
      id = R.id.fab_unread_counter;
      BadgeControl fabUnreadCounter = ViewBindings.findChildViewById(rootView, id);
      if (fabUnreadCounter == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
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

      id = R.id.scroll_to_end_fab;
      FloatingActionButton scrollToEndFab = ViewBindings.findChildViewById(rootView, id);
      if (scrollToEndFab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ChatScreenChatMessagesListBinding((ConstraintLayout) rootView, fabUnreadCounter,
          messagesList, noDataStub, noDataStubText, noDataStubTextIcon, scrollToEndFab);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing messages
    // list is reported with a name ending in id/messages_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
