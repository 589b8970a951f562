/*
 * Binds the main screen's events list view. It exposes an ImageView, a TextView, the events
 * RecyclerView and two FloatingActionButtons as public final fields. inflate loads the layout and
 * delegates to bind. bind looks up the five children in order and throws a NullPointerException
 * naming the first one absent, so every field of a returned binding is non-null.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import su.nornetia.ucim.R;

public final class MainScreenEventsListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyEventsListIcon;

  @NonNull
  public final TextView emptyEventsListNote;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView eventsList;

  /**
   * Both scroll buttons are Material FloatingActionButton views. The layout must place that class
   * or a subclass under each ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton scrollToStartDownwards;

  @NonNull
  public final FloatingActionButton scrollToStartUpwards;

  private MainScreenEventsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyEventsListIcon, @NonNull TextView emptyEventsListNote,
      @NonNull RecyclerView eventsList, @NonNull FloatingActionButton scrollToStartDownwards,
      @NonNull FloatingActionButton scrollToStartUpwards) {
    this.rootView = rootView;
    this.emptyEventsListIcon = emptyEventsListIcon;
    this.emptyEventsListNote = emptyEventsListNote;
    this.eventsList = eventsList;
    this.scrollToStartDownwards = scrollToStartDownwards;
    this.scrollToStartUpwards = scrollToStartUpwards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenEventsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenEventsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout's own root, not the parent.
    // attachToParent true then adds it with addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_screen_events_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenEventsListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // id lives outside the labeled block, so a break leaves it holding the failed lookup's ID for
    // the error below.
    missingId: {
      id = R.id.empty_events_list_icon;
      ImageView emptyEventsListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyEventsListIcon == null) {
        break missingId;
      }

      id = R.id.empty_events_list_note;
      TextView emptyEventsListNote = ViewBindings.findChildViewById(rootView, id);
      if (emptyEventsListNote == null) {
        break missingId;
      }

      id = R.id.events_list;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.scroll_to_start_downwards;
      FloatingActionButton scrollToStartDownwards = ViewBindings.findChildViewById(rootView, id);
      if (scrollToStartDownwards == null) {
        break missingId;
      }

      id = R.id.scroll_to_start_upwards;
      FloatingActionButton scrollToStartUpwards = ViewBindings.findChildViewById(rootView, id);
      if (scrollToStartUpwards == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to ConstraintLayout here,
      // so a different root type fails with ClassCastException.
      return new MainScreenEventsListViewBinding((ConstraintLayout) rootView, emptyEventsListIcon,
          emptyEventsListNote, eventsList, scrollToStartDownwards, scrollToStartUpwards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
