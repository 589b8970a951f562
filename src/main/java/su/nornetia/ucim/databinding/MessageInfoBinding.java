/*
 * Binds the message_info layout, whose root is a ScrollView, to eleven required children: a
 * header, three RecyclerViews (messages, delivered and read lists), and the icons, labels and
 * counters around them. Both inflate overloads inflate the layout unattached, attach it on
 * request, and pass the root to bind. bind looks up every child by id in a fixed order; the first
 * one not found stops the lookups and throws a NullPointerException naming that id, so a returned
 * binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase;

public final class MessageInfoBinding implements ViewBinding {
  /**
   * The layout root is a ScrollView here, and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView deliveredIcon;

  @NonNull
  public final TextView deliveredLabel;

  @NonNull
  public final RecyclerView deliveredList;

  @NonNull
  public final TextView deliveredRemaining;

  @NonNull
  public final HeaderBase header;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ImageView readIcon;

  @NonNull
  public final TextView readLabel;

  @NonNull
  public final RecyclerView readList;

  /**
   * Typed as plain View, so only the presence of read_list_divider is checked, not its class.
   */
  @NonNull
  public final View readListDivider;

  @NonNull
  public final TextView readRemaining;

  /**
   * Private; bind calls it only once all eleven lookups have succeeded.
   */
  private MessageInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView deliveredIcon,
      @NonNull TextView deliveredLabel, @NonNull RecyclerView deliveredList,
      @NonNull TextView deliveredRemaining, @NonNull HeaderBase header,
      @NonNull RecyclerView messagesList, @NonNull ImageView readIcon, @NonNull TextView readLabel,
      @NonNull RecyclerView readList, @NonNull View readListDivider,
      @NonNull TextView readRemaining) {
    this.rootView = rootView;
    this.deliveredIcon = deliveredIcon;
    this.deliveredLabel = deliveredLabel;
    this.deliveredList = deliveredList;
    this.deliveredRemaining = deliveredRemaining;
    this.header = header;
    this.messagesList = messagesList;
    this.readIcon = readIcon;
    this.readLabel = readLabel;
    this.readList = readList;
    this.readListDivider = readListDivider;
    this.readRemaining = readRemaining;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of the parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.message_info, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, skipping the return, with id left at that lookup's value.
    missingId: {
      id = R.id.delivered_icon;
      ImageView deliveredIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveredIcon == null) {
        break missingId;
      }

      id = R.id.delivered_label;
      TextView deliveredLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLabel == null) {
        break missingId;
      }

      id = R.id.delivered_list;
      RecyclerView deliveredList = ViewBindings.findChildViewById(rootView, id);
      if (deliveredList == null) {
        break missingId;
      }

      id = R.id.delivered_remaining;
      TextView deliveredRemaining = ViewBindings.findChildViewById(rootView, id);
      if (deliveredRemaining == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBase header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.read_icon;
      ImageView readIcon = ViewBindings.findChildViewById(rootView, id);
      if (readIcon == null) {
        break missingId;
      }

      id = R.id.read_label;
      TextView readLabel = ViewBindings.findChildViewById(rootView, id);
      if (readLabel == null) {
        break missingId;
      }

      id = R.id.read_list;
      RecyclerView readList = ViewBindings.findChildViewById(rootView, id);
      if (readList == null) {
        break missingId;
      }

      id = R.id.read_list_divider;
      View readListDivider = ViewBindings.findChildViewById(rootView, id);
      if (readListDivider == null) {
        break missingId;
      }

      id = R.id.read_remaining;
      TextView readRemaining = ViewBindings.findChildViewById(rootView, id);
      if (readRemaining == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ScrollView.
      return new MessageInfoBinding((ScrollView) rootView, deliveredIcon, deliveredLabel,
          deliveredList, deliveredRemaining, header, messagesList, readIcon, readLabel, readList,
          readListDivider, readRemaining);
    }
    // Example: if read_list is absent, the eight earlier lookups pass, id stays R.id.read_list,
    // and the message ends with the qualified name ending in id/read_list. Later missing views are
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
