/*
 * Runs the full-screen conference call screen. The class is the view half of a presenter pair: it
 * forwards taps, lifecycle events, permission results and notification intents to
 * EventScreenPresenter, and the presenter calls back through ConferenceScreenView to swap video
 * surfaces, show shared documents, update control icons and show or hide the control panels. The
 * control panels are driven by one shared AnimatorSet that is replaced on every show or hide.
 * Instant variants post to the root view and skip their own animation while another set is
 * running. Animated variants cancel the running set first. In portrait the picture-in-picture
 * preview is moved and scaled together with the panels.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.Rect
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.marcellogalhardo.retained.activity.retain
import java.net.URL
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.channels.BroadcastChannel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import su.nornetia.mvvm.informer.InformingViewModel
import su.nornetia.mvvm.informer.handle
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.databinding.ConferenceScreenBinding
import su.nornetia.ucim.helpers.mvvm.presentation.AlertInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.CustomTopPanelInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.MediaProjectionInformingPresentation
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.presentationLayer.common.extensions.addEndListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setScreenAlwaysOn
import su.nornetia.ucim.presentationLayer.common.extensions.setSystemPanelsVisibility
import su.nornetia.ucim.presentationLayer.common.extensions.setTransparentNavigation
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.extensions.isVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.ViewCheckPermissionsInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.imageToggleButton.ImageToggleButton
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.zoomableImageView.ZoomableImageView
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.view.ConferenceNotificationActionReceiver
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection.EventScreenComponent
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.EventScreenPresenter

/**
 * The RuntimePermissions annotation makes PermissionsDispatcher supply the
 * checkXxxWithPermissionCheck and onRequestPermissionsResult(requestCode, grantResults) helpers
 * used below, which dispatch to the NeedsPermission, OnShowRationale, OnPermissionDenied and
 * OnNeverAskAgain methods of this class.
 */
