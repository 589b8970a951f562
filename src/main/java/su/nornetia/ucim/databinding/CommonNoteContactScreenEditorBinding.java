/*
 * Binds the common_note_contact_screen_editor layout, holding its ConstraintLayout root and five
 * SmartEditText fields: contactEmail, contactNote, contactPhone, contactTags and name. The inflate
 * overloads create the tree and hand it to bind. bind searches for the fields in the fixed order
 * contact_email, contact_note, contact_phone, contact_tags, name and stops at the first one
 * missing, so only that id appears in the exception.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText;

public final class CommonNoteContactScreenEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartEditText contactEmail;

  @NonNull
  public final SmartEditText contactNote;

  @NonNull
  public final SmartEditText contactPhone;

  @NonNull
  public final SmartEditText contactTags;

  @NonNull
  public final SmartEditText name;

  private CommonNoteContactScreenEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartEditText contactEmail, @NonNull SmartEditText contactNote,
      @NonNull SmartEditText contactPhone, @NonNull SmartEditText contactTags,
      @NonNull SmartEditText name) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactNote = contactNote;
    this.contactPhone = contactPhone;
    this.contactTags = contactTags;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoteContactScreenEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoteContactScreenEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_note_contact_screen_editor, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. The root is
    // added only after inflation, so the method returns the layout's own root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoteContactScreenEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.contact_email;
      SmartEditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_note;
      SmartEditText contactNote = ViewBindings.findChildViewById(rootView, id);
      if (contactNote == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      SmartEditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_tags;
      SmartEditText contactTags = ViewBindings.findChildViewById(rootView, id);
      if (contactTags == null) {
        break missingId;
      }

      id = R.id.name;
      SmartEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new CommonNoteContactScreenEditorBinding((ConstraintLayout) rootView, contactEmail,
          contactNote, contactPhone, contactTags, name);
    }
    // The thrown message names the resource, e.g. "Missing required view with ID:
    // su.nornetia.ucim:id/contact_tags".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
