/*
 * Binds the group chat add-participant row layout: an avatar, a checkbox, a ContactStatusControl
 * and two text labels. inflate builds R.layout.group_chat_add_participant_view_holder, attaches it
 * only on request, and delegates to bind. bind resolves the five ids in order and constructs the
 * binding only if all are present. A null lookup jumps to a NullPointerException carrying the
 * failing id's resource name.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl;

public final class GroupChatAddParticipantViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * A custom view from the app's own component package, held with its concrete type so callers can
   * use its own methods directly.
   */
  @NonNull
  public final ContactStatusControl contactStatus;

  @NonNull
  public final TextView contactStatusLabel;

  @NonNull
  public final TextView name;

  private GroupChatAddParticipantViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull AppCompatCheckBox checkbox,
      @NonNull ContactStatusControl contactStatus, @NonNull TextView contactStatusLabel,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.contactStatus = contactStatus;
    this.contactStatusLabel = contactStatusLabel;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatAddParticipantViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatAddParticipantViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.group_chat_add_participant_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatAddParticipantViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this labelled block early. The code after it then only runs on
    // failure.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This id is taken from su.nornetia.rtc.R rather than su.nornetia.ucim.R. Only its integer value
      // matters for the lookup.
      id = su.nornetia.rtc.R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contact_status;
      // No special handling is needed for the custom view. A view under this id of another class
      // fails with ClassCastException at this assignment, not with the missing-id exception.
      ContactStatusControl contactStatus = ViewBindings.findChildViewById(rootView, id);
      if (contactStatus == null) {
        break missingId;
      }

      id = R.id.contact_status_label;
      TextView contactStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactStatusLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast here rather than checked, so a root of another layout class throws
      // ClassCastException.
      return new GroupChatAddParticipantViewHolderBinding((ConstraintLayout) rootView, avatar,
          checkbox, contactStatus, contactStatusLabel, name);
    }
    // The message uses the full resource name, not the raw integer, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
