/*
 * Shows one video page of the chat gallery and turns button taps and seek bar drags into clip
 * storage calls. Clip storage gets the view state as its view, and the view state gets this
 * fragment, so playback commands reach the UI through the view state. When playback starts, clip
 * storage receives the video surface, and the surface is cleared when the view is destroyed.
 * Leaving the page or destroying the fragment tells clip storage the user moved away. A delayed
 * check hides the controls by simulating a click after three seconds without interaction while a
 * video plays.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoDurationFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.AudioVideoPositionFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.DurationFormatter
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uiCalculator.UICalculator
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.PageFragmentBase
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoClipStorageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoPageFragmentCommandInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState.VideoPageFragmentViewStateInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.VideoPageInfo

class VideoPageFragment :
    PageFragmentBase<VideoPageInfo>(),
    VideoPageFragmentCommandInterface {
    @Inject
    internal lateinit var clipStorage: VideoClipStorageInterface

    @Inject
    internal lateinit var viewState: VideoPageFragmentViewStateInterface

    @Inject
    internal lateinit var imageLoadingFacade: ImageLoadingFacadeInterface

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    /**
     * Null until initSlider creates it from the clip duration.
     */
    private var positionFormatter: DurationFormatter? = null

    /**
     * Milliseconds without interaction before controls auto-hide, also used as the post delay.
     */
    private val CONTROLS_HIDING_DELAY = 3000L
    /**
     * Wall-clock time of the latest tap or hide request, read by pending hide checks.
     */
    private var lastUiInteractionTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads the lateinit fields, which would
        // throw UninitializedPropertyAccessException if unset.
        App.injections
            .getComponent(ChatGalleryViewerComponent::class)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root's layout parameters from XML are not applied
        // against the container.
        return inflater.inflate(R.layout.chat_gallery_screen_pager_video_page, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the view state gets its view and gallery context and restores itself
        // before clip storage is pointed at it.
        viewState.setView(this)
        viewState.attachGalleryContext(galleryViewerContext)
        viewState.restoreView()

        clipStorage.setView(viewState)
        clipStorage.setPageInfo(pageInfo)

        loadCover()

        requireView().findViewById<ImageButton>(R.id.actions_button).setOnClickListener {
            // In action-button mode a tap starts playback and then gives clip storage the video
            // surface; otherwise it pauses. In both cases the tap then toggles fullscreen mode.
            if (viewState.isActionButtonMode()) {
                clipStorage.onPlayButtonClick()
                clipStorage.setVideoSurface(
                    this.view?.findViewById(R.id.video_surface)
                )
            } else {
                clipStorage.onPauseButtonClick()
            }
            viewState.switchFullscreenMode()
        }

        requireView().findViewById<SeekBar>(R.id.position_seek_bar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only user drags are forwarded. When updateSlider sets progress in code, this
                    // callback also fires, but with fromUser false. Progress is in whole seconds,
                    // the same scale as the max set in initSlider.
                    if (fromUser) {
                        clipStorage.onSliderDragged(
                            Duration(
                                progress.toLong(),
                                TimeUnit.SECONDS
                            )
                        )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            }
        )

        // Autoplay needs all three conditions: this is the start page, it is the first start, and
        // it is the view state's first restoration. The flag is cleared right away so autoplay
        // happens once.
        if (pageInfo.isStartPage && isStartedInFirstTime && viewState.isFirstRestoration()) {
            clipStorage.onPlayButtonClick()
            isStartedInFirstTime = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The surface belongs to the view being destroyed, so clip storage drops it and the view
        // state's reference to this fragment is cleared.
        clipStorage.setVideoSurface(null)
        viewState.setView(null)
    }

    override fun onDestroy() {
        // Destroying the fragment is treated like leaving the page, with the same clip storage
        // call as onPageInactive.
        clipStorage.onUserMovedToOtherPage()
        super.onDestroy()
    }

    override fun onPageActive() {
        // This may be called when no view exists; then nothing is updated.
        if (view == null) {
            return
        }

        viewState.setActionButtonVisibility(true)
        // The action button is always shown, but the seek bar only outside fullscreen mode.
        viewState.setSeekBarVisibility(!galleryViewerContext.isInFullScreenMode)
    }

    override fun onPageInactive() {
        // Clip storage is notified even without a view; only the button update needs the view.
        clipStorage.onUserMovedToOtherPage()
        if (view != null) {
            setActionButtonVisibility(true)
        }
    }

    override fun showError() {
        // The error is shown as a popup message, not as a change in the page layout.
        commonUIHelper.showMessage(
            R.string.chat_screen_messages_video_unable_to_play,
            PopupMessageType.ERROR
        )
    }

    override fun setLoadingVisibility(isVisible: Boolean) {
        requireView().findViewById<ImageView>(R.id.loading_indicator)
            .let {
                it.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    override fun showPlay() {
        requireView().findViewById<ImageButton>(R.id.actions_button)
            .let {
                it.setImageDrawable(resourcesService.getDrawable(R.drawable.ic_play_white))
            }
    }

    override fun showPause() {
        requireView().findViewById<ImageButton>(R.id.actions_button)
            .let {
                it.setImageDrawable(resourcesService.getDrawable(R.drawable.ic_pause_white))
            }
    }

    override fun updatePosition(position: Duration) {
        requireView().findViewById<TextView>(R.id.position_text).let {
            // Before initSlider runs, the formatter is null, so the text is set to null and
            // TextView shows it as empty.
            it.text = positionFormatter?.format(position)
        }
    }

    override fun updateSlider(position: Duration) {
        // Converted to whole seconds by truncation: 2500 ms becomes progress 2.
        val positionInSeconds = position.timeUnit.toSeconds(position.value).toInt()
        requireView().findViewById<SeekBar>(R.id.position_seek_bar).let {
            it.progress = positionInSeconds
        }
    }

    /**
     * Must run before updatePosition can show text, since it creates the position formatter from
     * the total duration.
     */
    override fun initSlider(position: Duration, duration: Duration) {
        val durationFormatter = AudioVideoDurationFormatter()
        requireView().findViewById<TextView>(R.id.duration_text).let {
            it.text = durationFormatter.format(duration)
        }

        positionFormatter = AudioVideoPositionFormatter(baseDuration = duration)

        requireView().findViewById<TextView>(R.id.position_text).let {
            it.text = positionFormatter?.format(position)
        }

        // The slider max is the duration in whole seconds: a clip of 95800 ms gives max 95, and
        // drags report seconds back through onSliderDragged.
        val durationInSeconds = duration.timeUnit.toSeconds(duration.value).toInt()
        requireView().findViewById<SeekBar>(R.id.position_seek_bar).let {
            it.max = durationInSeconds
        }
    }

    override fun setSeekBarVisibility(isVisible: Boolean) {
        // Uses the nullable view, so without a view the call is ignored instead of throwing as
        // requireView would.
        view?.findViewById<ConstraintLayout>(R.id.seek_bar_container)
            ?.let {
                it.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    override fun setActionButtonVisibility(isVisible: Boolean) {
        requireView().findViewById<ImageButton>(R.id.actions_button).let {
            // INVISIBLE keeps the button's layout space, unlike the GONE used for the loading
            // indicator and seek bar.
            it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getVideoSurface(): VideoPageSurfaceView {
        return requireView().findViewById(R.id.video_surface)
    }

    override fun setVideoSurfaceVisibility(isVisible: Boolean) {
        requireView().findViewById<VideoPageSurfaceView>(R.id.video_surface).let {
            it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onUserClicksOnPage() {
        // Each tap resets the interaction time, so hide checks that are already pending are
        // measured against this newer time.
        lastUiInteractionTime = System.currentTimeMillis()
        hideControlsAfterDelay()
        viewState.switchFullscreenMode()
    }

    override fun stopPlaying() {
        // Pauses only while playing, marking the view state as force-paused before clip storage
        // pauses.
        if (clipStorage.isPlaying()) {
            viewState.setForcePaused()
            clipStorage.onPauseButtonClick()
        }
    }

    override fun startPlaying() {
        clipStorage.onPlayButtonClick()
        // The surface is set after the play call, in the same order as the action button tap. It
        // is null if the view is gone.
        clipStorage.setVideoSurface(view?.findViewById(R.id.video_surface))
    }

    override fun setCoverVisibility(isVisible: Boolean) {
        requireView().findViewById<View>(R.id.video_cover).let {
            if (isVisible) {
                it.setVisible()
            } else {
                it.setInvisible()
            }
        }
    }

    /**
     * Does nothing when the page has no cover id or no URL can be built. The requested image width
     * is the full screen width.
     */
    private fun loadCover() {
        pageInfo.coverImageResourceId?.let {
            val imageLoader = imageLoadingFacade.createChatAttachmentsLoader()
            val imageResourceUrl = serverUrlService.getImageResourceUrl(
                serverResourceId = it,
                width = UICalculator.screenSize.width
            )
            imageResourceUrl?.let {
                imageLoader.startLoading(it, requireView().findViewById<ImageView>(R.id.video_cover))
            }
        }
    }

    override fun hideControlsAfterDelay() {
        lastUiInteractionTime = System.currentTimeMillis()
        // Each call posts a new check, and nothing is posted when there is no view. Earlier
        // pending checks still run but fail the elapsed-time test once a later call has reset the
        // time. Example: calls at t=0 and t=1000 give checks at 3000 (elapsed 2000, skipped) and
        // 4000 (elapsed 3000, runs).
        view?.postDelayed({
            // Hides controls only while the clip is still playing and the gallery is not already
            // in fullscreen mode.
            if (System.currentTimeMillis() - lastUiInteractionTime >= CONTROLS_HIDING_DELAY &&
                clipStorage.isPlaying() &&
                !galleryViewerContext.isInFullScreenMode
            ) {
                // Controls are hidden by simulating a click on the page's root view, so whatever
                // click listener that view has runs as if the user tapped.
                view?.performClick()
            }
        }, CONTROLS_HIDING_DELAY)
    }
}
