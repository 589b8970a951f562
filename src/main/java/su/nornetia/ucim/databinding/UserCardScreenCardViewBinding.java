/*
 * Binds the card part of the user card screen: an avatar, a name, three action buttons, and label
 * and text pairs for company, email, phone, groups and comment. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks up all fifteen children and builds the binding
 * only when every one is present. The fields are final and set once in the private constructor, so
 * callers read each view from the binding instead of searching the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.drawableButton.DrawableButton;

public final class UserCardScreenCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this widget type, so the view with id chat_button must be a
   * DrawableButton, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableButton chatButton;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView groupsLabel;

  @NonNull
  public final TextView groupsText;

  @NonNull
  public final DrawableButton inviteUserButton;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final DrawableButton videoCallButton;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private UserCardScreenCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableButton chatButton, @NonNull TextView commentLabel,
      @NonNull TextView commentText, @NonNull TextView companyLabel, @NonNull TextView companyText,
      @NonNull TextView emailLabel, @NonNull TextView emailText, @NonNull TextView groupsLabel,
      @NonNull TextView groupsText, @NonNull DrawableButton inviteUserButton,
      @NonNull TextView phoneLabel, @NonNull TextView phoneText, @NonNull ImageView userAvatar,
      @NonNull TextView userName, @NonNull DrawableButton videoCallButton) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.commentLabel = commentLabel;
    this.commentText = commentText;
    this.companyLabel = companyLabel;
    this.companyText = companyText;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
    this.groupsLabel = groupsLabel;
    this.groupsText = groupsText;
    this.inviteUserButton = inviteUserButton;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.videoCallButton = videoCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardScreenCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardScreenCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_card_screen_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardScreenCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are checked in alphabetical order, and the first miss decides the error. For
    // example, if both comment_label and user_name are missing, the block is left at comment_label
    // and only that name is reported.
    missingId: {
      id = R.id.chat_button;
      DrawableButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.company_label;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.company_text;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.groups_label;
      TextView groupsLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupsLabel == null) {
        break missingId;
      }

      id = R.id.groups_text;
      TextView groupsText = ViewBindings.findChildViewById(rootView, id);
      if (groupsText == null) {
        break missingId;
      }

      id = R.id.invite_user_button;
      DrawableButton inviteUserButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserButton == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // userAvatar is the only ImageView here; if the view with this id is of another type, the
      // typed assignment throws ClassCastException.
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_call_button;
      DrawableButton videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new UserCardScreenCardViewBinding((ConstraintLayout) rootView, chatButton,
          commentLabel, commentText, companyLabel, companyText, emailLabel, emailText, groupsLabel,
          groupsText, inviteUserButton, phoneLabel, phoneText, userAvatar, userName, videoCallButton
          );
    }
    // This line is reached only through a break, so id always holds the id whose lookup returned
    // null. Its resource name is read from the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
