/*
 * Plays one audio clip as a page of the gallery pager. It wires the layout's action button and
 * seek bar to the injected clip storage, and it offers display methods (loading indicator, play or
 * pause icon, position text, slider, visualizer) that the storage and the view state call back
 * into. Dependencies are injected in onCreate. onViewCreated then binds and restores the view
 * state before connecting the clip storage to it and to the page info. Slider progress and maximum
 * are whole seconds throughout. Leaving the page or destroying the fragment reports
 * onUserMovedToOtherPage to the storage.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoDurationFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoPositionFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.DurationFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioPageFragmentCommandInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioVisualising.MixedBarVisualizer
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState.AudioPageFragmentViewStateInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.AudioPageInfo

class AudioPageFragment : PageFragmentBase<AudioPageInfo>(), AudioPageFragmentCommandInterface {
    /**
     * These lateinit fields are filled by the injection in onCreate, so reading them before that
     * throws.
     */
    @Inject lateinit var clipStorage: AudioClipStorageInterface
    @Inject lateinit var viewState: AudioPageFragmentViewStateInterface
    @Inject lateinit var resourcesService: ResourcesServiceInterface

    /**
     * Built in initSlider from the clip duration. Until then it is null, so position text set
     * through it stays blank.
     */
    private var positionFormatter: DurationFormatter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which uses every injected field.
        App.injections.getComponent(ChatGalleryViewerComponent::class).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.chat_gallery_screen_pager_audio_page, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view state is bound to this fragment and restored before the clip storage is given
        // it as its view.
        viewState.setView(this)
        viewState.attachGalleryContext(galleryViewerContext)
        viewState.restoreView()

        val root = requireView().findViewById<ViewGroup>(R.id.audio_page_root)
        setLayoutAnimation(root)

        clipStorage.setView(viewState)
        clipStorage.setPageInfo(pageInfo)

        requireView().findViewById<ImageButton>(R.id.actions_button).setOnClickListener {
            // The view state's mode decides whether a click goes to the storage as play or as
            // pause.
            if (viewState.isActionButtonMode) {
                clipStorage.onPlayButtonClick()
            } else {
                clipStorage.onPauseButtonClick()
            }
        }
        requireView().findViewById<SeekBar>(R.id.position_seek_bar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {
                    // SeekBar also reports changes made in code, such as updateSlider, with
                    // fromUser false. Filtering them keeps the storage's own position updates from
                    // coming back as seeks.
                    if (fromUser) {
                        // Progress is in seconds, so dragging to 75 sends a duration of 75
                        // seconds.
                        clipStorage.onSliderDragged(
                            Duration(progress.toLong(), TimeUnit.SECONDS)
                        )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // ignored
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // ignored
                }
            })

        val fileName = requireView().findViewById<TextView>(R.id.file_name)
        // Shows the first non-null of title, album name, artist and file name. For example, with
        // no title but an album name, the album name is shown. An empty string still counts as
        // present.
        fileName.text = pageInfo.title
                ?: pageInfo.albumName
                ?: pageInfo.artist
                ?: pageInfo.fileName

        // Autoplay happens only when all three conditions hold.
        if (pageInfo.isStartPage && isStartedInFirstTime && viewState.isFirstRestoration) {
            clipStorage.onPlayButtonClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The visualizer is released and the view state detached so later callbacks do not reach
        // the destroyed view.
        releaseVisualisation()
        viewState.setView(null)
    }

    override fun onDestroy() {
        // The same notice is sent when the page only becomes inactive, so the storage can get it
        // twice for one page.
        clipStorage.onUserMovedToOtherPage()
        super.onDestroy()
    }

    override fun onPageInactive() {
        clipStorage.onUserMovedToOtherPage()
    }

    // === ANDROID ===========================================================================

    override fun showError() {
        // Shows a popup error through the shared UI helper rather than on the page itself.
        commonUIHelper.showMessage(
            R.string.chat_screen_messages_audio_unable_to_play,
            PopupMessageType.ERROR
        )
    }

    override fun setLoadingVisibility(isVisible: Boolean) {
        // GONE also removes the indicator from layout, not just from sight.
        requireView().findViewById<ImageView>(R.id.loading_indicator)
            .visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showPlay() {
        requireView().findViewById<ImageButton>(R.id.actions_button)
            .setImageDrawable(resourcesService.getDrawable(R.drawable.ic_play_white))
    }

    override fun showPause() {
        requireView().findViewById<ImageButton>(R.id.actions_button)
            .setImageDrawable(resourcesService.getDrawable(R.drawable.ic_pause_white))
    }

    override fun updatePosition(position: Duration) {
        val positionText = requireView().findViewById<TextView>(R.id.position_text)
        // If initSlider has not run yet, the formatter is null and the text is cleared.
        positionText.text = positionFormatter?.format(position)
    }

    override fun updateSlider(position: Duration) {
        val seeker = requireView().findViewById<SeekBar>(R.id.position_seek_bar)

        // Converts to whole seconds, truncating: 90,500 milliseconds sets progress 90.
        seeker.progress = position.timeUnit.toSeconds(position.value).toInt()
    }

    /**
     * Sets up the duration label, the position formatter, the initial position and the slider
     * maximum from one duration. Position text stays blank until this has run.
     */
    override fun initSlider(position: Duration, duration: Duration) {
        requireView().findViewById<TextView>(R.id.duration_text).text =
            AudioVideoDurationFormatter().format(duration)
        // The position formatter is built from the total duration.
        positionFormatter = AudioVideoPositionFormatter(duration)

        val positionText = requireView().findViewById<TextView>(R.id.position_text)
        positionText.text = positionFormatter?.format(position)

        requireView().findViewById<SeekBar>(R.id.position_seek_bar).max =
            duration.timeUnit.toSeconds(duration.value).toInt()
    }

    override fun initVisualisation(audioSessionId: Int) {
        // If attaching the session throws any exception, the static stub image is shown in place
        // of the live visualizer.
        try {
            requireView().findViewById<MixedBarVisualizer>(R.id.audio_visualizer)
                .setAudioSessionId(audioSessionId)
            requireView().findViewById<MixedBarVisualizer>(R.id.audio_visualizer).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.audio_visualizer_stub).visibility =
                View.GONE
        } catch (e: Exception) {
            requireView().findViewById<MixedBarVisualizer>(R.id.audio_visualizer).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.audio_visualizer_stub).visibility =
                View.VISIBLE
        }
    }

    override fun releaseVisualisation() {
        requireView().findViewById<MixedBarVisualizer>(R.id.audio_visualizer).release()
        // After release, neither the visualizer nor its stub is shown.
        requireView().findViewById<ImageView>(R.id.audio_visualizer_stub).visibility = View.GONE
        requireView().findViewById<MixedBarVisualizer>(R.id.audio_visualizer).visibility =
            View.GONE
    }

    override fun setSeekBarVisibility(isVisible: Boolean) {
        // A ConstraintLayout Group applies this visibility to every view it references.
        requireView().findViewById<Group>(R.id.seeker_group).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    // === USER ACTIONS ======================================================================

    override fun onUserClicksOnPage() {
        // A tap anywhere on the page only toggles fullscreen; playback is left unchanged.
        viewState.switchFullscreenMode()
    }

    // === BUSINESS LOGIC ====================================================================

    override fun stopPlaying() {
        // Acts only while a clip is playing. The view state is marked as force-paused before the
        // pause is sent to the storage.
        if (clipStorage.isPlaying()) {
            viewState.setForcePaused()
            clipStorage.onPauseButtonClick()
        }
    }

    override fun startPlaying() {
        // Uses the same path as a click on the action button while it is in play mode.
        clipStorage.onPlayButtonClick()
    }
}
