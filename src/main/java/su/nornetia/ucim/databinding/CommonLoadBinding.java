/*
 * Wraps an inflated common_load layout in an object holding typed references to its root and to
 * two children: an ImageView progressBar and a TextView progressNote. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by id, then either returns
 * the holder or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class CommonLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadRoot;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView progressNote;

  private CommonLoadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loadRoot,
      @NonNull ImageView progressBar, @NonNull TextView progressNote) {
    this.rootView = rootView;
    this.loadRoot = loadRoot;
    this.progressBar = progressBar;
    this.progressNote = progressNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters to the new root.
    // Attaching is done separately below so that root stays the layout's own root and can still be
    // bound.
    View root = inflater.inflate(R.layout.common_load, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // loadRoot is the root itself, so it and getRoot() return the same object. A root that is
      // not a ConstraintLayout fails this cast with ClassCastException before any child is
      // searched.
      ConstraintLayout loadRoot = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_note;
      TextView progressNote = ViewBindings.findChildViewById(rootView, id);
      if (progressNote == null) {
        break missingId;
      }

      return new CommonLoadBinding((ConstraintLayout) rootView, loadRoot, progressBar,
          progressNote);
    }
    // Yields a name such as "su.nornetia.ucim:id/progress_note" for the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
