/*
 * Holds the last known state of a video page's controls and forwards each command to the attached
 * view, so a recreated view can be redrawn from that state. Every setter first stores its value in
 * a field and then calls the same method on the view if one is set. With no view attached, only
 * the field changes. restoreView replays the stored loading, play/pause, slider, surface and cover
 * state onto a newly set view, so setView must come before it. attachGalleryContext must come
 * before any call that reads the fullscreen flag.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.viewState

import javax.inject.Inject

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.VideoPageSurfaceView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.video.videoClipStorage.VideoPageFragmentCommandInterface

class VideoPageFragmentViewState @Inject constructor() :
    VideoPageFragmentViewStateInterface {

    /**
     * Null while no view is attached; forwarding calls use a safe call and do nothing then.
     */
    private var view: VideoPageFragmentCommandInterface? = null

    private lateinit var galleryViewerContext: ChatGalleryViewerContextReadInterface

    /**
     * Set by setForcePaused and consumed by the next restoreView, which calls startPlaying on the
     * view once and then clears it.
     */
    private var isForcePaused: Boolean = false

    /**
     * Counts completed restoreView calls; isFirstRestoration reads it.
     */
    private var restorationCounter: Int = 0
    private var isLoadingVisible: Boolean = false
    private var isSurfaceVisible: Boolean = false

    /**
     * Written by updatePosition and initSlider and read by restoreView when it rebuilds the
     * slider.
     */
    private var currentPosition: Duration? = null
    private var currentSliderPosition: Duration? = null
    /**
     * Null until initSlider runs; while null, the seek bar stays hidden and restoreView skips
     * slider setup.
     */
    private var duration: Duration? = null

    /**
     * True means the action button shows play, as set by showPlay; showPause sets it false. A new
     * page starts in play mode.
     */
    private var actionButtonMode: Boolean = true
    private var isCoverVisible: Boolean = true

    /**
     * The counter is incremented at the end of restoreView, so this is true during the first
     * restore (counter 0) and the second (counter 1), and false from the third on.
     */
    override fun isFirstRestoration(): Boolean {
        return restorationCounter <= 1
    }

    override fun isActionButtonMode(): Boolean {
        return actionButtonMode
    }

    override fun hideControlsAfterDelay() {
        view?.hideControlsAfterDelay()
    }

    override fun setView(view: VideoPageFragmentCommandInterface?) {
        this.view = view
    }

    override fun attachGalleryContext(galleryViewerContext: ChatGalleryViewerContextReadInterface) {
        this.galleryViewerContext = galleryViewerContext
    }

    override fun setForcePaused() {
        isForcePaused = true
    }

    /**
     * Inside apply, unqualified calls resolve to the view's own methods, so they redraw the view
     * without changing the cached fields.
     */
    override fun restoreView() {
        view?.apply {
            setLoadingVisibility(isLoadingVisible)
            if (isActionButtonMode()) {
                showPlay()
            } else {
                showPause()
            }
            // The slider is rebuilt only when a duration was cached; initSlider sets
            // currentPosition in the same call that sets duration.
            duration?.let { duration: Duration ->
                initSlider(currentPosition!!, duration)
                setSeekBarVisibility(!galleryViewerContext.isInFullScreenMode && this@VideoPageFragmentViewState.duration != null)
            }
            setVideoSurfaceVisibility(isSurfaceVisible)
            setCoverVisibility(isCoverVisible)
            // Qualified to call this class's guarded setter instead of the view's. The seek bar
            // then shows only with a known duration, an attached context and the gallery not in
            // fullscreen.
            this@VideoPageFragmentViewState.setSeekBarVisibility(true)
            // A pending force-pause resumes playback here, exactly once.
            if (isForcePaused) {
                startPlaying()
                isForcePaused = false
            }
            // During the first restorations the action button is left as it is. From the third on,
            // it is hidden in fullscreen and shown otherwise.
            if (!isFirstRestoration()) {
                setActionButtonVisibility(!galleryViewerContext.isInFullScreenMode)
            }
            restorationCounter++
        }
    }

    override fun startPlaying() {
        view?.startPlaying()
    }

    /**
     * Call after the context's fullscreen flag has changed. In fullscreen, the seek bar, loading
     * indicator and action button are all hidden. Outside fullscreen, the seek bar shows only with
     * a known duration and the loading indicator only if it was last set visible.
     */
    override fun switchFullscreenMode() {
        view?.apply {
            setSeekBarVisibility(!galleryViewerContext.isInFullScreenMode && duration != null)
            setLoadingVisibility(isLoadingVisible && !galleryViewerContext.isInFullScreenMode)
            setActionButtonVisibility(!galleryViewerContext.isInFullScreenMode)
        }
    }

    override fun showError() {
        view?.showError()
    }

    override fun setLoadingVisibility(isVisible: Boolean) {
        isLoadingVisible = isVisible
        view?.setLoadingVisibility(isVisible)
    }

    override fun showPlay() {
        actionButtonMode = true
        view?.showPlay()
    }

    override fun showPause() {
        actionButtonMode = false
        view?.showPause()
    }

    override fun updatePosition(position: Duration) {
        currentPosition = position
        view?.updatePosition(position)
    }

    override fun updateSlider(position: Duration) {
        currentSliderPosition = position
        view?.updateSlider(position)
    }

    /**
     * Both values are cached before the view is touched, so with no view attached the call only
     * fills the cache for a later restoreView.
     */
    override fun initSlider(
        position: Duration,
        duration: Duration
    ) {
        currentPosition = position
        this.duration = duration
        view?.apply {
            initSlider(position, duration)
            // Calls the view's unguarded setter, so the bar shows whenever the gallery is not in
            // fullscreen; duration was just set.
            setSeekBarVisibility(!galleryViewerContext.isInFullScreenMode)
        }
    }

    /**
     * For example, passing true before initSlider has run, or while the gallery is in fullscreen,
     * still hides the bar.
     */
    override fun setSeekBarVisibility(isVisible: Boolean) {
        // The gallery context may not be attached yet; the seek bar stays hidden then
        view?.setSeekBarVisibility(
            isVisible && duration != null && ::galleryViewerContext.isInitialized && !galleryViewerContext.isInFullScreenMode
        )
    }

    override fun setActionButtonVisibility(isVisible: Boolean) {
        view?.setActionButtonVisibility(isVisible)
    }

    override fun getVideoSurface(): VideoPageSurfaceView? {
        return view!!.getVideoSurface()
    }

    override fun setVideoSurfaceVisibility(isVisible: Boolean) {
        isSurfaceVisible = isVisible
        view?.setVideoSurfaceVisibility(isVisible)
    }

    override fun setCoverVisibility(isVisible: Boolean) {
        isCoverVisible = isVisible
        view?.setCoverVisibility(isVisible)
    }
}
