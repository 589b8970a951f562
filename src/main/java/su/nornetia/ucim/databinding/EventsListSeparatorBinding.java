/*
 * Binds the events_list_separator layout, whose LinearLayout root also serves as separatorRoot and
 * contains the separatorText view. inflate builds the tree and hands it to bind, which checks for
 * the text view and throws naming its id if it is absent.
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

public final class EventsListSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout separatorRoot;

  @NonNull
  public final TextView separatorText;

  private EventsListSeparatorBinding(@NonNull LinearLayout rootView,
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
  public static EventsListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only, and addView does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.events_list_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // separatorRoot is rootView itself, not a lookup. The cast throws ClassCastException for a
      // non-LinearLayout root before any id search runs. id is still unset at that point, which
      // does no harm because the throw below is reached only by break.
      LinearLayout separatorRoot = (LinearLayout) rootView;

      id = R.id.separatorText;
      TextView separatorText = ViewBindings.findChildViewById(rootView, id);
      if (separatorText == null) {
        break missingId;
      }

      return new EventsListSeparatorBinding((LinearLayout) rootView, separatorRoot, separatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
