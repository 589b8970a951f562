/*
 * Binds the main screen layout: a bottom navigation view, a fragment container, a custom header
 * control and the root itself. inflate builds R.layout.main_screen detached, optionally attaches
 * it, then calls bind. bind looks up three children by id in order, but takes mainScreenRoot
 * straight from the root with no lookup. Any missing child ends in a NullPointerException carrying
 * that id's resource name.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header.MainScreenHeaderControl;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentsContainer;

  /**
   * Always the same object as the value returned by getRoot(), exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout mainScreenRoot;

  @NonNull
  public final MainScreenHeaderControl screenHeader;

  private MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout fragmentsContainer,
      @NonNull ConstraintLayout mainScreenRoot,
      @NonNull MainScreenHeaderControl screenHeader) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentsContainer = fragmentsContainer;
    this.mainScreenRoot = mainScreenRoot;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the main screen root rather than the parent.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null child lookup jumps past the return to the throw, with id left on the failing view.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragments_container;
      FrameLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      // Assigned from rootView itself, so it needs no id check and can never trigger the
      // missing-id path. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout mainScreenRoot = (ConstraintLayout) rootView;

      id = R.id.screen_header;
      MainScreenHeaderControl screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      // rootView and mainScreenRoot are passed as the same reference.
      return new MainScreenBinding((ConstraintLayout) rootView, bottomNavigation,
          fragmentsContainer, mainScreenRoot, screenHeader);
    }
    // Only ids from the three child lookups can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
