/*
 * Binds the chat_gallery_fragment layout: a HeaderBase, a TabLayout and a ViewPager under a
 * ConstraintLayout root that is also exposed as root. inflate builds the tree, and bind gathers
 * the three children by ID while taking the root by cast. bind throws a NullPointerException
 * naming the first missing ID.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase;

public final class ChatGalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBase header;

  /**
   * Same object as the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ChatGalleryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBase header, @NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryFragmentBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view that was not found
    int id;
    // If header is found but tab_layout is not, the block exits at the second check with id set to
    // tab_layout, and view_pager is not looked up.
    missingId: {
      id = R.id.header;
      HeaderBase header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast sits between lookups but does not touch id, so it has no effect on which ID a
      // failure reports.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ChatGalleryFragmentBinding((ConstraintLayout) rootView, header, root, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch reaches callers as a NullPointerException, and its message carries the
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
