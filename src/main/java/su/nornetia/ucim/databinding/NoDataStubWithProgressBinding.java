/*
 * Binds the no_data_stub_with_progress layout, which requires three children: a progress bar, a
 * stub image and a stub message. inflate creates the view unattached, adds it to a parent on
 * request, and calls bind, which looks the children up in that order. The first one not found
 * aborts with a NullPointerException naming its id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class NoDataStubWithProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final TextView stubMessage;

  private NoDataStubWithProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView stubImage,
      @NonNull TextView stubMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stubImage = stubImage;
    this.stubMessage = stubMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataStubWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataStubWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflate returning the new root; attaching is done next, and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.no_data_stub_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataStubWithProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stubImage;
      ImageView stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.stubMessage;
      TextView stubMessage = ViewBindings.findChildViewById(rootView, id);
      if (stubMessage == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root throws ClassCastException.
      return new NoDataStubWithProgressBinding((ConstraintLayout) rootView, progressBar, stubImage,
          stubMessage);
    }
    // Example: with only stubImage missing, progressBar is found, id stays at R.id.stubImage, and
    // the message ends with the qualified name ending in id/stubImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
