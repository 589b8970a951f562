/*
 * Binds the common_text_with_header layout: a ConstraintLayout root with two TextViews, tvHeader
 * and tvText. Both inflate overloads create the tree and pass it to bind. bind looks up tv_Header
 * and then tv_Text by id, and throws naming the first one absent.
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

public final class CommonTextWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvText;

  private CommonTextWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeader, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTextWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is not attached to anything and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTextWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own root; attaching happens just
    // below, and only when asked.
    View root = inflater.inflate(R.layout.common_text_with_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTextWithHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.tv_Header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reaching here means both TextViews were found; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CommonTextWithHeaderBinding((ConstraintLayout) rootView, tvHeader, tvText);
    }
    // A missing header yields a message ending in "su.nornetia.ucim:id/tv_Header"; tv_Text is then not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
