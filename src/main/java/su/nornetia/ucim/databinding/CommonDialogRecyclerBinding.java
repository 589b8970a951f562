/*
 * Wraps a layout whose root is itself a RecyclerView and exposes it both through getRoot and as
 * rootRecycler; bind needs no child lookups, only a null check and a cast.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import su.nornetia.ucim.R;

public final class CommonDialogRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rootRecycler;

  private CommonDialogRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rootRecycler) {
    this.rootView = rootView;
    this.rootRecycler = rootRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.common_dialog_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootRecycler is the very object passed as rootView, so both fields always point to the same
    // RecyclerView; a root of any other type fails this cast with ClassCastException.
    RecyclerView rootRecycler = (RecyclerView) rootView;

    return new CommonDialogRecyclerBinding((RecyclerView) rootView, rootRecycler);
  }
}
