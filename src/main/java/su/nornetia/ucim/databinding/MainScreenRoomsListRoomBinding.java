/*
 * Holds final, typed references to the children of the main_screen_rooms_list_room layout, so a
 * room row's views are reached through fields instead of repeated lookups. Both inflate overloads
 * inflate the layout unattached, add it to a parent only on request, and then hand the root to
 * bind. bind resolves ten required children by id in a fixed order and builds the object only when
 * all of them are found; otherwise it throws, naming the first id it could not find. The root must
 * be a ConstraintLayout because bind casts it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.BadgeControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl;

public final class MainScreenRoomsListRoomBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as ConstraintLayout
   * instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  /**
   * A layout helper, yet bind requires it like the visible children, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton joinActiveCallButtonMainRooms;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomLastMessage;

  @NonNull
  public final TextView roomLastMessageAt;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ContactStatusControl roomStatus;

  @NonNull
  public final BadgeControl roomUnreadCount;

  /**
   * Private because bind is its only caller, so every instance holds eleven non-null references.
   */
  private MainScreenRoomsListRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentIcon, @NonNull Barrier barrier,
      @NonNull ImageButton joinActiveCallButtonMainRooms, @NonNull ImageView muteIcon,
      @NonNull ImageView roomAvatar, @NonNull TextView roomLastMessage,
      @NonNull TextView roomLastMessageAt, @NonNull TextView roomName,
      @NonNull ContactStatusControl roomStatus, @NonNull BadgeControl roomUnreadCount) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.barrier = barrier;
    this.joinActiveCallButtonMainRooms = joinActiveCallButtonMainRooms;
    this.muteIcon = muteIcon;
    this.roomAvatar = roomAvatar;
    this.roomLastMessage = roomLastMessage;
    this.roomLastMessageAt = roomLastMessageAt;
    this.roomName = roomName;
    this.roomStatus = roomStatus;
    this.roomUnreadCount = roomUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenRoomsListRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root from its layout_
    // attributes; use the three-argument form with the eventual parent when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenRoomsListRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only supplies layout params, and
    // attaching is done below so that inflate returns the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.main_screen_rooms_list_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenRoomsListRoomBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw.
    missingId: {
      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.join_active_call_button_main_rooms;
      ImageButton joinActiveCallButtonMainRooms = ViewBindings.findChildViewById(rootView, id);
      if (joinActiveCallButtonMainRooms == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      ImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_last_message;
      TextView roomLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (roomLastMessage == null) {
        break missingId;
      }

      id = R.id.room_last_message_at;
      TextView roomLastMessageAt = ViewBindings.findChildViewById(rootView, id);
      if (roomLastMessageAt == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_status;
      ContactStatusControl roomStatus = ViewBindings.findChildViewById(rootView, id);
      if (roomStatus == null) {
        break missingId;
      }

      id = R.id.room_unread_count;
      BadgeControl roomUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (roomUnreadCount == null) {
        break missingId;
      }

      return new MainScreenRoomsListRoomBinding((ConstraintLayout) rootView, attachmentIcon,
          barrier, joinActiveCallButtonMainRooms, muteIcon, roomAvatar, roomLastMessage,
          roomLastMessageAt, roomName, roomStatus, roomUnreadCount);
    }
    // Example: if room_name is absent, the seven earlier lookups pass, id is left at
    // R.id.room_name, and the message ends with the package-qualified name ending in id/room_name.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
