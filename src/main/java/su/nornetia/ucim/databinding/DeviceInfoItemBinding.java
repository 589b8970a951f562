/*
 * Inflates or binds the device_info_item layout, keeping its root ConstraintLayout and two text
 * views. Each inflate overload inflates without attaching, adds the view to the parent only on
 * request, then calls bind, which requires both children and throws with the missing one's
 * resource name otherwise.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

public final class DeviceInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionDescr;

  private DeviceInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView appVersionDescr) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.appVersionDescr = appVersionDescr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than the parent, which is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.device_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // appVersion is checked before appVersionDescr, so if both are absent, the message names
    // appVersion.
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appVersionDescr;
      TextView appVersionDescr = ViewBindings.findChildViewById(rootView, id);
      if (appVersionDescr == null) {
        break missingId;
      }

      // The root is cast only after both text views are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new DeviceInfoItemBinding((ConstraintLayout) rootView, appVersion, appVersionDescr);
    }
    // id still holds the failed lookup's id, and the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
