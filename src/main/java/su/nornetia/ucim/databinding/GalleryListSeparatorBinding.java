/*
 * Wraps the gallery list separator layout, whose root is itself a single TextView. The root and
 * separatorText are the same object, so bind does no child lookup and cannot report a missing id.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.nornetia.ucim.R;

public final class GalleryListSeparatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView separatorText;

  private GalleryListSeparatorBinding(@NonNull TextView rootView,
      @NonNull TextView separatorText) {
    this.rootView = rootView;
    this.separatorText = separatorText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the TextView
    // root comes back.
    View root = inflater.inflate(R.layout.gallery_list_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryListSeparatorBinding bind(@NonNull View rootView) {
    // An explicit check turns a null argument into an NPE labelled rootView instead of a later
    // failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException on this cast.
    TextView separatorText = (TextView) rootView;

    return new GalleryListSeparatorBinding((TextView) rootView, separatorText);
  }
}
