/*
 * Binds the conference_screen_period_label_item layout, whose ConstraintLayout root holds one
 * required TextView. Both inflate overloads inflate the layout and call bind. bind looks the text
 * view up by id and either returns a binding that holds both references or throws, naming the
 * missing id.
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

public final class ConferenceScreenPeriodLabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView periodLabelItemText;

  private ConferenceScreenPeriodLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView periodLabelItemText) {
    this.rootView = rootView;
    this.periodLabelItemText = periodLabelItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConferenceScreenPeriodLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConferenceScreenPeriodLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from parent;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.conference_screen_period_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConferenceScreenPeriodLabelItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one lookup, periodLabelItemText is the only id the throw below can ever report.
      id = R.id.periodLabelItemText;
      TextView periodLabelItemText = ViewBindings.findChildViewById(rootView, id);
      if (periodLabelItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a
      // ConstraintLayout.
      return new ConferenceScreenPeriodLabelItemBinding((ConstraintLayout) rootView,
          periodLabelItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
