/*
 * Inflates or binds the contact_card_screen_card_view layout and keeps a typed, final reference to
 * its root and to every child view it needs. Both inflate overloads end in bind, which is also the
 * entry point when the view tree already exists. bind looks up each child by id in a fixed order
 * and only builds the object once every lookup has succeeded. A missing child stops the lookups at
 * once and raises an exception naming that view's resource, so a caller never gets a binding with
 * unset fields.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl;
import su.nornetia.ucim.presentationLayer.common.uiComponents.drawableButton.DrawableButton;

public final class ContactCardScreenCardViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, and bind only calls the
   * constructor after every lookup has returned a view, so none of these references is null on a
   * returned binding.
   */
  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView additionalContactLabel;

  @NonNull
  public final TextView additionalContactText;

  @NonNull
  public final ImageView avatar;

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
  public final ContactStatusControl contactStatus;

  @NonNull
  public final ImageView copyPhoneButton;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ScrollView fieldsContainer;

  @NonNull
  public final TextView groupsLabel;

  @NonNull
  public final TextView groupsText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final DrawableButton videoCallButton;

  /**
   * Private, so bind is the only way to build an instance; the arguments are already non-null and
   * simply stored.
   */
  private ContactCardScreenCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutLabel, @NonNull TextView aboutText,
      @NonNull TextView additionalContactLabel, @NonNull TextView additionalContactText,
      @NonNull ImageView avatar, @NonNull DrawableButton chatButton,
      @NonNull TextView commentLabel, @NonNull TextView commentText,
      @NonNull TextView companyLabel, @NonNull TextView companyText,
      @NonNull ContactStatusControl contactStatus, @NonNull ImageView copyPhoneButton,
      @NonNull TextView emailLabel, @NonNull TextView emailText,
      @NonNull ScrollView fieldsContainer, @NonNull TextView groupsLabel,
      @NonNull TextView groupsText, @NonNull TextView name, @NonNull TextView phoneLabel,
      @NonNull TextView phoneText, @NonNull TextView tagsLabel, @NonNull TextView tagsText,
      @NonNull DrawableButton videoCallButton) {
    this.rootView = rootView;
    this.aboutLabel = aboutLabel;
    this.aboutText = aboutText;
    this.additionalContactLabel = additionalContactLabel;
    this.additionalContactText = additionalContactText;
    this.avatar = avatar;
    this.chatButton = chatButton;
    this.commentLabel = commentLabel;
    this.commentText = commentText;
    this.companyLabel = companyLabel;
    this.companyText = companyText;
    this.contactStatus = contactStatus;
    this.copyPhoneButton = copyPhoneButton;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
    this.fieldsContainer = fieldsContainer;
    this.groupsLabel = groupsLabel;
    this.groupsText = groupsText;
    this.name = name;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.tagsLabel = tagsLabel;
    this.tagsText = tagsText;
    this.videoCallButton = videoCallButton;
  }

  /**
   * Returns the stored root view itself, so callers can attach it or pass it where a View is
   * expected.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left
   * unattached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ContactCardScreenCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCardScreenCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the layout's own root, and bind would then cast and search the wrong view; the parent is
    // used only to supply layout params.
    View root = inflater.inflate(R.layout.contact_card_screen_card_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own top-level ConstraintLayout; children are found by id beneath
   * it, checked in the order written, and the first absent one is reported.
   */
  @NonNull
  public static ContactCardScreenCardViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // id always holds the most recently tried id, so after a break it names the view that failed;
    // for example, if aboutLabel and aboutText are found but additionalContactLabel is not, the
    // break leaves id equal to R.id.additionalContactLabel.
    missingId: {
      id = R.id.aboutLabel;
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.additionalContactLabel;
      TextView additionalContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactLabel == null) {
        break missingId;
      }

      id = R.id.additionalContactText;
      TextView additionalContactText = ViewBindings.findChildViewById(rootView, id);
      if (additionalContactText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chatButton;
      DrawableButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.companyLabel;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.companyText;
      TextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable being assigned, so a view with this id
      // that is not a ContactStatusControl fails with a ClassCastException here rather than with
      // the missing-view message.
      id = R.id.contactStatus;
      ContactStatusControl contactStatus = ViewBindings.findChildViewById(rootView, id);
      if (contactStatus == null) {
        break missingId;
      }

      id = R.id.copyPhoneButton;
      ImageView copyPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPhoneButton == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      ScrollView fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.groupsLabel;
      TextView groupsLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupsLabel == null) {
        break missingId;
      }

      id = R.id.groupsText;
      TextView groupsText = ViewBindings.findChildViewById(rootView, id);
      if (groupsText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tagsLabel;
      TextView tagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      id = R.id.tagsText;
      TextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.videoCallButton;
      DrawableButton videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise a ClassCastException.
      return new ContactCardScreenCardViewBinding((ConstraintLayout) rootView, aboutLabel, aboutText,
          additionalContactLabel, additionalContactText, avatar, chatButton, commentLabel,
          commentText, companyLabel, companyText, contactStatus, copyPhoneButton, emailLabel,
          emailText, fieldsContainer, groupsLabel, groupsText, name, phoneLabel, phoneText,
          tagsLabel, tagsText, videoCallButton);
    }
    // Reached only through a break; the numeric id is turned into its resource name, in the
    // package:type/entry form, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with a null field, so the
    // failure appears at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
