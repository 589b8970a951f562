/*
 * Binds the small widget that shows a message's time, an edited label and a delivery status icon
 * in a LinearLayout. inflate builds the tree from R.layout.chat_message_time_status_widget and
 * passes it to bind. bind takes the root as dateWidgetRoot and then requires the three children.
 * The root is exposed both through getRoot and as dateWidgetRoot.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ChatMessageTimeStatusWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root and not found by a child lookup.
   */
  @NonNull
  public final LinearLayout dateWidgetRoot;

  @NonNull
  public final ImageView deliveryStatus;

  @NonNull
  public final TextView editedTv;

  @NonNull
  public final TextView timeTv;

  private ChatMessageTimeStatusWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateWidgetRoot, @NonNull ImageView deliveryStatus,
      @NonNull TextView editedTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.dateWidgetRoot = dateWidgetRoot;
    this.deliveryStatus = deliveryStatus;
    this.editedTv = editedTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageTimeStatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageTimeStatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the widget root because attachToRoot is false, so bind receives the
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.chat_message_time_status_widget, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageTimeStatusWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast comes first and is not covered by the missing-view path: a root that is not a
      // LinearLayout throws ClassCastException before any child is checked. A child search would
      // never match the root's own ID, so the root is used directly.
      LinearLayout dateWidgetRoot = (LinearLayout) rootView;

      id = R.id.delivery_status;
      ImageView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.edited_tv;
      TextView editedTv = ViewBindings.findChildViewById(rootView, id);
      if (editedTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Only reached when all three children were found; rootView and dateWidgetRoot are the same
      // object.
      return new ChatMessageTimeStatusWidgetBinding((LinearLayout) rootView, dateWidgetRoot,
          deliveryStatus, editedTv, timeTv);
    }
    // For example, if delivery_status is found but edited_tv is not, id still holds R.id.edited_tv
    // and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
