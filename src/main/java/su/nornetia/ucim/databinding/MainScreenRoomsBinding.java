/*
 * Binds the rooms section of the main screen: a SwipeRefreshLayout, a RecyclerView, a nested
 * ConstraintLayout, an ImageView and two TextViews. inflate loads the layout and delegates to
 * bind. bind looks up all six children by ID and builds the binding, or throws a
 * NullPointerException naming the first ID it cannot find. The binding only holds references and
 * changes no view's visibility or content itself.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class MainScreenRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyListIcon;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final TextView emptyListNote;

  /**
   * This is a nested ConstraintLayout separate from rootView and found by its own ID. By contrast,
   * the conference row's item layout is the root itself.
   */
  @NonNull
  public final ConstraintLayout noDataStub;

  @NonNull
  public final RecyclerView roomsList;

  /**
   * Kept as a field separate from roomsList. The binding sets no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRoomsList;

  private MainScreenRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyListIcon, @NonNull TextView emptyListLabel,
      @NonNull TextView emptyListNote, @NonNull ConstraintLayout noDataStub,
      @NonNull RecyclerView roomsList, @NonNull SwipeRefreshLayout swipeRoomsList) {
    this.rootView = rootView;
    this.emptyListIcon = emptyListIcon;
    this.emptyListLabel = emptyListLabel;
    this.emptyListNote = emptyListNote;
    this.noDataStub = noDataStub;
    this.roomsList = roomsList;
    this.swipeRoomsList = swipeRoomsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the rooms root. attachToParent true then adds
    // it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_screen_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenRoomsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups stop at the first null, and id, declared outside the block, then names that view.
    // For example, the message names rooms_list when the list is absent, even if swipe_rooms_list
    // is also missing.
    missingId: {
      id = R.id.empty_list_icon;
      ImageView emptyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyListIcon == null) {
        break missingId;
      }

      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.empty_list_note;
      TextView emptyListNote = ViewBindings.findChildViewById(rootView, id);
      if (emptyListNote == null) {
        break missingId;
      }

      id = R.id.no_data_stub;
      ConstraintLayout noDataStub = ViewBindings.findChildViewById(rootView, id);
      if (noDataStub == null) {
        break missingId;
      }

      id = R.id.rooms_list;
      RecyclerView roomsList = ViewBindings.findChildViewById(rootView, id);
      if (roomsList == null) {
        break missingId;
      }

      id = R.id.swipe_rooms_list;
      SwipeRefreshLayout swipeRoomsList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRoomsList == null) {
        break missingId;
      }

      return new MainScreenRoomsBinding((ConstraintLayout) rootView, emptyListIcon, emptyListLabel,
          emptyListNote, noDataStub, roomsList, swipeRoomsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
