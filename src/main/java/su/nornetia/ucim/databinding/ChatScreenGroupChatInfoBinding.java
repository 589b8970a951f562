/*
 * Gives typed access to the views of the group chat info layout. A binding is made either by
 * inflate, which inflates the layout and may attach it to a parent, or by bind, which takes a view
 * that has already been inflated. bind looks up every child by id and builds the binding only when
 * all lookups succeed; otherwise it throws with the name of the first id it could not find.
 * getRoot hands back the same ConstraintLayout that bind cast from its argument.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase;

/**
 * Binds chat_screen_group_chat_info, the group chat info screen of GroupChatInfoFragment. All
 * sixteen children are required.
 */
public final class ChatScreenGroupChatInfoBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind throws before the
   * constructor runs if any lookup fails.
   */
  @NonNull
  public final TextView addParticipantsButton;

  @NonNull
  public final View addParticipantsDivider;

  @NonNull
  public final ImageView chatAvatar;

  @NonNull
  public final TextView chatGalleryButton;

  @NonNull
  public final View chatHistoryDivider;

  @NonNull
  public final SwitchCompat chatHistorySwitch;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ConstraintLayout clearChatFooter;

  @NonNull
  public final ConstraintLayout deleteChatFooter;

  @NonNull
  public final TextView expandListButton;

  @NonNull
  public final View expandListDivider;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final HeaderBase header;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final RecyclerView usersList;

  /**
   * Private, so the only way to get a binding is bind, which has already resolved every view
   * passed here.
   */
  private ChatScreenGroupChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addParticipantsButton, @NonNull View addParticipantsDivider,
      @NonNull ImageView chatAvatar, @NonNull TextView chatGalleryButton,
      @NonNull View chatHistoryDivider, @NonNull SwitchCompat chatHistorySwitch,
      @NonNull TextView chatName, @NonNull ConstraintLayout clearChatFooter,
      @NonNull ConstraintLayout deleteChatFooter, @NonNull TextView expandListButton,
      @NonNull View expandListDivider, @NonNull ConstraintLayout footer, @NonNull HeaderBase header,
      @NonNull SwitchCompat notificationsSwitch, @NonNull TextView participantsCount,
      @NonNull RecyclerView usersList) {
    // Stores the arguments without checking them; the non-null rule rests entirely on bind.
    this.rootView = rootView;
    this.addParticipantsButton = addParticipantsButton;
    this.addParticipantsDivider = addParticipantsDivider;
    this.chatAvatar = chatAvatar;
    this.chatGalleryButton = chatGalleryButton;
    this.chatHistoryDivider = chatHistoryDivider;
    this.chatHistorySwitch = chatHistorySwitch;
    this.chatName = chatName;
    this.clearChatFooter = clearChatFooter;
    this.deleteChatFooter = deleteChatFooter;
    this.expandListButton = expandListButton;
    this.expandListDivider = expandListDivider;
    this.footer = footer;
    this.header = header;
    this.notificationsSwitch = notificationsSwitch;
    this.participantsCount = participantsCount;
    this.usersList = usersList;
  }

  /**
   * Callers add this view to a window or parent, for example as a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have nothing to build LayoutParams
   * from, so they do not take effect until the view is added somewhere.
   */
  @NonNull
  public static ChatScreenGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root from the parent's type, even
   * though attaching is done separately below.
   */
  @NonNull
  public static ChatScreenGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. When attachToParent is true, the
    // root is added by hand, and a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.chat_screen_group_chat_info, parent, false);
    // Attaching happens before bind, so bind sees the same view tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same lookups, so they fail the same way when the layout lacks
    // an id.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as the view holds all sixteen ids below it.
   */
  @NonNull
  public static ChatScreenGroupChatInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss.
    missingId: {
      // findChildViewById searches below rootView, so an id carried by the root itself would not
      // count as found here.
      id = R.id.add_participants_button;
      TextView addParticipantsButton = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsButton == null) {
        break missingId;
      }

      id = R.id.add_participants_divider;
      View addParticipantsDivider = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsDivider == null) {
        break missingId;
      }

      id = R.id.chat_avatar;
      ImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_gallery_button;
      TextView chatGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (chatGalleryButton == null) {
        break missingId;
      }

      id = R.id.chat_history_divider;
      View chatHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryDivider == null) {
        break missingId;
      }

      id = R.id.chat_history_switch;
      SwitchCompat chatHistorySwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatHistorySwitch == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.clear_chat_footer;
      ConstraintLayout clearChatFooter = ViewBindings.findChildViewById(rootView, id);
      if (clearChatFooter == null) {
        break missingId;
      }

      id = R.id.delete_chat_footer;
      ConstraintLayout deleteChatFooter = ViewBindings.findChildViewById(rootView, id);
      if (deleteChatFooter == null) {
        break missingId;
      }

      id = R.id.expand_list_button;
      TextView expandListButton = ViewBindings.findChildViewById(rootView, id);
      if (expandListButton == null) {
        break missingId;
      }

      id = R.id.expand_list_divider;
      View expandListDivider = ViewBindings.findChildViewById(rootView, id);
      if (expandListDivider == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBase header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.notifications_switch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.participants_count;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.users_list;
      // Last lookup: reaching the return below means all sixteen views were found.
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a wrong root type is reported as
      // ClassCastException rather than a missing id.
      return new ChatScreenGroupChatInfoBinding((ConstraintLayout) rootView, addParticipantsButton,
          addParticipantsDivider, chatAvatar, chatGalleryButton, chatHistoryDivider,
          chatHistorySwitch, chatName, clearChatFooter, deleteChatFooter, expandListButton,
          expandListDivider, footer, header, notificationsSwitch, participantsCount, usersList);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for example
    // su.nornetia.ucim:id/users_list when usersList is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
