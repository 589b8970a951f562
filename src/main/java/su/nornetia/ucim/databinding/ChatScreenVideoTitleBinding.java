/*
 * Binds the title bar of the video call screen to typed fields. The bar is a ConstraintLayout
 * holding buttons, status texts, a badge control and layout helpers. Inflation always goes through
 * bind, which checks the required children in a fixed order and throws on the first one that is
 * absent. The barrier is handled differently: its lookup skips the id tracking and the null check.
 * That makes it the only field that can hold null, so code reading it must test it first.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.common.uiComponents.badgeControl.VideoCallBadgeControl;

/**
 * A view binding class for the layout file R.layout.chat_screen_video_title.
 */
public final class ChatScreenVideoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addPeopleButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView reconnectingText;

  @NonNull
  public final ImageButton soundSourceButton;

  @NonNull
  public final TextView titleText;

  /**
   * Nullable because bind stores whatever the lookup returns for it. Every other child field is
   * checked for null in bind before construction.
   */
  @Nullable
  public final Barrier topButtonsBarrier;

  @NonNull
  public final Space topButtonsSpace;

  @NonNull
  public final VideoCallBadgeControl unreadMessagesBadge;

  /**
   * Holds the same ConstraintLayout as rootView; bind fills both from a single cast of the root.
   */
  @NonNull
  public final ConstraintLayout videoTitleRoot;

  /**
   * Private so instances come only from bind, which has already verified each argument marked
   * non-null.
   */
  private ChatScreenVideoTitleBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageButton addPeopleButton,
                                      @NonNull ImageButton backButton,
                                      @NonNull TextView durationText,
                                      @NonNull TextView reconnectingText,
                                      @NonNull ImageButton soundSourceButton,
                                      @NonNull TextView titleText,
                                      @Nullable Barrier topButtonsBarrier,
                                      @NonNull Space topButtonsSpace,
                                      @NonNull VideoCallBadgeControl unreadMessagesBadge,
                                      @NonNull ConstraintLayout videoTitleRoot) {
    this.rootView = rootView;
    this.addPeopleButton = addPeopleButton;
    this.backButton = backButton;
    this.durationText = durationText;
    this.reconnectingText = reconnectingText;
    this.soundSourceButton = soundSourceButton;
    this.titleText = titleText;
    this.topButtonsBarrier = topButtonsBarrier;
    this.topButtonsSpace = topButtonsSpace;
    this.unreadMessagesBadge = unreadMessagesBadge;
    this.videoTitleRoot = videoTitleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is done by
    // addView below. Passing attachToParent true with a null parent therefore throws at that call.
    View root = inflater.inflate(R.layout.chat_screen_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this view binding class.
   */
  @NonNull
  public static ChatScreenVideoTitleBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: any failed check jumps past it to the error path.
    // The eight required lookups run top to bottom and only the first absence is reported. For
    // example, a layout lacking both back_button and title_text reports only back_button.
    missingId: {
      id = R.id.add_people_button;
      ImageButton addPeopleButton = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.reconnecting_text;
      TextView reconnectingText = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingText == null) {
        break missingId;
      }

      id = R.id.sound_source_button;
      ImageButton soundSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (soundSourceButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The barrier is optional in the layout, so it may be null.
      Barrier topButtonsBarrier = ViewBindings.findChildViewById(rootView, R.id.topButtonsBarrier);

      // id must be set again here, because the barrier lookup above left it at R.id.title_text.
      // Without this line, a missing spacer would be reported under the title's name.
      id = R.id.top_buttons_space;
      Space topButtonsSpace = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsSpace == null) {
        break missingId;
      }

      id = R.id.unread_messages_badge;
      // The generic lookup result is assigned straight to the custom badge type. A different view
      // class under this ID throws a ClassCastException instead of reaching the null check.
      VideoCallBadgeControl unreadMessagesBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesBadge == null) {
        break missingId;
      }

      // The root is not looked up, so no null check applies. The cast throws if the layout's top
      // element is not a ConstraintLayout.
      ConstraintLayout videoTitleRoot = (ConstraintLayout) rootView;

      return new ChatScreenVideoTitleBinding((ConstraintLayout) rootView, addPeopleButton,
          backButton, durationText, reconnectingText, soundSourceButton, titleText,
          topButtonsBarrier, topButtonsSpace, unreadMessagesBadge, videoTitleRoot);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
