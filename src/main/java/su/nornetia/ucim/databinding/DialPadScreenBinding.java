/*
 * Inflates or binds the dial_pad_screen layout and holds typed references to its root and its
 * child views. The inflate overloads inflate without attaching, optionally add the view to a
 * parent, then call bind. bind finds each child by id in a fixed order and throws with the first
 * absent one's resource name. Unlike the other fields, root is not looked up; it is the root view
 * itself, so the binding holds it twice, once as root and once through getRoot().
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.editTextKBDetector.EditTextKBDetector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase;

public final class DialPadScreenBinding implements ViewBinding {
  /**
   * Private copy of the top-level view returned by getRoot; the same object is also exposed as the
   * public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioCallButton;

  @NonNull
  public final ImageView backspaceButton;

  @NonNull
  public final EditTextKBDetector dialInput;

  /**
   * A ConstraintLayout found by id below the root, distinct from the top-level ConstraintLayout
   * held in rootView and root.
   */
  @NonNull
  public final ConstraintLayout dialInputLayout;

  @NonNull
  public final HeaderBase header;

  @NonNull
  public final TextView inputErrorTv;

  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View spaceForPrefixPanel;

  @NonNull
  public final ImageView videoCallButton;

  private DialPadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioCallButton, @NonNull ImageView backspaceButton,
      @NonNull EditTextKBDetector dialInput, @NonNull ConstraintLayout dialInputLayout,
      @NonNull HeaderBase header, @NonNull TextView inputErrorTv, @NonNull ConstraintLayout root,
      @NonNull View spaceForPrefixPanel, @NonNull ImageView videoCallButton) {
    this.rootView = rootView;
    this.audioCallButton = audioCallButton;
    this.backspaceButton = backspaceButton;
    this.dialInput = dialInput;
    this.dialInputLayout = dialInputLayout;
    this.header = header;
    this.inputErrorTv = inputErrorTv;
    this.root = root;
    this.spaceForPrefixPanel = spaceForPrefixPanel;
    this.videoCallButton = videoCallButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialPadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialPadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind casts to
    // ConstraintLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dial_pad_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialPadScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    // Lookups follow the order written; for example, if both header and videoCallButton are
    // missing, the message names header.
    missingId: {
      id = R.id.audioCallButton;
      ImageView audioCallButton = ViewBindings.findChildViewById(rootView, id);
      if (audioCallButton == null) {
        break missingId;
      }

      id = R.id.backspaceButton;
      ImageView backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.dialInput;
      EditTextKBDetector dialInput = ViewBindings.findChildViewById(rootView, id);
      if (dialInput == null) {
        break missingId;
      }

      // This id is snake_case, unlike the camelCase ids around it, while the field is named
      // dialInputLayout.
      id = R.id.dial_input_layout;
      ConstraintLayout dialInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBase header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputErrorTv;
      TextView inputErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTv == null) {
        break missingId;
      }

      // root needs no lookup and no null check, and it does not change id, so a later failure
      // still reports the right view; the cast throws a ClassCastException before the remaining
      // lookups if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spaceForPrefixPanel;
      View spaceForPrefixPanel = ViewBindings.findChildViewById(rootView, id);
      if (spaceForPrefixPanel == null) {
        break missingId;
      }

      id = R.id.videoCallButton;
      ImageView videoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCallButton == null) {
        break missingId;
      }

      // rootView is cast again here for the private field; it is the same object as root.
      return new DialPadScreenBinding((ConstraintLayout) rootView, audioCallButton, backspaceButton,
          dialInput, dialInputLayout, header, inputErrorTv, root, spaceForPrefixPanel,
          videoCallButton);
    }
    // id holds the failed lookup's id, because the root assignment above never touches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
