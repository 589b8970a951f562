/*
 * Binds the conferences tab layout, whose only child field is a ConferencesListView under a
 * ConstraintLayout root. inflate builds R.layout.main_screen_conferences detached and passes it to
 * bind, attaching it to the parent only on request. bind either finds the list view by id and
 * returns the binding, or throws naming the missing id.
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

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.ConferencesListView;

public final class MainScreenConferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConferencesListView listOfConferencesView;

  private MainScreenConferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConferencesListView listOfConferencesView) {
    this.rootView = rootView;
    this.listOfConferencesView = listOfConferencesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenConferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenConferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the conferences root that bind expects.
    View root = inflater.inflate(R.layout.main_screen_conferences, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenConferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, any break here means list_of_conferences_view was not found.
    missingId: {
      id = R.id.list_of_conferences_view;
      ConferencesListView listOfConferencesView = ViewBindings.findChildViewById(rootView, id);
      if (listOfConferencesView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MainScreenConferencesBinding((ConstraintLayout) rootView,
          listOfConferencesView);
    }
    // The message names the full resource rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