@RuntimePermissions
class ConferenceScreenActivity : MvpActivityBase<ConferenceScreenView, EventScreenPresenter>(
    R.layout.conference_screen,
    R.dimen.screens_header_height
),
    ConferenceScreenView, ViewCheckPermissionsInterface {

    /**
     * Injected provider; the retained view model below takes one instance from it the first time
     * it is read.
     */
    @Inject
    lateinit var viewModelImplProvider: Provider<InformingViewModel>

    /**
     * The retain delegate keeps one InformingViewModel across configuration changes, so alerts and
     * panels it drives survive rotation instead of being rebuilt from the provider.
     */
    private val viewModel: InformingViewModel by retain { viewModelImplProvider.get() }

    @Inject internal lateinit var avatarsLoader: AvatarsLoaderInterface

    /**
     * Two permission managers, one for the camera alone and one for the camera, microphone and
     * audio-settings set; startCheckPermissions tells them apart by their permissionCode, and both
     * are attached in attachView and detached in detachView.
     */
    @Inject
    @Named("CAMERA_PERMISSIONS") internal lateinit var cameraPermissionManager: PermissionManager

    @Inject
    @Named("CONFERENCE_PERMISSIONS") internal lateinit var conferencePermissionManager: PermissionManager

    /**
     * Signalled once from detachView; trySend does not suspend and reports a failure as a result
     * value instead of throwing.
     */
    private var dismissObservable = BroadcastChannel<Unit>(1)
    /* ViewBinding extension */
    internal val binding by viewBinding(ConferenceScreenBinding::bind)

    /**
     * Read once from resources on first use, so the value matches the configuration the activity
     * was created in; every portrait-only preview movement below checks it.
     */
    private val isLandscape by lazy { resourcesService.getBoolean(R.bool.isLandscape) }

    /**
     * The ZoomableImageView currently showing a shared document, either the main document view or
     * a view created for the preview container; cursor and frame calls go to it and do nothing
     * while it is null.
     */
    private var documentDemonstrationView: ZoomableImageView? = null

    /**
     * The single animator set for the control panels; every show or hide method replaces it, and
     * isRunning on it decides whether the posted instant variants still apply their snap.
     */
    var panelsAnimationSet = AnimatorSet()

    private val notificationActionReceiver by lazy {
        ConferenceNotificationActionReceiver()
    }

    /**
     * Distance from the screenshare button's current left edge to the right edge of the root; with
     * root width 1080 and button x 960 it is 120, so a translationX of 120 moves the button's left
     * edge to the screen's right edge. Because x already includes translation, the value depends
     * on where the button is when it is read.
     */
    private val translationXAnimRange: Float get() { return binding.conferenceScreenRoot.width - binding.screenshareBtn.x }
    /**
     * Same idea vertically, measured from the camera mute container; with root height 1920 and
     * container y 1700 it is 220.
     */
    private val translationYAnimRange: Float get() { return binding.conferenceScreenRoot.height - binding.cameraMuteBtnContainer.y }
    /**
     * Each of these four getters returns a lambda that builds new animators only when invoked, so
     * start values such as the preview's current translation and scale are read at the moment an
     * animation starts.
     */
    private val panelsShowAllAnimators: () -> List<ObjectAnimator> get() = { createAllShowAnimators() }
    private val panelsShowWebinarAnimators: () -> List<ObjectAnimator> get() = { createWebinarShowAnimators() }
    private val panelsHideAllAnimators: () -> List<ObjectAnimator> get() = { createAllHideAnimators() }
    private val panelsHideWebinarAnimators: () -> List<ObjectAnimator> get() = { createWebinarHideAnimators() }

    /**
     * Reads as visible only when the conference name is fully opaque and visible, so while a fade
     * is in progress or after an animated hide that leaves alpha at 0 it reports false.
     */
    override val isControlsVisible: Boolean
        get() = binding.conferenceName.alpha == 1f && binding.conferenceName.isVisible()

    /**
     * The receiver for the STOP_MEDIA_PROJECTION action is registered here and unregistered in
     * onStop, so the pair must stay balanced; unregistering a receiver that was never registered
     * throws.
     */
    override fun onStart() {
        super.onStart()
        presenter.onViewActive()
        registerReceiver(notificationActionReceiver, IntentFilter("su.nornetia.ucim.action.STOP_MEDIA_PROJECTION"))
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewInactive()
        unregisterReceiver(notificationActionReceiver)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume(this)
    }

    /**
     * The STOP_MEDIA_PROJECTION intent, delivered to the running activity, is handed to the
     * presenter and not passed to super; any other intent goes to the default handling.
     */
    override fun onNewIntent(intent: Intent) {
        when (intent.action) {
            "su.nornetia.ucim.action.STOP_MEDIA_PROJECTION" -> {
                presenter.onMediaProjectionStopped()
            }
            else -> super.onNewIntent(intent)
        }
    }

    /**
     * The screen parameters are decoded from the launching intent and used to build the
     * EventScreenComponent, which must happen before any injected field is read;
     * releaseInjectionAndCleanupState releases the same component class.
     */
    override fun inject() {
        val params: ConferenceScreenParams = ScreensRoutingParamsCoder.decoder.decodeEventScreenParams(intent)
        App.injections.getComponent(EventScreenComponent::class, params).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(EventScreenComponent::class)
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window draw outside the normal screen bounds, and together
     * with the transparent navigation bar the video can sit under the system bars.
     */
    override fun attachView() {
        super.attachView()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setTransparentNavigation()
        cameraPermissionManager.attachView(this)
        conferencePermissionManager.attachView(this)
    }

    /**
     * Wires every control to the presenter, applies the status bar color and preview size limits,
     * then binds the informing view model to the lifecycle.
     */
    override fun setupView() {
        with(binding) {
            closeBtn.setOneClickListener { presenter.onEndCallButtonClick() }
            micMuteBtn.setOnCheckedChangeListener(presenter::onOutgoingAudioCheckStateChange)
            cameraMuteBtn.setOnCheckedChangeListener { isChecked ->
                presenter.onOutgoingVideoCheckStateChange(isChecked)
            }
            // This listener is replaced by setCameraSwitchControlState, which chooses between
            // switching audio source and switching camera depending on the media state.
            cameraSwitchBtn.setOnCheckedChangeListener { presenter.onSwitchAudioSourceButtonClick() }
            cameraSwitchBtn.setButtonActive(true)
            settingsBtn.setOneClickListener { presenter.onSwitchAudioSourceButtonClick() }
            // The no-video stub, connection-lost stub and main surface share one rule: a tap while
            // controls are visible and a tap while they are hidden call different presenter
            // methods, decided by isControlsVisible at tap time.
            noVideoStub.setOneClickListener {
                if (isControlsVisible) presenter.onMainSurfaceClickFromVisibleControls()
                else presenter.onMainSurfaceClickFromHiddenControls()
            }
            connectionLostStub.setOneClickListener {
                if (isControlsVisible) presenter.onMainSurfaceClickFromVisibleControls()
                else presenter.onMainSurfaceClickFromHiddenControls()
            }
            mainSurfaceContainer.setOneClickListener {
                if (isControlsVisible) presenter.onMainSurfaceClickFromVisibleControls()
                else presenter.onMainSurfaceClickFromHiddenControls()
            }
            previewSurfaceContainer.setOneClickListener {
                presenter.onPreviewSurfaceClick()
            }
            // Portrait only: when the preview's right edge changes while controls are shown,
            // translationX is shifted by half the change. Scaling pivots on the view's center by
            // default, so a width drop from right 500 to right 400 moves the center left by 50,
            // and adding 50 offsets that.
            if (!isLandscape) previewSurfaceContainer.addOnLayoutChangeListener { _, _, _, right, _, _, _, oldRight, _ ->
                if (isControlsVisible) previewSurfaceContainer.translationX += (oldRight - right).toFloat() / 2
            }
            screenshareBtn.setOneClickListener{ presenter.onStartScreenShareButtonClick() }

            setStatusBarColor(R.color.conference_background_color)
            // Must run after the binding exists, since it clones the root constraint set.
            setupPIP()
        }

        // The presentations for media projection, alerts and the custom top panel are tied to the
        // activity lifecycle, so they stop receiving events when the lifecycle ends.
        viewModel.handle(
            lifecycle,
            MediaProjectionInformingPresentation(this),
            AlertInformingPresentation(this),
            CustomTopPanelInformingPresentation(this)
        )
    }

    override fun hideScreenShareActiveEllipse() {
        binding.screenshareEllipse.setGone()
    }

    override fun showScreenShareActiveEllipse() {
        binding.screenshareEllipse.setVisible()
    }

    /**
     * Switching the icon and showing the ellipse together mark screen sharing as active;
     * deactivateScreenShareButton reverses both.
     */
    override fun activateScreenShareButton() {
        with(binding) {
            screenshareBtn.setImageResource(R.drawable.ic_screenshare_brace)
            screenshareEllipse.setVisible()
        }
    }

    override fun deactivateScreenShareButton() {
        with(binding) {
            screenshareBtn.setImageResource(R.drawable.ic_screenshare)
            screenshareEllipse.setGone()
        }
    }

    /**
     * The screen is kept on only between start and stop.
     */
    override fun start() {
        super.start()
        setScreenAlwaysOn(true)
    }

    override fun stop() {
        super.stop()
        setScreenAlwaysOn(false)
    }

    /**
     * Undoes attachView, returns the volume keys to the default stream, and signals the dismiss
     * channel.
     */
    override fun detachView() {
        super.detachView()
        cameraPermissionManager.detachView()
        conferencePermissionManager.detachView()
        volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
        dismissObservable.trySend(Unit)
    }

    /**
     * Makes the main document view the current document target and hides the video container in
     * its place.
     */
    override fun showMainSharedDocument(url: URL) {
        binding.run {
            documentDemonstrationView = mainDocumentImageView
            mainSurfaceContainer.setGone()
            mainDocumentImageView.setVisible()
            mainDocumentImageView.setImage(url)
        }
    }

    /**
     * Reuses the current document view if it is already a child of the preview container;
     * otherwise a new ZoomableImageView, limited by min_edge_of_preview_document, becomes the
     * current document target and is attached.
     */
    override fun showPreviewSharedDocument(url: URL) {
        binding.previewSurfaceContainer.setVisible()
        // Matches by identity with the current document view, so when that view is the main
        // document image view the search finds nothing and a fresh view is created.
        var view: ZoomableImageView? = binding.previewSurfaceContainer.children.firstOrNull { it == documentDemonstrationView } as ZoomableImageView?
        if (view == null) {
            view = ZoomableImageView(requireContext()).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                minEdge = resources.getDimension(R.dimen.min_edge_of_preview_document).toInt()
            }
            documentDemonstrationView = view
            view.let {
                it.parent?.let { parent ->
                    (parent as ViewGroup).removeView(it)
                }
            }
            binding.previewSurfaceContainer.attachSurface(view)
        }
        // Loads into whichever view is now current, which after the branch above is the one inside
        // the preview container.
        documentDemonstrationView?.setImage(url)
    }

    /**
     * Detaches the current document view from the preview container and hides the main document
     * view; documentDemonstrationView itself keeps pointing at the old view.
     */
    override fun hideMainSharedDocument() {
        documentDemonstrationView?.let { binding.previewSurfaceContainer.detachSurface(it) }
        binding.mainDocumentImageView.setGone()
    }

    /**
     * Removes only the first ZoomableImageView found among the preview container's children.
     */
    override fun hidePreviewSharedDocument() {
        val zoomableImageView = binding.previewSurfaceContainer.children.firstOrNull { it is ZoomableImageView }
        binding.previewSurfaceContainer.removeView(zoomableImageView)
    }

    /**
     * The main container uses the replace-all logic of setSurface, while the preview container
     * below uses its own attachSurface and detachSurface.
     */
    override fun setMainSurface(surface: ViewGroup, attach: Boolean) {
        binding.mainSurfaceContainer.setSurface(surface, attach)
    }

    override fun setPreviewSurface(surface: ViewGroup, attach: Boolean) {
        if (attach) binding.previewSurfaceContainer.attachSurface(surface)
        else binding.previewSurfaceContainer.detachSurface(surface)
    }

    /**
     * Attach makes the surface the container's only child and shows the container; detach hides
     * the container and removes just that surface.
     */
    private fun ViewGroup.setSurface(surface: ViewGroup, attach: Boolean) {
        if (attach) {
            // Attaching a surface that is already a child returns early, so repeated attach calls
            // do not re-add or re-layout it.
            val oldSurface = children.firstOrNull { it == surface }
            if(oldSurface != null) return //if this surface already attached, it means that need do nothing
            // A view can have only one parent and addView throws if it already has one, so the
            // surface is first taken out of wherever it currently lives, such as the preview
            // container.
            surface.parent?.let { parent ->
                (parent as ViewGroup).removeView(surface) //if surface has parent, it means it need remove
            }
            // Clears any previous surface so the container never holds two videos.
            removeAllViews()
            addView(surface, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            this.setVisible()
        } else { //DETACH SURFACE CASE
            this.setGone()
            removeView(surface)
        }
    }

    override fun setMainSurfaceVisibility(isVisible: Boolean) {
        binding.mainSurfaceContainer.setViewVisibility(isVisible)
    }

    override fun setPreviewSurfaceVisibility(isVisible: Boolean) {
        binding.previewSurfaceContainer.setViewVisibility(isVisible)
    }

    /**
     * The stub and the main surface always take opposite visibilities. A null resource id leaves
     * that text line as it was, so a caller can toggle the stub without resetting its messages.
     */
    override fun showStub(visible: Boolean, primaryErrorResId: Int?, secondaryErrorFirstResId: Int?, secondaryErrorSecondResId: Int?) {
        binding.run {
            noVideoStub.setViewVisibility(visible)
            mainSurfaceContainer.setViewVisibility(!visible)
            primaryErrorResId?.let {
                primaryError.setText(it)
            }
            secondaryErrorFirstResId?.let {
                secondaryErrorFirstPart.setText(it)
            }
            secondaryErrorSecondResId?.let {
                secondaryErrorSecondPart.setText(it)
            }
        }
    }

    override fun showAudioSourcesMenu(items: List<MenuItemInfo>, onDismissAction: () -> Unit) {
        commonUIHelper.shownNewBottomSheetDialog(requireContext(), items, null,  onDismissAction)
    }

    /**
     * The connection-lost stub has priority: showing it hides the no-video stub, while hiding it
     * leaves the no-video stub untouched.
     */
    override fun setLoaderVisible(visible: Boolean) {
        binding.run {
            connectionLostStub.setViewVisibility(visible)
            if(visible) noVideoStub.setViewVisibility(false) //If connection lost stub is visible - hide no video stub.
        }
    }

    override fun setConferenceName(text: String) {
        binding.conferenceName.text = text
    }

    override fun setConferenceOwnerName(text: String) {
        binding.conferenceOwnerName.text = text
    }

    /**
     * The duration label follows isControlsVisible on every update, so periodic ticks do not
     * reveal it while the panels are hidden.
     */
    override fun setConferenceDuration(duration: String) {
        binding.conferenceDuration.setViewVisibility(isControlsVisible)
        binding.conferenceDuration.text = duration
    }

    /**
     * Instant show: sets the views visible and snaps panels and preview to their shown positions
     * with a zero-duration set. States outside the four listed change nothing but the system bars.
     */
    override fun showControls(state: ParticipationState): Unit = with(binding) {
        setSystemPanelsVisibility(true)
        when (state) {
            ParticipationState.LISTENER_NO_AUDIO_VIDEO -> {
                // Posted so it runs after pending layout, because the animators and
                // calculateTransitionXPreview read view sizes and positions.
                conferenceScreenRoot.post {
                    setVisible(controlsPanelShadow, conferenceDuration, conferenceName, conferenceOwnerName, closeBtnContainer, settingsBtn)
                    // If an animated show or hide is already running, the snap is skipped and only
                    // the visibility changes apply.
                    if (!panelsAnimationSet.isRunning) {
                        panelsAnimationSet = AnimatorSet().apply {
                            // A duration of 0 makes the set jump straight to each animator's end
                            // value.
                            duration = 0
                            playTogether(
                                *panelsShowWebinarAnimators().toTypedArray()
                            )
                            // In portrait the preview's x target is recomputed once the set ends,
                            // after its scale and vertical move are in place.
                            if (!isLandscape) {
                                addEndListener {
                                    previewSurfaceContainer.translationX = calculateTransitionXPreview()
                                }
                            }
                        }
                        panelsAnimationSet.start()
                    }
                }
            }

            ParticipationState.PARTICIPANT_AUDIO_ONLY,
            ParticipationState.PARTICIPANT_NO_AUDIO_VIDEO,
            ParticipationState.PARTICIPANT_AUDIO_VIDEO -> {
                conferenceScreenRoot.post {
                    setVisible(controlsPanelShadow, conferenceDuration, conferenceName, conferenceOwnerName, closeBtnContainer, settingsBtn, micMuteBtnContainer, cameraMuteBtnContainer, cameraSwitchBtnContainer, screenshareBtn)
                    if (!panelsAnimationSet.isRunning) {
                        panelsAnimationSet = AnimatorSet().apply {
                            duration = 0
                            playTogether(
                                *panelsShowAllAnimators().toTypedArray()
                            )
                            if (!isLandscape) {
                                addEndListener {
                                    previewSurfaceContainer.translationX = calculateTransitionXPreview()
                                }
                            }
                        }
                        panelsAnimationSet.start()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Animated show over 350 ms for the same states as showControls; the running set is cancelled
     * first so two sets never drive the same properties.
     */
    override fun showControlsWithAnimation(state: ParticipationState) = with(binding) {
        setSystemPanelsVisibility(true)
        panelsAnimationSet.cancel()
        when (state) {
            ParticipationState.LISTENER_NO_AUDIO_VIDEO -> {
                // showControls only posts its work; when that posted block runs, the 350 ms set
                // started below is normally still running, so the instant snap is skipped and only
                // the visibility changes take effect.
                showControls(state)
                panelsAnimationSet = AnimatorSet().apply {
                    duration = 350
                    playTogether(
                        *panelsShowWebinarAnimators().toTypedArray()
                    )
                    if (!isLandscape) {
                        addEndListener {
                            previewSurfaceContainer.translationX = calculateTransitionXPreview()
                        }
                    }
                }
                panelsAnimationSet.start()
            }

            ParticipationState.PARTICIPANT_AUDIO_ONLY,
            ParticipationState.PARTICIPANT_NO_AUDIO_VIDEO,
            ParticipationState.PARTICIPANT_AUDIO_VIDEO -> {
                showControls(state)
                panelsAnimationSet = AnimatorSet().apply {
                    duration = 350
                    playTogether(
                        *panelsShowAllAnimators().toTypedArray()
                    )
                    if (!isLandscape) {
                        addEndListener {
                            previewSurfaceContainer.translationX = calculateTransitionXPreview()
                        }
                    }
                }
                panelsAnimationSet.start()
            }
            else -> {}
        }
    }

    /**
     * Instant hide: called with the same states as showControls, it sets the controls invisible
     * and snaps them to their hidden positions with a zero-duration set, unless another set is
     * running.
     */
    override fun hideControls(state: ParticipationState): Unit = with(binding) {
        setSystemPanelsVisibility(false)
        when (state) {
            ParticipationState.LISTENER_NO_AUDIO_VIDEO -> {
                conferenceScreenRoot.post {
                    // The close container is reset horizontally while the settings button is
                    // pushed off the right edge by translationXAnimRange before the views go
                    // invisible.
                    closeBtnContainer.translationX = 0f
                    settingsBtn.translationX = translationXAnimRange
                    setInvisible(controlsPanelShadow, conferenceDuration, conferenceName, conferenceOwnerName, closeBtnContainer, settingsBtn, screenshareBtn)
                    // In listener mode the media buttons are hidden only if they are currently
                    // visible.
                    if(micMuteBtnContainer.isVisible()) micMuteBtnContainer.setInvisible()
                    if(cameraMuteBtnContainer.isVisible()) cameraMuteBtnContainer.setInvisible()
                    if(cameraSwitchBtnContainer.isVisible()) cameraSwitchBtnContainer.setInvisible()
                    if (!panelsAnimationSet.isRunning) {
                        panelsAnimationSet = AnimatorSet().apply {
                            duration = 0
                            playTogether(
                                *panelsHideWebinarAnimators().toTypedArray()
                            )
                        }
                        panelsAnimationSet.start()
                    }
                }
            }

            ParticipationState.PARTICIPANT_AUDIO_ONLY,
            ParticipationState.PARTICIPANT_NO_AUDIO_VIDEO,
            ParticipationState.PARTICIPANT_AUDIO_VIDEO -> {
                conferenceScreenRoot.post {
                    closeBtnContainer.translationX = 0f
                    settingsBtn.translationX = translationXAnimRange
                    micMuteBtnContainer.translationY = translationXAnimRange
                    cameraMuteBtnContainer.translationY = translationXAnimRange
                    cameraSwitchBtnContainer.translationY = translationXAnimRange
                    setInvisible(controlsPanelShadow, conferenceDuration, conferenceName, conferenceOwnerName, closeBtnContainer, settingsBtn, micMuteBtnContainer, cameraMuteBtnContainer, cameraSwitchBtnContainer, screenshareBtn)
                    if (!panelsAnimationSet.isRunning) {
                        panelsAnimationSet = AnimatorSet().apply {
                            duration = 0
                            playTogether(
                                *panelsHideAllAnimators().toTypedArray()
                            )
                        }
                        panelsAnimationSet.start()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Animated hide: cancels the running set and slides controls off over 350 ms. It does not post
     * and does not change visibility, so views end up transparent or off-screen but still visible,
     * which is enough for isControlsVisible to report false. Other states start an empty set.
     */
    override fun hideControlsWithAnimation(state: ParticipationState) {
        setSystemPanelsVisibility(false)
        panelsAnimationSet.cancel()
        panelsAnimationSet = AnimatorSet().apply {
            duration = 350

            when (state) {
                ParticipationState.LISTENER_NO_AUDIO_VIDEO -> {
                    playTogether(
                        *panelsHideWebinarAnimators().toTypedArray()
                    )
                }

                ParticipationState.PARTICIPANT_AUDIO_ONLY,
                ParticipationState.PARTICIPANT_NO_AUDIO_VIDEO,
                ParticipationState.PARTICIPANT_AUDIO_VIDEO -> {
                    playTogether(
                        *panelsHideAllAnimators().toTypedArray()
                    )
                }
                else -> {}
            }
        }
        panelsAnimationSet.start()
    }

    /**
     * HIDDEN makes the mic container invisible and returns before the icon is touched; every other
     * state shows the container and picks an icon.
     */
    override fun setAudioControlState(state: EventControlState): Unit = with(binding) {
        if (state == EventControlState.HIDDEN) {
            micMuteBtnContainer.setInvisible()
            return
        } else {
            micMuteBtnContainer.setVisible()
        }
        // FORBIDDEN_ON, FORBIDDEN_OFF and ALLOWED_ON each have their own icon; any other
        // non-hidden state falls back to the outline microphone.
        micMuteBtn.setImageDrawable(
            resourcesService.getDrawable(
                when (state) {
                    EventControlState.FORBIDDEN_ON -> R.drawable.ic_mic_forbidden
                    EventControlState.FORBIDDEN_OFF -> R.drawable.ic_mic_forbidden_outline
                    EventControlState.ALLOWED_ON -> R.drawable.ic_mic_fill
                    else -> R.drawable.ic_mic_outline
                }
            )
        )
        // The tint must be applied after the drawable is replaced, because setButtonActive tints
        // the drawable the button holds at that moment. Only the two ON states look active.
        micMuteBtn.setButtonActive(
            listOf(
                EventControlState.ALLOWED_ON,
                EventControlState.FORBIDDEN_ON
            ).contains(state)
        )
    }

    /**
     * Same scheme as setAudioControlState for the camera mute button and its container.
     */
    override fun setVideoControlState(state: EventControlState): Unit = with(binding) {
        if (state == EventControlState.HIDDEN) {
            cameraMuteBtnContainer.setInvisible()
            return
        } else {
            cameraMuteBtnContainer.setVisible()
        }
        cameraMuteBtn.setImageDrawable(
            resourcesService.getDrawable(
                when (state) {
                    EventControlState.FORBIDDEN_ON -> R.drawable.ic_cam_forbidden
                    EventControlState.FORBIDDEN_OFF -> R.drawable.ic_cam_forbidden_outline
                    EventControlState.ALLOWED_ON -> R.drawable.ic_camera_fill
                    else -> R.drawable.ic_camera_outline
                }
            )
        )
        cameraMuteBtn.setButtonActive(
            listOf(
                EventControlState.ALLOWED_ON,
                EventControlState.FORBIDDEN_ON
            ).contains(state)
        )
    }

    /**
     * Changes the toggle's checked state through changeStateSilently instead of the normal setter.
     */
    override fun setOutgoingAudioMuteCheckState(isChecked: Boolean) {
        binding.micMuteBtn.changeStateSilently(isChecked)
    }

    override fun setOutgoingVideoMuteCheckState(isChecked: Boolean) {
        binding.cameraMuteBtn.changeStateSilently(isChecked)
    }

    /**
     * The popup text is set even when hiding, and the popup and its shadow always share one
     * visibility.
     */
    override fun showErrorPopup(visible: Boolean, text: String) = with(binding) {
        errorPopup.text = text
        errorPopup.setViewVisibility(visible)
        errorPopupShadow.setViewVisibility(visible)
    }

    /**
     * The same button serves two roles: in NONE or AUDIO media state it switches the audio output
     * and shows an icon for the current output, and in VIDEO or AUDIO_VIDEO it switches the
     * camera. Its listener is replaced on every call to match.
     */
    override fun setCameraSwitchControlState(
        isUserAllowedToStream: Boolean,
        mediaState: MediaState,
        audioSourceControlState: VideoContentViewModel.AudioSourceControlState
    ) = with(binding) {
        when (mediaState) {
            MediaState.NONE,
            MediaState.AUDIO -> {
                // In audio-only modes the button stays in the layout but is invisible when the
                // user may not stream.
                cameraSwitchBtnContainer.visibility =
                    if(isUserAllowedToStream) View.VISIBLE else View.INVISIBLE
                cameraSwitchBtn.setImageResource(
                    when (audioSourceControlState) {
                        VideoContentViewModel.AudioSourceControlState.NONE -> {R.drawable.ic_camera_switch}
                        VideoContentViewModel.AudioSourceControlState.EARPIECE -> {R.drawable.ic_sound_on}
                        VideoContentViewModel.AudioSourceControlState.SPEAKERPHONE -> {R.drawable.ic_sound_on_fill}
                        VideoContentViewModel.AudioSourceControlState.WIRED_HEADSET -> {R.drawable.ic_headphones_fill}
                        VideoContentViewModel.AudioSourceControlState.BLUETOOTH -> {R.drawable.ic_bluetooth_fill}
                    }
                )
                cameraSwitchBtn.setOnCheckedChangeListener { presenter.onSwitchAudioSourceButtonClick() }
            }
            MediaState.VIDEO,
            MediaState.AUDIO_VIDEO -> {
                cameraSwitchBtnContainer.visibility = View.VISIBLE
                cameraSwitchBtn.setImageResource(R.drawable.ic_camera_switch)
                cameraSwitchBtn.setOnCheckedChangeListener { presenter.onSwitchCameraButtonClick() }
            }
        }

        // Active only in NONE or AUDIO state with speakerphone or Bluetooth output; for example
        // AUDIO with SPEAKERPHONE is active, while VIDEO with BLUETOOTH or AUDIO with EARPIECE is
        // not.
        cameraSwitchBtn.setButtonActive(
            (listOf(MediaState.NONE, MediaState.AUDIO).contains(mediaState) && listOf(VideoContentViewModel.AudioSourceControlState.SPEAKERPHONE, VideoContentViewModel.AudioSourceControlState.BLUETOOTH) //Keep active state if speakerphone or bluetooth is on.
                .contains(audioSourceControlState))
        )
    }

    /**
     * Calls the superclass back handling directly, because this class's own onBackPressed routes
     * to the presenter's end-call handling instead of leaving.
     */
    override fun exitConference() {
        super.onBackPressed()
    }

    override fun setViewersCount(count: Int) {}

    override fun setPreviewVisibility(isVisible: Boolean) {}

    /**
     * Cursor and frame updates go to the current document view and are dropped when there is none.
     */
    override fun showCursor(point: Point) {
        documentDemonstrationView?.showCursor(point)
    }

    override fun hideCursor() {
        documentDemonstrationView?.hideCursor()
    }

    override fun showScreenShareButton() {
        with(binding) {
            screenshareBtn.setVisible()
        }
    }

    override fun hideScreenShareButton() {
        with(binding) {
            screenshareBtn.setGone()
            screenshareEllipse.setGone()
        }
    }

    override fun documentRect(rect: Rect) {
        documentDemonstrationView?.frameRect(rect)
    }

    override fun setAvatar(avatarId: String) {
        updateAvatar(avatarId)
    }

    override fun activateSettingsButton() {
        with(binding) {
            settingsBtn.setImageResource(R.drawable.ic_settings_active)

        }
    }

    override fun deactivateSettingsButton() {
        with(binding) {
            settingsBtn.setImageResource(R.drawable.ic_settings_32)

        }
    }

    /**
     * Back does not close the screen by itself; it is treated like the end-call button and the
     * presenter decides, later calling exitConference.
     */
    override fun onBackPressed() {
        presenter.onEndCallButtonClick()
    }

    /**
     * Dispatches on which manager owns the code; a code matching neither does nothing, and if both
     * codes were equal the conference branch would win.
     */
    override fun startCheckPermissions(permissionCode: String) {
        when(permissionCode) {
            conferencePermissionManager.permissionCode -> checkConferencePermissionsWithPermissionCheck()
            cameraPermissionManager.permissionCode -> checkCameraWithPermissionCheck()
        }
    }

    /**
     * Called when the camera permission is granted; the three methods after it report the
     * rationale, denial and never-ask-again outcomes to the same manager.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun checkCamera() {
        cameraPermissionManager.onPermissionsGranted()
    }

    /**
     * The PermissionRequest is handed to the manager, which decides when to proceed or cancel the
     * request.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        cameraPermissionManager.startGettingPermission(request)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onRationaleForCameraDenied() {
        cameraPermissionManager.onPermissionsDenied()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun onRationaleForCameraNeverAskAgain() {
        cameraPermissionManager.processNeverAskAgain()
    }

    /**
     * The conference set needs camera, microphone and audio-settings permissions together; its
     * four handlers mirror the camera ones but report to conferencePermissionManager.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    fun checkConferencePermissions() {
        conferencePermissionManager.onPermissionsGranted()
    }

    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    fun showRationaleForConferencePermissions(request: PermissionRequest) {
        conferencePermissionManager.startGettingPermission(request)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    fun onRationaleForConferencePermissionsDenied() {
        conferencePermissionManager.onPermissionsDenied()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    fun onRationaleForConferencePermissionsNeverAskAgain() {
        conferencePermissionManager.processNeverAskAgain()
    }

    /**
     * After the superclass call the result goes to the PermissionsDispatcher helper, which routes
     * to the annotated handlers above.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The camera manager is asked first; if it claims the request code, the conference manager is
     * never asked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (cameraPermissionManager.processActivityResult(requestCode)) {
            return
        }
        conferencePermissionManager.processActivityResult(requestCode)
    }

    /**
     * Loads the owner's small avatar, cropped round, into the header image.
     */
    private fun updateAvatar(avatarId: String) {
        avatarsLoader.loadRoundInto(avatarId, binding.conferenceOwnerAvatar, AvatarSize.SMALL, true)
    }

    /**
     * Hidden here means INVISIBLE rather than GONE, so hiding a view keeps its space and the
     * layout around it does not shift.
     */
    private fun View.setViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            setVisible()
        } else {
            setInvisible()
        }
    }

    /**
     * Tints both the background and the current icon, using white-transparent and active colors
     * for the active look and gray-transparent and normal colors otherwise.
     */
    private fun ImageToggleButton.setButtonActive(isActive: Boolean) {
        if (isActive) {
            DrawableCompat.setTint(
                background,
                ContextCompat.getColor(this@ConferenceScreenActivity, R.color.conference_buttons_background_white_transparent)
            )
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(this@ConferenceScreenActivity, R.color.conference_screen_buttons_color_active)
            )
        } else {
            DrawableCompat.setTint(
                background,
                ContextCompat.getColor(this@ConferenceScreenActivity, R.color.conference_buttons_background_gray_transparent)
            )
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(this@ConferenceScreenActivity, R.color.conference_screen_buttons_color)
            )
        }
    }

    /**
     * Computes the preview's target translationX for the shown-controls layout from the start and
     * end guide lines. It uses the untranslated left edge, the view's x minus its translationX, so
     * the result does not depend on the current translation. Simplified, it is (E - 0.4 × (E - S)
     * + P) / 2 - S; with start line S at 40, end line E at 1040 and untranslated left P at 700, it
     * gives (640 + 700) / 2 - 40 = 630.
     */
    internal fun calculateTransitionXPreview(): Float {
        return (
                (binding.endLine.x - (binding.endLine.x - binding.startLine.x) * 0.4f) - //right coord of width on 60% except start coord.
                        (binding.previewSurfaceContainer.x - binding.previewSurfaceContainer.translationX) //minus it's start coord.
                ) / 2 + //And divide two, because we need translation of this quantity on both sides from start coord and end coord.
                (binding.previewSurfaceContainer.x - binding.previewSurfaceContainer.translationX - binding.startLine.x) //Add to it differ of left side start coord from left coord of view.
    }

    /**
     * Builds the animators for showing every control. Header views fade from 0 to 1. If the close
     * container is not visible, the controls are coming back from an instant hide, so buttons
     * slide in from their off-screen ranges. Otherwise they animate only to 0 from whatever value
     * they have now.
     */
    private fun createAllShowAnimators(): List<ObjectAnimator> {
        val animList = mutableListOf<ObjectAnimator>()

        with(binding) {
            animList.add(ObjectAnimator.ofFloat(controlsPanelShadow, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceDuration, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceName, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerName, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerAvatar, "alpha", 0f, 1f))
            if (!closeBtnContainer.isVisible()) {
                animList.add(ObjectAnimator.ofFloat(screenshareBtn, "translationX", translationXAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(screenshareEllipse, "translationX", translationXAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(settingsBtn, "translationX", translationXAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(micMuteBtnContainer, "translationY", translationYAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(cameraMuteBtnContainer, "translationY", translationYAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(cameraSwitchBtnContainer, "translationY", translationYAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(closeBtnContainer, "translationY", translationYAnimRange, 0f))
            } else {
                animList.add(ObjectAnimator.ofFloat(screenshareBtn, "translationX", 0f))
                animList.add(ObjectAnimator.ofFloat(screenshareEllipse, "translationX", 0f))
                animList.add(ObjectAnimator.ofFloat(settingsBtn, "translationX", 0f))
                animList.add(ObjectAnimator.ofFloat(micMuteBtnContainer, "translationY", 0f))
                animList.add(ObjectAnimator.ofFloat(cameraMuteBtnContainer, "translationY", 0f))
                animList.add(ObjectAnimator.ofFloat(cameraSwitchBtnContainer, "translationY", 0f))
                animList.add(ObjectAnimator.ofFloat(closeBtnContainer, "translationY", 0f))
            }
            // Portrait only: the preview rises by the gap between the bottom line and the bottom
            // controls line, moves to calculateTransitionXPreview and shrinks to 60 percent, each
            // starting from its current value so an interrupted animation continues smoothly.
            if (!isLandscape) {
                animList.add(
                    ObjectAnimator.ofFloat(
                        previewSurfaceContainer,
                        "translationY",
                        previewSurfaceContainer.translationY,
                        -(bottomLine.y - bottomControlsLine.y)
                    )
                )
                animList.add(
                    ObjectAnimator.ofFloat(
                        previewSurfaceContainer,
                        "translationX",
                        previewSurfaceContainer.translationX,
                        calculateTransitionXPreview()

                    )
                )
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleX", previewSurfaceContainer.scaleX, 0.6f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleY", previewSurfaceContainer.scaleY, 0.6f))
            }
        }

        return animList
    }

    /**
     * Listener variant of the show animators: same header fades and preview movement, but only the
     * close container and settings button slide, since the media buttons are not used.
     */
    private fun createWebinarShowAnimators(): List<ObjectAnimator> {
        val animList = mutableListOf<ObjectAnimator>()

        with(binding) {
            animList.add(ObjectAnimator.ofFloat(controlsPanelShadow, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceDuration, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceName, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerName, "alpha", 0f, 1f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerAvatar, "alpha", 0f, 1f))
            if (!closeBtnContainer.isVisible()) {
                animList.add(ObjectAnimator.ofFloat(closeBtnContainer, "translationY", translationYAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(settingsBtn, "translationX", translationXAnimRange, 0f))
            } else {
                animList.add(ObjectAnimator.ofFloat(closeBtnContainer, "translationY", translationYAnimRange, 0f))
                animList.add(ObjectAnimator.ofFloat(settingsBtn, "translationX", 0f))
            }
            if (!isLandscape) {
                animList.add(
                    ObjectAnimator.ofFloat(
                        previewSurfaceContainer,
                        "translationY",
                        previewSurfaceContainer.translationY,
                        -(bottomLine.y - bottomControlsLine.y)
                    )
                )
                animList.add(
                    ObjectAnimator.ofFloat(
                        previewSurfaceContainer,
                        "translationX",
                        previewSurfaceContainer.translationX,
                        calculateTransitionXPreview()

                    )
                )
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleX", previewSurfaceContainer.scaleX, 0.6f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleY", previewSurfaceContainer.scaleY, 0.6f))
            }
        }
        return animList
    }

    /**
     * Builds the animators for hiding every control. Header views fade out, buttons animate from
     * their current values to the off-screen ranges, and in portrait the preview returns to zero
     * translation and full scale.
     */
    private fun createAllHideAnimators(): List<ObjectAnimator> {
        val animList = mutableListOf<ObjectAnimator>()

        with(binding) {
            animList.add(ObjectAnimator.ofFloat(controlsPanelShadow, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceDuration, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceName, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerName, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerAvatar, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(screenshareBtn, "translationX", translationXAnimRange))
            animList.add(ObjectAnimator.ofFloat(screenshareEllipse, "translationX", translationXAnimRange))
            animList.add(ObjectAnimator.ofFloat(settingsBtn, "translationX", translationXAnimRange))
            animList.add(ObjectAnimator.ofFloat(micMuteBtnContainer, "translationY", translationYAnimRange))
            animList.add(ObjectAnimator.ofFloat(cameraMuteBtnContainer, "translationY", translationYAnimRange))
            animList.add(ObjectAnimator.ofFloat(cameraSwitchBtnContainer, "translationY", translationYAnimRange))
            animList.add(ObjectAnimator.ofFloat(closeBtnContainer, "translationY", translationYAnimRange))
            if (!isLandscape) {
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "translationY", previewSurfaceContainer.translationY, 0f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "translationX", previewSurfaceContainer.translationX, 0f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleX", previewSurfaceContainer.scaleX, 1f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleY", previewSurfaceContainer.scaleY, 1f))
            }
        }
        return animList
    }

    /**
     * Listener variant of the hide animators; only the close container and settings button slide
     * away.
     */
    private fun createWebinarHideAnimators(): List<ObjectAnimator> {
        val animList = mutableListOf<ObjectAnimator>()

        with(binding) {
            animList.add(ObjectAnimator.ofFloat(controlsPanelShadow, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceDuration, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceName, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerName, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(conferenceOwnerAvatar, "alpha", 1f, 0f))
            animList.add(ObjectAnimator.ofFloat(closeBtnContainer, "translationY", translationYAnimRange))
            animList.add(ObjectAnimator.ofFloat(settingsBtn, "translationX", translationXAnimRange))
            if (!isLandscape) {
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "translationY", previewSurfaceContainer.translationY, 0f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "translationX", previewSurfaceContainer.translationX, 0f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleX", previewSurfaceContainer.scaleX, 1f))
                animList.add(ObjectAnimator.ofFloat(previewSurfaceContainer, "scaleY", previewSurfaceContainer.scaleY, 1f))
            }
        }
        return animList
    }

    /**
     * Caps the preview container at a square side of the smaller of 30 percent of the longer
     * screen side and 52.5 percent of the shorter. On a 1080 × 1920 screen that is min(576, 567) =
     * 567 pixels for both maximum width and maximum height.
     */
    private fun setupPIP() {
        val heightPixels = resources.displayMetrics.heightPixels
        val widthPixels = resources.displayMetrics.widthPixels
        val size = min((max(heightPixels, widthPixels) * 0.3).toInt(), (min(heightPixels, widthPixels) * 0.525).toInt())
        val mConstraintSet = ConstraintSet()
        // Cloning from the root and applying back changes only the preview's limits and keeps the
        // rest of the layout's constraints.
        mConstraintSet.clone(binding.root)
        mConstraintSet.constrainMaxHeight(R.id.preview_surface_container, size)
        mConstraintSet.constrainMaxWidth(R.id.preview_surface_container, size)
        mConstraintSet.applyTo(binding.root)
    }

    override fun destroyCompletely() {

    }
}
