/*
 * Binds the common_smart_edit_text layout: a FrameLayout root holding a SmartEditTextHint and a
 * SmartEditTextEditorField. The inflate overloads produce the tree, and bind resolves both
 * children by id, the hint first and then the input area. It throws a NullPointerException naming
 * the first id not found.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditTextEditorField;
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditTextHint;

public final class CommonSmartEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartEditTextHint smartEditTextHint;

  @NonNull
  public final SmartEditTextEditorField smartEditTextInputArea;

  private CommonSmartEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull SmartEditTextHint smartEditTextHint,
      @NonNull SmartEditTextEditorField smartEditTextInputArea) {
    this.rootView = rootView;
    this.smartEditTextHint = smartEditTextHint;
    this.smartEditTextInputArea = smartEditTextInputArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmartEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmartEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_smart_edit_text, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmartEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.smart_edit_text_hint;
      SmartEditTextHint smartEditTextHint = ViewBindings.findChildViewById(rootView, id);
      if (smartEditTextHint == null) {
        break missingId;
      }

      id = R.id.smart_edit_text_input_area;
      // Reached only after the hint was found, so a failure here reports
      // smart_edit_text_input_area.
      SmartEditTextEditorField smartEditTextInputArea = ViewBindings.findChildViewById(rootView, id);
      if (smartEditTextInputArea == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new CommonSmartEditTextBinding((FrameLayout) rootView, smartEditTextHint,
          smartEditTextInputArea);
    }
    // For a missing hint, for example, id still holds R.id.smart_edit_text_hint, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
