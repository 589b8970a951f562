/*
 * Binds one row of the main screen's conference list. inflate loads the row layout and hands it to
 * bind. bind looks up thirteen child views by ID and passes them to the private constructor, which
 * exposes them as public final fields. A caller can also call bind alone on a row that is already
 * inflated. Either way, a row lacking any looked-up ID fails with a NullPointerException naming
 * the first absent ID, so bind never returns a partly filled binding.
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
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.view.eventsList.viewHolders.periodLabel.PeriodLabel;

public final class MainScreenConferencesListItemBinding implements ViewBinding {
  /**
   * Outer view of the row, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptConferenceButton;

  @NonNull
  public final ImageView conferenceAuthorAvatar;

  @NonNull
  public final TextView conferenceAuthorName;

  @NonNull
  public final ImageView conferenceListItemDot;

  /**
   * This is the same object as rootView. bind takes it by casting the root itself rather than
   * looking it up, so this field can never trigger the missing-ID path.
   */
  @NonNull
  public final ConstraintLayout conferenceListItemLayout;

  @NonNull
  public final TextView conferenceListListItemConferenceNameTv;

  @NonNull
  public final TextView conferenceListListItemConferenceParticipantsCountTv;

  /**
   * PeriodLabel is a custom view type. The assignment in bind casts whatever view carries the
   * state-time ID to PeriodLabel, so a different view class under that ID fails with
   * ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final PeriodLabel conferenceListListItemConferenceStateTime;

  @NonNull
  public final TextView conferencesListListItemConferenceEndTimeTv;

  @NonNull
  public final TextView conferencesListListItemConferenceStartTimeTv;

  @NonNull
  public final TextView conferencesListListItemDuration;

  @NonNull
  public final ImageView dashedLine;

  @NonNull
  public final TextView maybeConferenceButton;

  @NonNull
  public final TextView rejectConferenceButton;

  /**
   * Private, so instances come only from bind, which passes non-null views in parameter order. The
   * two ConstraintLayout arguments receive the same root object.
   */
  private MainScreenConferencesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptConferenceButton, @NonNull ImageView conferenceAuthorAvatar,
      @NonNull TextView conferenceAuthorName, @NonNull ImageView conferenceListItemDot,
      @NonNull ConstraintLayout conferenceListItemLayout,
      @NonNull TextView conferenceListListItemConferenceNameTv,
      @NonNull TextView conferenceListListItemConferenceParticipantsCountTv,
      @NonNull PeriodLabel conferenceListListItemConferenceStateTime,
      @NonNull TextView conferencesListListItemConferenceEndTimeTv,
      @NonNull TextView conferencesListListItemConferenceStartTimeTv,
      @NonNull TextView conferencesListListItemDuration, @NonNull ImageView dashedLine,
      @NonNull TextView maybeConferenceButton, @NonNull TextView rejectConferenceButton) {
    this.rootView = rootView;
    this.acceptConferenceButton = acceptConferenceButton;
    this.conferenceAuthorAvatar = conferenceAuthorAvatar;
    this.conferenceAuthorName = conferenceAuthorName;
    this.conferenceListItemDot = conferenceListItemDot;
    this.conferenceListItemLayout = conferenceListItemLayout;
    this.conferenceListListItemConferenceNameTv = conferenceListListItemConferenceNameTv;
    this.conferenceListListItemConferenceParticipantsCountTv = conferenceListListItemConferenceParticipantsCountTv;
    this.conferenceListListItemConferenceStateTime = conferenceListListItemConferenceStateTime;
    this.conferencesListListItemConferenceEndTimeTv = conferencesListListItemConferenceEndTimeTv;
    this.conferencesListListItemConferenceStartTimeTv = conferencesListListItemConferenceStartTimeTv;
    this.conferencesListListItemDuration = conferencesListListItemDuration;
    this.dashedLine = dashedLine;
    this.maybeConferenceButton = maybeConferenceButton;
    this.rejectConferenceButton = rejectConferenceButton;
  }

  /**
   * Meets the ViewBinding contract by returning the row's outer view, the one that gets attached
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. Layout params declared on the row's root are not resolved against any
   * parent, and the row stays detached.
   */
  @NonNull
  public static MainScreenConferencesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static MainScreenConferencesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row itself, since LayoutInflater with
    // attachToRoot true returns the parent instead. A given parent still supplies layout params
    // for the row.
    View root = inflater.inflate(R.layout.main_screen_conferences_list_item, parent, false);
    // Attaching after inflation has the same effect as inflating attached, while bind still
    // receives the row view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenConferencesListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the ID of the
    // failed lookup. For example, if the avatar is absent, id equals R.id.conference_author_avatar
    // when control reaches getResourceName.
    missingId: {
      id = R.id.accept_conference_button;
      TextView acceptConferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptConferenceButton == null) {
        break missingId;
      }

      id = R.id.conference_author_avatar;
      ImageView conferenceAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conferenceAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.conference_author_name;
      TextView conferenceAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (conferenceAuthorName == null) {
        break missingId;
      }

      id = R.id.conference_list_item_dot;
      ImageView conferenceListItemDot = ViewBindings.findChildViewById(rootView, id);
      if (conferenceListItemDot == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot hit the missing-ID path. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before the later lookups run.
      ConstraintLayout conferenceListItemLayout = (ConstraintLayout) rootView;

      id = R.id.conference_list_list_item_conference_name_tv;
      TextView conferenceListListItemConferenceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conferenceListListItemConferenceNameTv == null) {
        break missingId;
      }

      id = R.id.conference_list_list_item_conference_participants_count_tv;
      TextView conferenceListListItemConferenceParticipantsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (conferenceListListItemConferenceParticipantsCountTv == null) {
        break missingId;
      }

      id = R.id.conference_list_list_item_conference_state_time;
      PeriodLabel conferenceListListItemConferenceStateTime = ViewBindings.findChildViewById(rootView, id);
      if (conferenceListListItemConferenceStateTime == null) {
        break missingId;
      }

      id = R.id.conferences_list_list_item_conference_end_time_tv;
      TextView conferencesListListItemConferenceEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (conferencesListListItemConferenceEndTimeTv == null) {
        break missingId;
      }

      id = R.id.conferences_list_list_item_conference_start_time_tv;
      TextView conferencesListListItemConferenceStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (conferencesListListItemConferenceStartTimeTv == null) {
        break missingId;
      }

      id = R.id.conferences_list_list_item_duration;
      TextView conferencesListListItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (conferencesListListItemDuration == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      ImageView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.maybe_conference_button;
      TextView maybeConferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (maybeConferenceButton == null) {
        break missingId;
      }

      id = R.id.reject_conference_button;
      TextView rejectConferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectConferenceButton == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Argument order must match the
      // constructor's parameter order, because most arguments share the type TextView and a swap
      // would still compile.
      return new MainScreenConferencesListItemBinding((ConstraintLayout) rootView,
          acceptConferenceButton, conferenceAuthorAvatar, conferenceAuthorName,
          conferenceListItemDot, conferenceListItemLayout,
          conferenceListListItemConferenceNameTv,
          conferenceListListItemConferenceParticipantsCountTv,
          conferenceListListItemConferenceStateTime, conferencesListListItemConferenceEndTimeTv,
          conferencesListListItemConferenceStartTimeTv, conferencesListListItemDuration, dashedLine,
          maybeConferenceButton, rejectConferenceButton);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no binding ever holds a null field despite the
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
