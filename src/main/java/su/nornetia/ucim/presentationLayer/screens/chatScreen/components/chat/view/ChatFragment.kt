/*
 * Hosts a chat screen made of a header, a chat area and an input field, with a draggable video
 * preview floating above them. Lifecycle calls from the MVP base are forwarded to each child in
 * turn (init, detach, destroy, restart), and the header view is built on request and placed in the
 * header container. The preview is size-limited by setupPIP, dragged by a touch listener that
 * clamps it to the rectangle from calculateMovementRectPreview, and animated to a corner by
 * movePreviewTo. A layout-change listener snaps it back to the presenter's corner unless the
 * animation or drag flag shared with those paths is set.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.databinding.ChatScreenChatBinding
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.presentationLayer.common.extensions.isVisible
import su.nornetia.ucim.presentationLayer.common.extensions.setStartAndEndListener
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentRestartableBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewRestartInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view.HeaderGroupView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view.HeaderP2PView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.dependencyInjection.ChatComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.presenter.ChatPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel.PreviewPosition.LEFT_BOTTOM
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel.PreviewPosition.LEFT_TOP
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel.PreviewPosition.RIGHT_BOTTOM
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel.PreviewPosition.RIGHT_TOP

class ChatFragment : MvpFragmentRestartableBase<ChatFragmentInterface, ChatPresenterInterface>(R.layout.chat_screen_chat, true), ChatFragmentInterface, BackButtonListener {
    companion object{
        const val TAG = "CHAT"

        fun create(): ChatFragment = ChatFragment()
    }

    /**
     * Set in onCreateView; the non-null binding getter throws if any method reads it before
     * inflation.
     */
    private var _binding: ChatScreenChatBinding? = null

    /**
     * Current header view, null until createP2PHeader or createGroupHeader runs and again after
     * restartChilds removes it.
     */
    private var header: ViewRestartInterface? = null

    override val isViewVisible: Boolean
        get() = isVisible

    override fun inject() = App.injections.getComponent<ChatComponent>().inject(this)

    /**
     * The per-room view component is released before the chat component it was obtained alongside.
     */
    override fun releaseInjection() {
        App.injections.release<ChatViewComponent>()
        App.injections.release<ChatComponent>()
    }

    private val binding: ChatScreenChatBinding
        get() = _binding!!

    /**
     * Touch slop in pixels, used at ACTION_UP to tell a tap from a drag; lazy because the context
     * is only available once the fragment is attached.
     */
    val dragTolerance by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    /**
     * Corner snap animation length in milliseconds.
     */
    val pipAnimDuration: Long = 250
    private var isPreviewAnimationInProgress = false

    private var isPreviewDragInProgress: Boolean = false
    /**
     * Skipping while animating or dragging keeps a layout pass from restarting the snap under a
     * running animation or the user's finger.
     */
    private val previewLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (isPreviewAnimationInProgress || isPreviewDragInProgress) return@OnLayoutChangeListener
        movePreviewTo(presenter.getPreviewPosition())
    }
    /**
     * Offset from finger to view origin captured at ACTION_DOWN, so ACTION_MOVE keeps the grab
     * point under the finger instead of jumping the view's corner to it.
     */
    var pipDX = 0f
    var pipDY = 0f
    /**
     * View position at ACTION_DOWN, compared at ACTION_UP to detect a tap.
     */
    var pipStartX = 0f
    var pipStartY = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChatScreenChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: injected components are released and re-obtained before the presenter learns
     * the new room id, and the view is reattached and its touch handling set up only afterwards.
     */
    override fun changeP2PChatToGroup(newChatRoomId: String) {
        this.releaseOnRestart()
        inject()
        presenter.onP2PChatChangedToGroup(newChatRoomId)
        attachView()
        setupView()
    }

    override fun setupView() {
        setupAnimations()
    }

    override fun onResume() {
        super.onResume()

        presenter.onViewResumed()
    }

    override fun detachView() {
        super.detachView()
        header?.onDetach()
        binding.chatArea.onDetach()
        binding.inputField.onDetach()
    }

    override fun finishView() {
        super.finishView()

        header?.onDestroy()

        binding.chatArea.onDestroy()
        binding.inputField.onDestroy()
    }

    /**
     * Children restart first; the header is then removed and nulled so the next createP2PHeader or
     * createGroupHeader adds a fresh one.
     */
    override fun restartChilds() {
        header?.onRestart()
        binding.chatArea.onRestart()
        binding.inputField.onRestart()

        header?.let { binding.headerContainer.removeView(it as View) }
        header = null
    }

    /**
     * Obtains the view component keyed by this room id before the children initialise with the
     * same id; a header must already exist or the !! throws.
     */
    override fun initChilds(chatRoom: ChatRoom){
        App.injections.getComponent<ChatViewComponent>(chatRoom.chatRoomId)

        header!!.onInit(chatRoom.chatRoomId)
        binding.chatArea.onInit(chatRoom.chatRoomId)
        binding.inputField.onInit(chatRoom.chatRoomId)
    }

    /**
     * Only the input field is asked; if it does not handle back, false is returned.
     */
    override fun onBackPressed(): Boolean =
        (binding.inputField as? BackButtonListener)?.onBackPressed() ?: false

    override fun onStart() {
        super.onStart()

        header?.onActive()
    }

    override fun createP2PHeader() = registerHeader { HeaderP2PView(requireContext()) }

    override fun createGroupHeader() = registerHeader{ HeaderGroupView(requireContext()) }

    /**
     * Requires the host activity to be an ActivityBase, otherwise the cast throws.
     */
    override fun setFullScreenProgressVisibility(isVisible: Boolean) {
        (activity as ActivityBase).apply {
            setFullscreenProgressVisibility(isVisible)
        }
    }

    override fun setVideoPreviewVisibility(isVisible: Boolean){
        // INVISIBLE rather than GONE keeps the preview measured, so its width and height stay
        // usable in calculateMovementRectPreview.
        binding.videoPreviewChat.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun attachVideoPreviewSurface(surface: ViewGroup) {
        binding.videoPreviewChat.attachSurface(surface)
    }

    override fun detachVideoPreviewSurface(surface: ViewGroup) = binding.videoPreviewChat.detachSurface(surface)
    /**
     * Size limits and the layout listener are reapplied on every surface visibility change.
     */
    override fun setVideoPreviewSurfaceVisibility(isVisible: Boolean) {
        setupPIP()
        binding.videoPreviewChat.setSurfaceVisibility(isVisible)
    }
    override fun setVideoPreviewConnectionInProgressVisibility(isVisible: Boolean) {
        binding.videoPreviewChat.setConnectionInProgressVisibility(isVisible)
    }

    override fun setPreviewVideoMuteStubVisibility(isVisible: Boolean) = binding.videoPreviewChat.setVideoMuteStubVisibility(isVisible)

    override fun initPreviewVideoMuteStub(avatarResourceId: String?, stubText: String) = binding.videoPreviewChat.initVideoMuteStubVisibility(avatarResourceId, stubText)

    override fun movePreviewTo(previewPosition: VideoContentViewModel.PreviewPosition) {
        // Posting defers the move until pending layout is done, so the sizes read below are
        // current.
        binding.root.post {
            val moveConstraints = calculateMovementRectPreview()
            val point = when(previewPosition){
                LEFT_TOP -> Point(moveConstraints.left, moveConstraints.top)
                RIGHT_TOP -> Point(moveConstraints.right, moveConstraints.top)
                RIGHT_BOTTOM -> Point(moveConstraints.right, moveConstraints.bottom)
                LEFT_BOTTOM -> Point(moveConstraints.left, moveConstraints.bottom)
            }

            // The start and end callbacks set and clear the animation flag that makes the layout
            // listener stand aside.
            binding.videoPreviewChat.animate()
                .x(point.x.toFloat())
                .y(point.y.toFloat())
                .setDuration(pipAnimDuration)
                .setStartAndEndListener(onStartListener = {
                    isPreviewAnimationInProgress = true
                }, onEndListener = {
                    isPreviewAnimationInProgress = false
                })
                .start()
        }
    }

    /**
     * Returns the allowed range of the preview view's top-left corner. The visible content
     * (surface or root) may be smaller than the view and centred in it, so half the size
     * difference is given back to let the content itself sit one margin from each edge. Example:
     * view 300 wide, surface 200, margin 16, chat width 1080 gives xOffset 50, left -34 and right
     * 814, so the surface spans 16 to 1064.
     */
    private fun calculateMovementRectPreview(): Rect {
        val isSurfaceVisible = binding.videoPreviewChat.binding.previewSurfaceContainer.isVisible()
        val previewWidth = if (isSurfaceVisible) {
            binding.videoPreviewChat.binding.previewSurfaceContainer.width
        } else {
            binding.videoPreviewChat.binding.videoPreviewRoot.width
        }
        val previewHeight = if (isSurfaceVisible) {
            binding.videoPreviewChat.binding.previewSurfaceContainer.height
        } else {
            binding.videoPreviewChat.binding.videoPreviewRoot.height
        }

        // Integer division; odd size differences round toward zero.
        val xOffset = (binding.videoPreviewChat.width - previewWidth) / 2
        val yOffset = (binding.videoPreviewChat.height - previewHeight) / 2

        val chatAreaHeight = binding.chatArea.height
        val margin = resources.getDimensionPixelSize(R.dimen.video_call_pip_margin)
        val newViewWidth = binding.chatArea.width - binding.videoPreviewChat.width - margin + xOffset
        val newViewHeight = chatAreaHeight + binding.headerContainer.height - binding.videoPreviewChat.height - margin + yOffset

        // Vertical bounds start below the header container, since the chat area lies under it.
        return Rect(margin - xOffset, margin + binding.headerContainer.height - yOffset, newViewWidth, newViewHeight)
    }

    /**
     * Animations and interactions
     */
    private fun setupAnimations() {
        // The chat area's centre, shifted down by the header height, is passed with the release
        // point to the presenter, which picks the resulting corner.
        binding.videoPreviewChat.setOnTouchListener { view, motionEvent ->
            val chatAreaHeight = binding.chatArea.height
            val chatAreaWidth = binding.chatArea.width
            val xMiddle = (chatAreaWidth / 2)
            val yMiddle = (chatAreaHeight / 2) + binding.headerContainer.height
            val moveConstraints = calculateMovementRectPreview()
            when(motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isPreviewDragInProgress = true
                    pipStartX = view.x
                    pipStartY = view.y
                    pipDX = view.x - motionEvent.rawX
                    pipDY = view.y - motionEvent.rawY
                    true
                }

                // Each axis is clamped separately to the movement rectangle, so the preview slides
                // along an edge rather than stopping.
                MotionEvent.ACTION_MOVE -> {
                    view.x = (motionEvent.rawX + pipDX).calculateNewPosition(moveConstraints.left, moveConstraints.right)
                    view.y = (motionEvent.rawY + pipDY).calculateNewPosition(moveConstraints.top, moveConstraints.bottom)
                    true
                }
                MotionEvent.ACTION_UP -> {
                    isPreviewDragInProgress = false
                    presenter.onPreviewDragEnded(Point(xMiddle, yMiddle), PointF(motionEvent.rawX, motionEvent.rawY))
                    // Movement within the touch slop on both axes counts as a tap, reported after
                    // the drag end.
                    if (view.x.minus(pipStartX).absoluteValue <= dragTolerance && view.y.minus(pipStartY).absoluteValue <= dragTolerance) {
                        presenter.onVideoCallPreviewClick()
                    }
                    true
                }
                // Cancel clears the drag flag without notifying the presenter, so the preview
                // stays where it was until the next layout change or move.
                MotionEvent.ACTION_CANCEL -> {
                    isPreviewDragInProgress = false
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Limits are fractions of the screen's long and short sides, so they match in either
     * orientation. Example: a 1080x2400 display gives max height 480, max width 378, and a stub of
     * 480 by 266 (480*10/18 in integers).
     */
    private fun setupPIP() {
        val maxDisplayLengthForPIP = max(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)
        val minDisplayLengthForPIP = min(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)

        val constraints = (minDisplayLengthForPIP * 0.35).toInt()
        val constraintSet = ConstraintSet().apply {
            clone(binding.root)
            constrainMaxHeight(R.id.video_preview_chat, (maxDisplayLengthForPIP * 0.2).toInt())
            constrainMaxWidth(R.id.video_preview_chat, constraints)
        }
        constraintSet.applyTo(binding.root)

        binding.videoPreviewChat.minUndefinedStubHeight = (maxDisplayLengthForPIP * 0.2).toInt()
        binding.videoPreviewChat.minUndefinedStubWidth = ((maxDisplayLengthForPIP * 0.2).toInt() * 10 / 18)

        // Removing before adding stops repeated calls from registering the listener more than
        // once.
        binding.videoPreviewChat.removeOnLayoutChangeListener(previewLayoutChangeListener)
        binding.videoPreviewChat.addOnLayoutChangeListener(previewLayoutChangeListener)
    }

    /**
     * The created view must also implement ViewRestartInterface, or the cast throws before it is
     * added.
     */
    private fun registerHeader(createAction: ()->ConstraintLayout) {
        val headerView = createAction()
        header = (headerView as ViewRestartInterface)

        binding.headerContainer.addView(headerView)
    }

    /**
     * extension method for calculate new position in app boundaries
     * @receiver new value
     * @param min min boundary
     * @param max max boundary
     */
    private fun Float.calculateNewPosition(min: Int, max: Int): Float {
        // Clamps into the closed range; for example with bounds -34 and 814, 900 becomes 814 and
        // -50 becomes -34.
        return when {
            this < min -> min.toFloat()
            this > max -> max.toFloat()
            else -> this
        }
    }
}
