/*
 * Binds the conference_screen_period_label_view layout, whose ConstraintLayout root must contain a
 * RecyclerView. The inflate overloads build the tree and hand its root to bind. bind returns a
 * binding holding the root and the list view, or throws naming the missing id. The binding holds
 * no adapter or other state, so the caller configures the RecyclerView.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class ConferenceScreenPeriodLabelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView periodLabelRecyclerView;

  private ConferenceScreenPeriodLabelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView periodLabelRecyclerView) {
    this.rootView = rootView;
    this.periodLabelRecyclerView = periodLabelRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceScreenPeriodLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceScreenPeriodLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root even when it is not attached; attaching is
    // left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.conference_screen_period_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceScreenPeriodLabelViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A view under this id that is not a RecyclerView fails the inferred cast with
      // ClassCastException rather than the missing-view error.
      id = R.id.periodLabelRecyclerView;
      RecyclerView periodLabelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (periodLabelRecyclerView == null) {
        break missingId;
      }

      return new ConferenceScreenPeriodLabelViewBinding((ConstraintLayout) rootView,
          periodLabelRecyclerView);
    }
    // Only reachable through the break above, so id here is always R.id.periodLabelRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
