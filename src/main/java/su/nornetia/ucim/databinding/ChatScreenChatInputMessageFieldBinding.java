/*
 * Binds the chat_screen_chat_input_message_field layout, exposing the attachment and send buttons,
 * the text field, a quote view, a divider and a barrier as typed final fields, plus the root under
 * two names. Both inflate overloads end in bind, which checks six child ids and throws
 * NullPointerException naming the first one absent. The fields are fixed once built.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteView;

public final class ChatScreenChatInputMessageFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final Barrier inputBarrier;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final QuoteView quoteView;

  /**
   * Not a child view: bind fills it with the cast root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final EditText textField;

  private ChatScreenChatInputMessageFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAttachmentButton, @NonNull Barrier inputBarrier,
      @NonNull View inputDivider, @NonNull QuoteView quoteView, @NonNull ConstraintLayout root,
      @NonNull ImageView sendButton, @NonNull EditText textField) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.inputBarrier = inputBarrier;
    this.inputDivider = inputDivider;
    this.quoteView = quoteView;
    this.root = root;
    this.sendButton = sendButton;
    this.textField = textField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenChatInputMessageFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenChatInputMessageFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters;
    // attachToParent true adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_screen_chat_input_message_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenChatInputMessageFieldBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_attachment_button;
      // The variable's type drives findChildViewById's result type, so a wrong view class under
      // this id ends in ClassCastException.
      ImageView addAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = R.id.input_barrier;
      Barrier inputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputBarrier == null) {
        break missingId;
      }

      id = R.id.input_divider;
      View inputDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputDivider == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this lookup uses quoteView, so the layout must
      // declare the id with exactly that spelling.
      id = R.id.quoteView;
      QuoteView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a root that is not a ConstraintLayout is only
      // detected once those children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_field;
      // Requires an EditText or a subclass; any other view with text_field as its id fails the
      // cast.
      EditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned views, which is what keeps every @NonNull
      // field non-null.
      return new ChatScreenChatInputMessageFieldBinding((ConstraintLayout) rootView,
          addAttachmentButton, inputBarrier, inputDivider, quoteView, root, sendButton, textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
