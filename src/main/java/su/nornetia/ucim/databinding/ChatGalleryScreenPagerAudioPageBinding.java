/*
 * Binds the audio page of the gallery pager: an actions button, a MixedBarVisualizer with an image
 * stub beside it, file name, duration and position texts, a loading indicator, a seek bar, a Group
 * and a top Guideline. inflate builds the tree from R.layout.chat_gallery_screen_pager_audio_page
 * and passes it to bind. bind checks each required child in a fixed order and fails on the first
 * one that is absent. The returned object exposes each child as a final field, and the layout root
 * is exposed both through getRoot and as audioPageRoot.
 */
package su.nornetia.ucim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.nornetia.ucim.R;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioVisualising.MixedBarVisualizer;

public final class ChatGalleryScreenPagerAudioPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionsButton;

  /**
   * Holds the same object as rootView, the inflated root cast to ConstraintLayout, so code that
   * uses the page's root ID gets the root itself.
   */
  @NonNull
  public final ConstraintLayout audioPageRoot;

  @NonNull
  public final MixedBarVisualizer audioVisualizer;

  @NonNull
  public final ImageView audioVisualizerStub;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView loadingIndicator;

  @NonNull
  public final SeekBar positionSeekBar;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final Group seekerGroup;

  @NonNull
  public final Guideline topGuideline;

  private ChatGalleryScreenPagerAudioPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionsButton, @NonNull ConstraintLayout audioPageRoot,
      @NonNull MixedBarVisualizer audioVisualizer, @NonNull ImageView audioVisualizerStub,
      @NonNull TextView durationText, @NonNull TextView fileName,
      @NonNull ImageView loadingIndicator, @NonNull SeekBar positionSeekBar,
      @NonNull TextView positionText, @NonNull Group seekerGroup,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.actionsButton = actionsButton;
    this.audioPageRoot = audioPageRoot;
    this.audioVisualizer = audioVisualizer;
    this.audioVisualizerStub = audioVisualizerStub;
    this.durationText = durationText;
    this.fileName = fileName;
    this.loadingIndicator = loadingIndicator;
    this.positionSeekBar = positionSeekBar;
    this.positionText = positionText;
    this.seekerGroup = seekerGroup;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGalleryScreenPagerAudioPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGalleryScreenPagerAudioPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the page root and not parent; parent only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.chat_gallery_screen_pager_audio_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGalleryScreenPagerAudioPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the throw, with
    // id naming the child that was not found.
    missingId: {
      id = R.id.actions_button;
      ImageButton actionsButton = ViewBindings.findChildViewById(rootView, id);
      if (actionsButton == null) {
        break missingId;
      }

      // The root itself becomes audioPageRoot instead of being looked up, because
      // ViewBindings.findChildViewById searches only the root's children and would never match the
      // root's own ID. No null check is needed since rootView is required non-null.
      ConstraintLayout audioPageRoot = (ConstraintLayout) rootView;

      id = R.id.audio_visualizer;
      MixedBarVisualizer audioVisualizer = ViewBindings.findChildViewById(rootView, id);
      if (audioVisualizer == null) {
        break missingId;
      }

      id = R.id.audio_visualizer_stub;
      ImageView audioVisualizerStub = ViewBindings.findChildViewById(rootView, id);
      if (audioVisualizerStub == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ImageView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.position_seek_bar;
      SeekBar positionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (positionSeekBar == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.seeker_group;
      // seekerGroup and topGuideline are ConstraintLayout helper views, yet they are required just
      // like the visible children, so removing either from the layout makes bind throw.
      Group seekerGroup = ViewBindings.findChildViewById(rootView, id);
      if (seekerGroup == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts refer to the same object, so rootView and
      // audioPageRoot stay identical.
      return new ChatGalleryScreenPagerAudioPageBinding((ConstraintLayout) rootView, actionsButton,
          audioPageRoot, audioVisualizer, audioVisualizerStub, durationText, fileName,
          loadingIndicator, positionSeekBar, positionText, seekerGroup, topGuideline);
    }
    // For example, if every view up to file_name is found but loading_indicator is missing, id
    // still holds R.id.loading_indicator and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
