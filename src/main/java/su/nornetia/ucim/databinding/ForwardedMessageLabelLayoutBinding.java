/*
 * Binds the forwarded_message_label_layout views into a parent supplied by the caller. inflate
 * adds the views straight into that parent and binds against the parent, so getRoot returns the
 * parent and not a view of the layout. bind finds the border and three text views by id and throws
 * naming the first one missing.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ForwardedMessageLabelLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bubbleLeftBorder;

  @NonNull
  public final TextView forwardAuthorName;

  @NonNull
  public final TextView forwardLabel;

  @NonNull
  public final TextView forwardMessageTime;

  private ForwardedMessageLabelLayoutBinding(@NonNull View rootView,
      @NonNull View bubbleLeftBorder, @NonNull TextView forwardAuthorName,
      @NonNull TextView forwardLabel, @NonNull TextView forwardMessageTime) {
    this.rootView = rootView;
    this.bubbleLeftBorder = bubbleLeftBorder;
    this.forwardAuthorName = forwardAuthorName;
    this.forwardLabel = forwardLabel;
    this.forwardMessageTime = forwardMessageTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardedMessageLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.forwarded_message_label_layout, parent);
    // With a non-null parent and no attach flag, the inflater attaches the new views to parent, so
    // bind searches parent's children. If parent already holds a view with one of these ids,
    // whichever match is found first is used.
    return bind(parent);
  }

  @NonNull
  public static ForwardedMessageLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View bubbleLeftBorder;
      id = R.id.bubble_left_border;
      bubbleLeftBorder = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLeftBorder == null) {
        break missingId;
      }

      TextView forwardAuthorName;
      id = R.id.forward_author_name;
      forwardAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (forwardAuthorName == null) {
        break missingId;
      }

      TextView forwardLabel;
      id = R.id.forward_label;
      forwardLabel = ViewBindings.findChildViewById(rootView, id);
      if (forwardLabel == null) {
        break missingId;
      }

      TextView forwardMessageTime;
      id = R.id.forward_message_time;
      forwardMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (forwardMessageTime == null) {
        break missingId;
      }

      // rootView is kept as is, without a cast, since it may be any view under which the layout's
      // children were found.
      return new ForwardedMessageLabelLayoutBinding(rootView, bubbleLeftBorder, forwardAuthorName,
          forwardLabel, forwardMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
