/*
 * Binds the group chat edit screen: a HeaderBase header, a content container, and a Material
 * TextInputLayout wrapping a TextInputEditText, all under a ConstraintLayout root. inflate builds
 * the tree from R.layout.chat_group_chat_edit and hands it to bind, which can also be called on a
 * tree inflated elsewhere. bind resolves the four children once and stores them in final fields
 * for later use.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase;

public final class ChatGroupChatEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final HeaderBase header;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ChatGroupChatEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull HeaderBase header,
      @NonNull TextInputEditText textInput, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.header = header;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupChatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back and can be handed to bind;
    // attaching is a separate optional step.
    View root = inflater.inflate(R.layout.chat_group_chat_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupChatEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in the order content_container, header, text_input, text_input_layout, and
    // the first missing one ends the block.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBase header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // text_input lies inside text_input_layout; the lookup searches every descendant of the
      // root, so the nesting does not matter and the inner field is checked first.
      id = R.id.text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the unchecked cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ChatGroupChatEditBinding((ConstraintLayout) rootView, contentContainer, header,
          textInput, textInputLayout);
    }
    // For example, if content_container and header are found but text_input is not, id holds
    // R.id.text_input and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
