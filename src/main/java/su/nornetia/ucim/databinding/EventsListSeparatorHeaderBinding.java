/*
 * Binds the events_list_separator_header layout with the same two fields as
 * EventsListSeparatorBinding: the LinearLayout root, exposed again as separatorRoot, and
 * separatorText. inflate builds the tree and delegates to bind, which succeeds only when
 * separatorText is found beneath the root.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class EventsListSeparatorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout separatorRoot;

  @NonNull
  public final TextView separatorText;

  private EventsListSeparatorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout separatorRoot, @NonNull TextView separatorText) {
    this.rootView = rootView;
    this.separatorRoot = separatorRoot;
    this.separatorText = separatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListSeparatorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListSeparatorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but not told to attach, so parent only shapes the layout
    // params. Attaching happens in addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.events_list_separator_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListSeparatorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout separatorRoot = (LinearLayout) rootView;

      // This is the only lookup: a null result breaks out with id equal to R.id.separatorText, so
      // the exception always names that view.
      id = R.id.separatorText;
      TextView separatorText = ViewBindings.findChildViewById(rootView, id);
      if (separatorText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as separatorRoot, so both refer to one object.
      return new EventsListSeparatorHeaderBinding((LinearLayout) rootView, separatorRoot, separatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
