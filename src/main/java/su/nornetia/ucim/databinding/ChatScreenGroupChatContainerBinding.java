/*
 * Binds the group chat container layout, whose root FrameLayout is itself the only view exposed as
 * a named field. The inflate methods load the layout and pass the root to bind. bind looks up no
 * children: it checks the root for null and stores it twice.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.nornetia.ucim.R;

public final class ChatScreenGroupChatContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentsContainerGroupInfo;

  private ChatScreenGroupChatContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentsContainerGroupInfo) {
    this.rootView = rootView;
    this.fragmentsContainerGroupInfo = fragmentsContainerGroupInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenGroupChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatScreenGroupChatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_screen_group_chat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed here is the FrameLayout from the layout resource, not the parent, because
    // attachToRoot is false above.
    return bind(root);
  }

  @NonNull
  public static ChatScreenGroupChatContainerBinding bind(@NonNull View rootView) {
    // No child lookup runs here, and casting null succeeds, so this check is what stops a null
    // root from yielding a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the container. fragmentsContainerGroupInfo and getRoot return the
    // same object, and a non-FrameLayout root throws ClassCastException here.
    FrameLayout fragmentsContainerGroupInfo = (FrameLayout) rootView;

    return new ChatScreenGroupChatContainerBinding((FrameLayout) rootView,
        fragmentsContainerGroupInfo);
  }
}
