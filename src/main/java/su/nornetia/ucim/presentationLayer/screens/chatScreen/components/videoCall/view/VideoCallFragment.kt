/*
 * Runs the video call screen: a full-screen main video container, a draggable picture-in-picture
 * preview, a title panel on top and a buttons panel at the bottom. The fragment gets a
 * VideoContentViewModel through an injected Provider and retain, sends clicks, contact picks and
 * drag results to it, and observes its streams to swap video surfaces, stubs, icons and control
 * states. Showing or hiding the controls slides both panels and the preview by translationY
 * together. After that animation, or any preview layout change, the preview is moved to the corner
 * held in previewPosition. The binding lives only from onCreateView to onDestroyView, which also
 * restores the volume stream, drops the system UI listener and signals dismissObservable.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.view

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.RequiresPermission
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import su.nornetia.mvvm.fragment.retain

import kotlinx.coroutines.channels.BroadcastChannel

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.databinding.ChatScreenVideoBinding
import su.nornetia.ucim.helpers.utils.postSafe
import su.nornetia.ucim.presentationLayer.common.extensions.addStartAndEndListener
import su.nornetia.ucim.presentationLayer.common.extensions.setInvisible
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setStartAndEndListener
import su.nornetia.ucim.presentationLayer.common.extensions.setSystemPanelsVisibility
import su.nornetia.ucim.presentationLayer.common.extensions.setTransparentNavigation
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewRestartInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvvm.MvvmFragmentBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.components.animations.ForwardBackwardAnimation
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dependencyInjection.VideoCallComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.GetContactsContract
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel

import javax.inject.Inject
import javax.inject.Provider

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class VideoCallFragment :
    MvvmFragmentBase(R.layout.chat_screen_video) {

    /**
     * Handed to retain below, which decides when to call it, so the view model can be shared
     * beyond a single view lifetime.
     */
    @Inject lateinit var viewModelProvider: Provider<VideoContentViewModel>

    @Inject lateinit var resourcesService: ResourcesServiceInterface
    @Inject lateinit var commonUIHelper: CommonUIHelperInterface
    @Inject lateinit var videoPreviewAnimation: ForwardBackwardAnimation

    /**
     * Capacity of one. trySend() never suspends, so it can be called from the lifecycle callbacks
     * below.
     */
    private var dismissObservable = BroadcastChannel<Unit>(1)
    /**
     * Gets its value from viewModelProvider, so it may only be read after inject() has filled the
     * injected fields.
     */
    internal val viewModel by retain { viewModelProvider }

    private var _binding: ChatScreenVideoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets _binding to null, so
     * callbacks that can fire late must check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Touch slop in pixels from the platform ViewConfiguration. It is lazy because context is only
     * usable once the fragment is attached. A preview release within this distance of its start
     * point counts as a tap.
     */
    private val dragTolerance by lazy {
        with(ViewConfiguration.get(context)) { scaledTouchSlop }
    }

    /**
     * Offset between the preview's position and the finger's raw screen point at ACTION_DOWN, so
     * the preview does not jump under the finger. Example: view.x 600 and rawX 650 give pipDX -50,
     * and a move to rawX 700 puts the preview at x 650.
     */
    private var pipDX = 0f
    private var pipDY = 0f

    /**
     * Preview position at ACTION_DOWN, compared on ACTION_UP with the final position to tell a tap
     * from a drag.
     */
    private var pipStartX = 0f
    private var pipStartY = 0f

    private var buttonsPanelMargin: Float = 0f

    private var header: ViewRestartInterface? = null

    /**
     * Flipped by setControlsVisibilityInternal right after its animation starts. Read by the range
     * getters, the preview movement bounds and the system UI listener.
     */
    private var controlsHidden: Boolean = false
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. While it is set, layout changes do
     * not snap the preview to a corner under the user's finger.
     */
    private var isPreviewDragInProgress: Boolean = false
    /**
     * Stays false until the first controlsShowingState value of this view has been handled, which
     * decides whether a hide is animated at once or applied quietly.
     */
    private var isInitialContolsShowingStateApplied: Boolean = false
    private var _buttonsTranslationYAnimRange: Float = 0f

    /**
     * Recomputed only while the controls are visible. Once hidden, buttonsPanel.y includes the
     * translation, so the distance would come out near zero. Example: root height 2000 and panel y
     * 1800 give 200. After hiding, y becomes 2000 and a fresh value would be 0, so the cached 200
     * is used to bring the panel back.
     */
    private val buttonsTranslationYAnimRange: Float
        get() {
            if (!controlsHidden) {
                _buttonsTranslationYAnimRange =
                    binding.videoCallRoot.height.toFloat() - binding.buttonsPanel.y
            }
            return _buttonsTranslationYAnimRange
        }
    /**
     * Negative, so hiding moves the title panel up by exactly its own height.
     */
    private val titleTranslationYAnimRange: Float
        get() = -binding.titlePanel.height.toFloat()
    /**
     * The preview travels with the panel it sits next to: the buttons range (downward) in a bottom
     * corner, the title range (upward) in a top corner.
     */
    private val pipTranslationYAnimRange: Float
        get() {
            if (viewModel.previewPosition.value == VideoContentViewModel.PreviewPosition.LEFT_BOTTOM
                || viewModel.previewPosition.value == VideoContentViewModel.PreviewPosition.RIGHT_BOTTOM
            ) {
                return buttonsTranslationYAnimRange
            } else {
                return titleTranslationYAnimRange
            }
        }

    /**
     * Built anew on every read, because the targets depend on current sizes and translations. The
     * panels get absolute targets, while the preview target is relative to its current
     * translationY. Example: preview in a bottom corner at translationY 0 with a range of 200
     * targets 200.
     */
    private val hideAllAnimators: List<ObjectAnimator>
        get() = mutableListOf<ObjectAnimator>().apply {
            add(ObjectAnimator.ofFloat(
                binding.buttonsPanel,
                "translationY",
                buttonsTranslationYAnimRange
            ))
            add(ObjectAnimator.ofFloat(
                binding.titlePanel,
                "translationY",
                titleTranslationYAnimRange
            ))
            add(ObjectAnimator.ofFloat(
                binding.videoPreviewVideo,
                "translationY",
                binding.videoPreviewVideo.translationY + pipTranslationYAnimRange
            ))
        }

    /**
     * Mirror of hideAllAnimators: the panels return to 0, and the preview subtracts the same
     * range. While the controls are hidden, the buttons range is the cached one, so showing
     * reverses the last hide for the same corner.
     */
    private val showAllAnimators: List<ObjectAnimator>
        get() = mutableListOf<ObjectAnimator>().apply {
            add(ObjectAnimator.ofFloat(
                binding.buttonsPanel,
                "translationY",
                0f
            ))
            add(ObjectAnimator.ofFloat(
                binding.titlePanel,
                "translationY",
                0f
            ))
            add(ObjectAnimator.ofFloat(
                binding.videoPreviewVideo,
                "translationY",
                binding.videoPreviewVideo.translationY - pipTranslationYAnimRange
            ))
        }

    override fun inject() {
        App.injections
            .getComponent<VideoCallComponent>(arguments?.getParcelable<ChatScreenCallParams>(
                SCREEN_PARAMS_KEY) as ChatScreenCallParams)
            .inject(this)
    }

    /**
     * Drops the component by its class, as the counterpart of inject().
     */
    override fun releaseInjection() {
        App.injections.releaseComponent(VideoCallComponent::class)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = ChatScreenVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        // Applies transparent navigation each time a child fragment attaches to this one.
        activity?.setTransparentNavigation()
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresPermission(Manifest.permission.CAMERA)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with releaseContext in onDestroyView, so the view model holds a context only
        // while this view exists.
        viewModel.applyContext(requireContext())

        // Hardware volume keys change the voice call stream while this screen is shown.
        // onDestroyView resets this.
        activity?.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)

        // Registered in onViewCreated, before the fragment is started, as the Activity Result API
        // requires. A null result, for example when nothing was picked, is ignored.
        val addParticipantContract = registerForActivityResult(GetContactsContract()) { contacts ->
            contacts?.let(viewModel::onContactsIdsReceivedToAddToActiveCall)
        }

        with(binding.titlePanel) {
            setBackToChatButtonClickListener { viewModel.onBackButtonClick() }

            setAudioSourceButtonClickListener { viewModel.onChangeAudioSourceButtonClick() }

            setAddParticipantToChatButtonClickListener {
                // The contract input comes from the view model, so the picker receives the users
                // who are already in the call.
                addParticipantContract.launch(viewModel.alreadyAddedUsersParams)
            }
        }

        with(binding.buttonsPanel) {
            setEndCallButtonClickListener { viewModel.onEndCallButtonClick() }

            setOutgoingAudioCheckStateChangeListener(viewModel::onOutgoingAudioCheckStateChanged)
            setOutgoingVideoCheckStateChangeListener(viewModel::onOutgoingVideoCheckStateChanged)

            setCameraSwitchButtonClickListener { viewModel.onSwitchCameraButtonClick() }
            setAudioSourceButtonClickListener { viewModel.onChangeAudioSourceButtonClick() }
        }

        binding.videoCallRoot.setOneClickListener { viewModel.onRootClick() }
        binding.videoPreviewVideo.setOneClickListener { viewModel.onPreviewClick() }

        // Each setup step only registers observers or listeners on views that already exist,
        // because the binding was set in onCreateView.
        setupAnimations()
        setupPIP()

        setupMainContent()
        setupPipContent()

        setupTitle()
        setupTimer()

        setupControls()

        setupAddParticipantsToVideoCallButton()

        setupSystemPanelsVisibilityListener()
    }

    private fun setupAddParticipantsToVideoCallButton() {
        // ACTIVE shows the add-participant button, INACTIVE and NONE hide it, and any other value
        // leaves it as it is.
        viewModel.addingUserState.observeWhenCreated { addingUserState: VideoContentViewModel.ControlState ->
            when(addingUserState) {
                VideoContentViewModel.ControlState.INACTIVE,
                VideoContentViewModel.ControlState.NONE -> {
                    binding.titlePanel.hideAddParticipantsToVideoCallButton()
                }

                VideoContentViewModel.ControlState.ACTIVE -> {
                    binding.titlePanel.showAddParticipantsToVideoCallButton()
                }
                else -> Unit
            }
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        // Forwarded so the view model can react each time the screen returns to the foreground.
        viewModel.onResume()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // From here on, binding throws, which is why the controls animation end listener checks
        // _binding.
        _binding = null

        viewModel.releaseContext()

        // Undoes the voice call volume stream set in onViewCreated.
        activity?.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE)

        // Removes the listener so the decor view no longer calls back into a fragment without a
        // view.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)

        // Tells any dismissObservable subscribers that this view is gone.
        dismissObservable.trySend(Unit)
    }

    /**
     * A restart sends the same dismiss signal as destroying the view.
     */
    override fun restartChilds() {
        dismissObservable.trySend(Unit)
    }

    private fun setupControls() {
        // Reset for every new view, so the first state delivered after recreation is again treated
        // as the initial one.
        isInitialContolsShowingStateApplied = false

        // Observed only while resumed. The flag is set after any value, even one that falls to
        // else, so only the very first value can take the quiet path.
        viewModel.controlsShowingState.observeWhenResumed {
            when (it) {
                VideoContentViewModel.ControlsShowing.SHOW -> {
                    setControlsVisibility(true)
                }
                VideoContentViewModel.ControlsShowing.HIDE -> {
                    setControlsVisibility(false)
                }
                else -> Unit
            }
            isInitialContolsShowingStateApplied = true
        }

        // Audio source button placement: with no camera switch, the button goes in the buttons
        // panel if any audio source exists. With a camera switch and an audio source, it moves to
        // the header. With no audio source, it is hidden in both places.
        viewModel.controlsState.observeWhenCreated { controlsState ->

            when {
                controlsState.cameraSwitchControl == VideoContentViewModel.ControlState.NONE -> {
                    if (controlsState.audioSourceSourceControl == VideoContentViewModel.AudioSourceControlState.NONE) {
                        hideAudioSourceButtonInControls()
                        hideAudioSourceButtonInHeader()
                    } else {
                        showAudioSourceButtonInControls()
                        hideAudioSourceButtonInHeader()
                    }
                }
                controlsState.audioSourceSourceControl == VideoContentViewModel.AudioSourceControlState.NONE -> {
                    hideAudioSourceButtonInControls()
                    hideAudioSourceButtonInHeader()
                }
                else -> {
                    hideAudioSourceButtonInControls()
                    showAudioSourceButtonInHeader()
                }
            }

            // The output icon is updated in both panels, so whichever one shows the button stays
            // in sync. An unlisted value keeps the current icons.
            when (controlsState.audioSourceSourceControl) {
                VideoContentViewModel.AudioSourceControlState.EARPIECE -> setEarpieceAsAudioOutput()
                VideoContentViewModel.AudioSourceControlState.SPEAKERPHONE -> setSpeakerphoneAsAudioOutput()
                VideoContentViewModel.AudioSourceControlState.WIRED_HEADSET -> setHeadsetAsAudioOutput()
                VideoContentViewModel.AudioSourceControlState.BLUETOOTH -> setBluetoothAsAudioOutput()
                else -> Unit
            }

            // The check state means muted: ACTIVE (sound going out) is unchecked, INACTIVE is
            // checked, and NONE hides the toggle.
            when (controlsState.audioControl) {
                VideoContentViewModel.ControlState.NONE -> {
                    binding.buttonsPanel.hideOutgoingAudioMuteCheckState()
                }
                VideoContentViewModel.ControlState.ACTIVE -> {
                    binding.buttonsPanel.setOutgoingAudioMuteCheckState(isChecked = false)
                }
                VideoContentViewModel.ControlState.INACTIVE -> {
                    binding.buttonsPanel.setOutgoingAudioMuteCheckState(isChecked = true)
                }
                else -> {}
            }
            // The switch button stays visible for both ACTIVE and INACTIVE; only NONE hides it.
            when (controlsState.cameraSwitchControl) {
                VideoContentViewModel.ControlState.NONE -> {
                    binding.buttonsPanel.hideCameraSwitchButton()
                }
                VideoContentViewModel.ControlState.ACTIVE -> {
                    binding.buttonsPanel.showCameraSwitchButton()
                }
                VideoContentViewModel.ControlState.INACTIVE -> {
                    binding.buttonsPanel.showCameraSwitchButton()
                }
                else -> {}
            }
            // Same mapping as audio: ACTIVE is unchecked, INACTIVE is checked as muted, and NONE
            // hides the toggle.
            when (controlsState.videoControl) {
                VideoContentViewModel.ControlState.NONE -> {
                    binding.buttonsPanel.hideOutgoingVideoMuteCheckState()
                }
                VideoContentViewModel.ControlState.ACTIVE -> {
                    binding.buttonsPanel.setOutgoingVideoMuteCheckState(isChecked = false)
                }
                VideoContentViewModel.ControlState.INACTIVE -> {
                    binding.buttonsPanel.setOutgoingVideoMuteCheckState(isChecked = true)
                }
                else -> {}
            }
        }
    }

    private fun setupTimer() {
        // Each timer value is passed straight to the title panel's duration text.
        viewModel.callTimer.observeWhenCreated(binding.titlePanel::setDuration)
    }

    private fun setupTitle() {
        // Title and unread count are forwarded unchanged to the title panel.
        viewModel.title.observeWhenCreated(binding.titlePanel::setTitle)
        viewModel.unreadMessageCount.observeWhenCreated(binding.titlePanel::updateUnreadMessagesCount)
    }

    /**
     * VideoStream shows the preview with its surface attached. AvatarStub and Connecting show the
     * preview frame with only the progress indicator. None and Stub hide the whole preview.
     */
    private fun setupPipContent() {
        viewModel.pipContentState.observeWhenCreated {
            val contentState = it
            when (contentState) {
                is VideoContentViewModel.ContentState.VideoStream -> {
                    setPreviewConnectionInProgressVisibility(isVisible = false)
                    setPreviewSurfaceVisibility(isVisible = true)
                    setPreviewVisibility(isVisible = true)

                    // get()!! throws if the held view is null, so a VideoStream state must carry a
                    // live view.
                    setPreviewSurface(contentState.videoView.get()!!, attach = true)
                }
                is VideoContentViewModel.ContentState.AvatarStub -> {
                    setPreviewConnectionInProgressVisibility(isVisible = true)
                    setPreviewSurfaceVisibility(isVisible = false)
                    setPreviewVisibility(isVisible = true)
                }
                is VideoContentViewModel.ContentState.None -> {
                    setPreviewConnectionInProgressVisibility(isVisible = false)
                    setPreviewSurfaceVisibility(isVisible = false)
                    setPreviewVisibility(isVisible = false)
                }
                is VideoContentViewModel.ContentState.Stub -> {
                    setPreviewConnectionInProgressVisibility(isVisible = false)
                    setPreviewSurfaceVisibility(isVisible = false)
                    setPreviewVisibility(isVisible = false)
                }
                is VideoContentViewModel.ContentState.Connecting -> {
                    setPreviewConnectionInProgressVisibility(isVisible = true)
                    setPreviewSurfaceVisibility(isVisible = false)
                    setPreviewVisibility(isVisible = true)
                }
            }
        }
    }

    private fun setupMainContent() {

        // VideoStream swaps in the remote surface. AvatarStub and Connecting fill the muted stub
        // with avatar and text. Stub shows the stub without new content. None only hides the
        // surface and progress and leaves the stub's visibility as the previous state set it.
        viewModel.mainContentState.observeWhenCreated {
            val contentState = it
            when (contentState) {
                is VideoContentViewModel.ContentState.VideoStream -> {
                    setMainConnectionInProgressVisibility(isVisible = false)
                    setMainVideoMuteStubVisibility(isVisible = false)
                    setMainSurfaceVisibility(isVisible = true)

                    setMainSurface(surface = contentState.videoView.get()!!, attach = true)
                }
                is VideoContentViewModel.ContentState.AvatarStub -> {
                    // The stub is filled before it is made visible, so it never shows stale avatar
                    // or text.
                    binding.mutedVideo.init(contentState.avatarResourceId, contentState.stubText)

                    setMainConnectionInProgressVisibility(isVisible = false)
                    setMainVideoMuteStubVisibility(isVisible = true)
                    setMainSurfaceVisibility(isVisible = false)
                }
                is VideoContentViewModel.ContentState.None -> {
                    setMainConnectionInProgressVisibility(isVisible = false)
                    setMainSurfaceVisibility(isVisible = false)
                }
                is VideoContentViewModel.ContentState.Stub -> {
                    setMainConnectionInProgressVisibility(isVisible = false)
                    setMainSurfaceVisibility(isVisible = false)
                    setMainVideoMuteStubVisibility(isVisible = true)
                }
                is VideoContentViewModel.ContentState.Connecting -> {
                    binding.mutedVideo.init(contentState.avatarResourceId, contentState.stubText)

                    // Main content progress is shown through the title panel (see
                    // setMainConnectionInProgressVisibility), while the stub stays on screen.
                    setMainConnectionInProgressVisibility(isVisible = true)
                    setMainVideoMuteStubVisibility(isVisible = true)
                    setMainSurfaceVisibility(isVisible = false)
                }
            }
        }
    }

    /**
     * When the system bars reappear (the fullscreen flag is cleared) while the controls are
     * hidden, the bars are hidden again, keeping them in step with the controls.
     */
    private fun setupSystemPanelsVisibilityListener() {
        activity
            ?.window
            ?.decorView
            ?.setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0 && controlsHidden) {
                    activity?.setSystemPanelsVisibility(false)
                }
            }
    }

    /**
     * A view can have only one parent, so the surface is first removed from any previous
     * container. The container is then emptied so it holds a single surface. The detach path only
     * removes the given view.
     */
    private fun setMainSurface(surface: ViewGroup, attach: Boolean) {
        if (attach) {
            if (surface.parent != null) {
                (surface.parent as ViewGroup).removeView(surface)
            }

            binding.mainSurfaceContainer.removeAllViews()

            binding.mainSurfaceContainer.addView(surface, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        } else {
            binding.mainSurfaceContainer.removeView(surface)
        }
    }

    /**
     * Attaching and detaching are delegated to the preview view, which owns its own surface
     * container.
     */
    private fun setPreviewSurface(surface: ViewGroup, attach: Boolean) {
        if (attach) {
            binding.videoPreviewVideo.attachSurface(surface)
        } else {
            binding.videoPreviewVideo.detachSurface(surface)
        }
    }

    private fun setMainSurfaceVisibility(isVisible: Boolean) {
        setViewVisibility(binding.mainSurfaceContainer, isVisible)
    }

    private fun setMainConnectionInProgressVisibility(isVisible: Boolean) {
        // Main content progress appears in the title panel, not over the video area.
        binding.titlePanel.setConnecting(isVisible)
    }

    private fun setMainVideoMuteStubVisibility(isVisible: Boolean) {
        setViewVisibility(binding.mutedVideo, isVisible)
    }

    private fun setPreviewVisibility(isVisible: Boolean) {
        setViewVisibility(binding.videoPreviewVideo, isVisible)
    }

    private fun setPreviewSurfaceVisibility(isVisible: Boolean) {
        binding.videoPreviewVideo.setSurfaceVisibility(isVisible)
    }

    private fun setPreviewConnectionInProgressVisibility(isVisible: Boolean) {
        binding.videoPreviewVideo.setConnectionInProgressVisibility(isVisible)
    }

    /**
     * After the first state, or for any show, the change animates over 350 ms and the system bars
     * follow. A first HIDE goes through the posted branch with zero duration and leaves the system
     * bars untouched.
     */
    private fun setControlsVisibility(isVisible: Boolean) {
        if (isInitialContolsShowingStateApplied || isVisible) {
            setControlsVisibilityInternal(isVisible, 350)
            activity?.setSystemPanelsVisibility(isVisible)
        } else {
            // Для случая, если начальное состояние показа контролов - скрыть,
            // при открытии экрана показывать эти контролы не будем, но сами анимируем
            // их для возможного последующего отображения

            Handler(Looper.getMainLooper()).post {
                // Posted to the main looper, so it runs after the current observer call returns.
                setControlsVisibilityInternal(isVisible, 0)
            }
        }
    }

    private fun setControlsVisibilityInternal(isVisible: Boolean, animDuration: Long) {
        // The animators are built here, while controlsHidden still holds its old value, so a hide
        // still takes the buttons range from the visible layout.
        val set = AnimatorSet().apply {
            duration = animDuration
            playTogether((if (isVisible) showAllAnimators else hideAllAnimators))

            // While the set runs, isPreviewAnimationInProgress stops layout changes from
            // re-snapping the preview. At the end the preview is moved to its corner using bounds
            // that already reflect the new controlsHidden.
            addStartAndEndListener(
                onStartListener = {
                    isPreviewAnimationInProgress = true
                    if (isVisible) {
                        // Panels are made visible at the start of a show, so they are seen sliding
                        // in rather than appearing at the end.
                        setVisible(binding.titlePanel, binding.buttonsPanel)
                    }
                },
                onEndListener = {
                    isPreviewAnimationInProgress = false
                    // An animation that ends after onDestroyView leaves the gone view alone.
                    if (_binding == null) return@addStartAndEndListener
                    movePreviewTo(viewModel.previewPosition.value)
                    if (!isVisible) {
                        // Hidden panels are made invisible once they are off screen.
                        setInvisible(binding.titlePanel, binding.buttonsPanel)
                    } else {
                        setVisible(binding.titlePanel, binding.buttonsPanel)
                    }
                }
            )
        }

        // Started before controlsHidden flips, so the end listener and later getters see the new
        // state.
        set.start()

        // Changed right away, not at animation end, so the movement bounds and system UI listener
        // use the target state during the slide.
        controlsHidden = !isVisible
    }

    private fun setEarpieceAsAudioOutput() {
        // Every audio output setter updates the icon in both panels, so the button shows the same
        // icon wherever it is placed.
        binding.buttonsPanel.setEarpieceForAudioOutputIcon()
        binding.titlePanel.setEarpieceForAudioOutputIcon()
    }

    private fun setSpeakerphoneAsAudioOutput() {
        binding.buttonsPanel.setSpeakerphoneForAudioOutputIcon()
        binding.titlePanel.setSpeakerphoneForAudioOutputIcon()
    }

    private fun setHeadsetAsAudioOutput() {
        binding.buttonsPanel.setHeadsetForAudioOutputIcon()
        binding.titlePanel.setHeadsetForAudioOutputIcon()
    }

    private fun setBluetoothAsAudioOutput() {
        binding.buttonsPanel.setBluetoothForAudioOutputIcon()
        binding.titlePanel.setBluetoothForAudioOutputIcon()
    }

    private fun showAudioSourceButtonInControls() {
        binding.buttonsPanel.showAudioSourceButton()
    }

    private fun hideAudioSourceButtonInControls() {
        binding.buttonsPanel.hideAudioOutputSourceButton()
    }

    private fun showAudioSourceButtonInHeader() {
        binding.titlePanel.setAudioSourceButtonVisible(true)
    }

    private fun hideAudioSourceButtonInHeader() {
        binding.titlePanel.setAudioSourceButtonVisible(false)
    }

    /**
     * Returns the allowed range for the preview's top-left point within the main container.
     * Example: container width 1080, preview 300x400, margin 24 give left 24 and right 756. With a
     * 150 px title panel, top is 174, or 24 when the controls are hidden. With buttons panel y at
     * 1800, bottom is 1376. Because y includes translation, hidden controls let the preview go
     * lower.
     */
    private fun calculateMovementRectPreview(): Rect {
        val pipH = binding.videoPreviewVideo.height
        val pipW = binding.videoPreviewVideo.width
        val pipDiffHalfX = (binding.videoPreviewVideo.width - pipW) / 2
        val pipDiffHalfY = (binding.videoPreviewVideo.height - pipH) / 2
        val container = binding.mainSurfaceContainer
        val lim = resources.getDimensionPixelSize(R.dimen.video_call_pip_margin)
        val lt = lim - pipDiffHalfX
        val rb = container.width - binding.videoPreviewVideo.width - lim + pipDiffHalfX
        val lft = if (controlsHidden) lim - pipDiffHalfY else binding.titlePanel.height + lim - pipDiffHalfY
        val lb = binding.buttonsPanel.y.toInt() - binding.videoPreviewVideo.height -
                lim + pipDiffHalfY
        return Rect(lt, lft, rb, lb)
    }

    /**
     * Set both by the controls animation and by the preview move animation. The layout change
     * listener skips snapping while it is true.
     */
    private var isPreviewAnimationInProgress = false
    /**
     * Duration in milliseconds of each preview move to a corner.
     */
    private val pipAnimDuration = 250L

    /**
     * Runs through postSafe on the root, so the bounds are measured later rather than inside the
     * caller. Each corner maps to the matching corner of the movement rect, and x and y are
     * animated to those absolute values.
     */
    internal fun movePreviewTo(previewPosition: VideoContentViewModel.PreviewPosition) {
        binding.root.postSafe {
            val movementRect = calculateMovementRectPreview()

            val point = when (previewPosition) {
                VideoContentViewModel.PreviewPosition.LEFT_TOP ->
                    VideoContentViewModel.Point(movementRect.left, movementRect.top)

                VideoContentViewModel.PreviewPosition.RIGHT_TOP ->
                    VideoContentViewModel.Point(movementRect.right, movementRect.top)

                VideoContentViewModel.PreviewPosition.RIGHT_BOTTOM ->
                    VideoContentViewModel.Point(movementRect.right, movementRect.bottom)

                VideoContentViewModel.PreviewPosition.LEFT_BOTTOM ->
                    VideoContentViewModel.Point(movementRect.left, movementRect.bottom)
            }

            binding.videoPreviewVideo
                .animate()
                .x(point.x.toFloat())
                .y(point.y.toFloat())
                .setDuration(pipAnimDuration)
                .setStartAndEndListener(
                    onStartListener = {
                        isPreviewAnimationInProgress = true
                    },
                    onEndListener = {
                        isPreviewAnimationInProgress = false
                    }
                )
                .start()
        }
    }

    private fun setupAnimations() {
        // Every previewPosition value, including the first one delivered, animates the preview to
        // that corner.
        viewModel.previewPosition.observeWhenCreated(::movePreviewTo)

        // The bounds are recomputed on every event, so a drag respects the current controls state.
        binding.videoPreviewVideo.setOnTouchListener { view, motionEvent ->
            val containerW = binding.mainSurfaceContainer.width
            val movementRect = calculateMovementRectPreview()

            // The center of the preview's movement area (container middle horizontally, bounds
            // middle vertically) is sent on release. With it the view model gets the release point
            // and can relate the release to that area.
            val mainSurfaceCenterX = containerW / 2
            val mainSurfaceCenterY = movementRect.top +
                (movementRect.bottom - movementRect.top) / 2

            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isPreviewDragInProgress = true

                    pipStartX = view.x
                    pipStartY = view.y

                    pipDX = view.x - motionEvent.rawX
                    pipDY = view.y - motionEvent.rawY
                }
                // The preview follows the finger through the offset taken at ACTION_DOWN, clamped
                // so it never leaves the movement rect.
                MotionEvent.ACTION_MOVE -> {
                    view.x = calculateNewPosition(
                        motionEvent.rawX + pipDX,
                        movementRect.left,
                        movementRect.right
                    )
                    view.y = calculateNewPosition(
                        motionEvent.rawY + pipDY,
                        movementRect.top,
                        movementRect.bottom
                    )
                }
                MotionEvent.ACTION_UP -> {
                    isPreviewDragInProgress = false

                    // Sent on every release, taps included. If the view model changes
                    // previewPosition, the observer registered above animates the preview to the
                    // new corner.
                    viewModel.onPreviewDragEnded(
                        VideoContentViewModel.Point(mainSurfaceCenterX, mainSurfaceCenterY),
                        VideoContentViewModel.PointF(motionEvent.rawX, motionEvent.rawY)
                    )

                    // Movement within the touch slop on both axes is treated as a tap, and
                    // performClick runs the preview's click handling.
                    if (abs(view.x - pipStartX) <= dragTolerance &&
                        abs(view.y - pipStartY) <= dragTolerance) {
                        view.performClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    isPreviewDragInProgress = false
                }
                else -> return@setOnTouchListener false
            }

            true
        }
    }

    /**
     * Caps the preview at the smaller of 20% of the longer screen side and 35% of the shorter one.
     * Example: 1080x2400 gives min(480, 378) = 378 px for both width and height. A layout change
     * listener then re-snaps the preview whenever its bounds change, unless an animation or drag
     * is running.
     */
    private fun setupPIP() {
        val heightPx = resources.displayMetrics.heightPixels
        val widthPx = resources.displayMetrics.widthPixels

        val pipMaxSize = min((max(heightPx, widthPx) * 0.2).toInt(),
            (min(heightPx, widthPx) * 0.35).toInt())

        ConstraintSet().apply {
            clone(binding.root)
            constrainMaxHeight(R.id.video_preview_video, pipMaxSize)
            constrainMaxWidth(R.id.video_preview_video, pipMaxSize)
            applyTo(binding.root)
        }

        binding.videoPreviewVideo.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!isPreviewAnimationInProgress && !isPreviewDragInProgress) {
                movePreviewTo(viewModel.previewPosition.value)
            }
        }
    }

    private fun setViewVisibility(view: View, isVisible: Boolean) {
        // Hiding uses the setInvisible extension, the same one the controls animation uses for the
        // panels.
        if (isVisible) {
            view.setVisible()
        } else {
            view.setInvisible()
        }
    }

    /**
     * Clamps newValue to the range min to max. Example: min 24, max 756 turn 800 into 756 and 10
     * into 24, and leave 300 unchanged.
     */
    private fun calculateNewPosition(newValue: Float, min: Int, max: Int): Float {
        var result: Float = newValue

        if (result < min) {
            result = min.toFloat()
        } else if (result > max) {
            result = max.toFloat()
        }

        return result
    }

    companion object {
        /**
         * Public tag string for this screen.
         */
        const val TAG = "VIDEO"

        /**
         * Bundle key under which create() stores the call params that inject() reads back.
         */
        private const val SCREEN_PARAMS_KEY = "SCREEN_PARAMS_KEY"

        /**
         * The only way shown to pass call params in. inject() reads them from the arguments and
         * throws without them.
         */
        fun create(callParams: ChatScreenCallParams): VideoCallFragment {
            return VideoCallFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SCREEN_PARAMS_KEY, callParams)
                }
            }
        }
    }
}
