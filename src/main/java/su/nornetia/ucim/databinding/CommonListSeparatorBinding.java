/*
 * Binds a list separator whose LinearLayout root holds a text view. bind requires only
 * separator_text and exposes the root twice, through getRoot and separatorRoot.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;

/**
 * Component for separator in list.
 */
public final class CommonListSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout separatorRoot;

  @NonNull
  public final TextView separatorText;

  private CommonListSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout separatorRoot, @NonNull TextView separatorText) {
    this.rootView = rootView;
    this.separatorRoot = separatorRoot;
    this.separatorText = separatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_list_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListSeparatorBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
    // before the text view is looked up; separatorRoot is therefore the same object as rootView.
    LinearLayout separatorRoot = (LinearLayout) rootView;

    // With only one required child there is no labelled block: a null result throws at once, with
    // the resource name of separator_text in the message.
    int id = R.id.separator_text;
    TextView separatorText = ViewBindings.findChildViewById(rootView, id);
    if (separatorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommonListSeparatorBinding((LinearLayout) rootView, separatorRoot, separatorText);
  }
}
