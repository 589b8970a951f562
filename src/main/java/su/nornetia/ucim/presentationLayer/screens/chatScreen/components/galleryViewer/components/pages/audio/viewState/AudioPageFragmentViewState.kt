/*
 * Records every command sent to an audio gallery page and forwards it to the attached view, so
 * that a view created later can be brought back to the same state by restoreView. Each command
 * method first stores its value in a field and then calls the same method on view. While no view
 * is attached, view is null and only the stored value changes. attachGalleryContext must run
 * before restoreView, initSlider or switchFullscreenMode read galleryViewerContext, because
 * reading the lateinit field earlier throws.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.viewState

import javax.inject.Inject

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.context.ChatGalleryViewerContextReadInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.audio.audioClipStorage.AudioPageFragmentCommandInterface

class AudioPageFragmentViewState @Inject constructor() : AudioPageFragmentViewStateInterface {

    /**
     * restorationCounter is 0 before any restoreView and 1 after the first one, so this stays true
     * until a second restoreView has finished.
     */
    override val isFirstRestoration: Boolean get() = this.restorationCounter <= 1
    /**
     * True means the play button is showing; showPlay and showPause keep it in step, and
     * restoreView replays it.
     */
    override var isActionButtonMode: Boolean = true
        private set

    private var view: AudioPageFragmentCommandInterface? = null
    private lateinit var galleryViewerContext: ChatGalleryViewerContextReadInterface

    private var currentPosition: Duration? = null
    private var currentSliderPosition: Duration? = null
    private var duration: Duration? = null
    private var isLoadingVisible: Boolean = false
    private var audioSessionId: Int? = null
    /**
     * Set by setForcePaused and consumed once by the next restoreView, which starts playback and
     * then clears the flag.
     */
    private var isForcePaused: Boolean = false

    private var restorationCounter: Int = 0

    override fun setView(view: AudioPageFragmentCommandInterface?) {
        this.view = view
    }

    override fun attachGalleryContext(galleryViewerContext: ChatGalleryViewerContextReadInterface) {
        this.galleryViewerContext = galleryViewerContext
    }

    override fun setForcePaused() {
        this.isForcePaused = true
    }

    override fun restoreView() {
        val view = this.view

        view?.setLoadingVisibility(isLoadingVisible)

        if (this.isActionButtonMode) {
            view?.showPlay()
        } else {
            view?.showPause()
        }

        if (this.duration != null) {
            // initSlider is the only place that sets duration, and it sets currentPosition at the
            // same time, so both are non-null once duration is.
            view?.initSlider(currentPosition!!, duration!!)
            view?.setSeekBarVisibility(!galleryViewerContext.isInFullScreenMode && duration != null )
        }

        if (isForcePaused) {
            view?.startPlaying()
            isForcePaused = false
        }

        audioSessionId?.let {
            view?.initVisualisation(it)
        }

        restorationCounter++
    }

    override fun startPlaying() {
        this.view?.startPlaying()
    }

    override fun switchFullscreenMode() {
        this.view?.setSeekBarVisibility(!galleryViewerContext.isInFullScreenMode && duration != null)
    }

    override fun showError() {
        this.view?.showError()
    }

    override fun setLoadingVisibility(isVisible: Boolean) {
        this.isLoadingVisible = isVisible
        this.view?.setLoadingVisibility(isVisible)
    }

    override fun showPlay() {
        this.isActionButtonMode = true
        this.view?.showPlay()
    }

    override fun showPause() {
        this.isActionButtonMode = false
        this.view?.showPause()
    }

    override fun updatePosition(position: Duration) {
        this.currentPosition = position
        this.view?.updatePosition(position)
    }

    override fun updateSlider(position: Duration) {
        this.currentSliderPosition = position
        view?.updateSlider(position)
    }

    override fun initSlider(position: Duration, duration: Duration) {
        this.currentPosition = position
        this.duration = duration
        view?.initSlider(position, duration)
        view?.setSeekBarVisibility(!galleryViewerContext.isInFullScreenMode)
    }

    override fun initVisualisation(audioSessionId: Int) {
        this.audioSessionId = audioSessionId
        this.view?.initVisualisation(audioSessionId)
    }

    override fun releaseVisualisation() {
        // Clearing the id stops a later restoreView from starting visualisation again on a new
        // view.
        this.audioSessionId = null
        this.view?.releaseVisualisation()
    }

    override fun setSeekBarVisibility(isVisible: Boolean) {
        // The bar stays hidden until initSlider has stored a duration; a call with true before
        // that still passes false to the view.
        this.view?.setSeekBarVisibility(isVisible && this.duration != null)
    }
}
