/*
 * Wraps a layout whose only view is a CheckedTextView: the root itself is the bound text1 field,
 * so getRoot and text1 return the same object. No child lookup happens, so bind cannot fail for a
 * missing ID. It only rejects a null view or a root of another type.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.nornetia.ucim.R;

public final class AudioSourceCheckedItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private AudioSourceCheckedItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSourceCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSourceCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_source_checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSourceCheckedItemBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation does not stop a null argument at run
    // time. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView text1 = (CheckedTextView) rootView;

    return new AudioSourceCheckedItemBinding((CheckedTextView) rootView, text1);
  }
}
