/*
 * Hosts the chat screen as one activity whose single fragments container holds a CHAT fragment
 * plus, on top of it, at most one of each VIDEO, FILE_CARD, UPLOAD_FILE_CARD and GALLERY fragment,
 * looked up by those tags. The presenter drives the switchTo and close methods, and back presses
 * are routed by whichever tagged fragment is found first. Three permission managers and the
 * uploading file getter are bound to the view in attachView and unbound in detachView, while
 * activity and permission results are forwarded to them. A retained view model shows toasts,
 * alerts, sheets and panels, and a layout listener reports keyboard visibility to the presenter
 * between start and stop.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import dev.marcellogalhardo.retained.activity.retain
import dev.marcellogalhardo.retained.core.OnClearedListener
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import permissions.dispatcher.PermissionRequest
import su.nornetia.mvvm.informer.InformingViewModel
import su.nornetia.mvvm.informer.handle
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.helpers.mvvm.presentation.AlertInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.AudioSourceBottomSheetInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.BottomSheetMenuInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.CustomTopPanelInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.MediaProjectionInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.PermissionInformingPresentation
import su.nornetia.ucim.helpers.mvvm.presentation.ToastInformingPresentation
import su.nornetia.ucim.presentationLayer.common.extensions.setScreenAlwaysOn
import su.nornetia.ucim.presentationLayer.common.extensions.setShowOnLockScreen
import su.nornetia.ucim.presentationLayer.common.extensions.setSystemPanelsVisibility
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.Restartable
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentRestartableBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.ViewForUploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view.OutgoingCallScreenActivity
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.view.ChatFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardHolderPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view.FileCardHolderPresenterProvider
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.ChatGalleryViewerFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.view.GalleryViewerHolderPresenterProvider
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view.UploadFileCardFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.view.VideoCallFragment
import su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection.ChatScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToGalleryViewerInterface

/**
 * The base class receives the chat screen layout and the header height dimension; the extra
 * interfaces let child fragments reach the presenter through the provider methods below.
 */
class ChatScreenActivity : MvpActivityBase<ChatScreenActivityInterface, ChatScreenPresenterInterface>(
	R.layout.chat_screen,
	R.dimen.screens_header_height,
), ChatScreenActivityInterface,
	ViewForUploadingFileGetterInterface,
	GalleryViewerHolderPresenterProvider,
	FileCardHolderPresenterProvider {

	/**
	 * Each named manager exposes a permissionCode matched in startCheckPermissions, and is asked
	 * first in onActivityResult whether a request code belongs to it.
	 */
	@Inject @Named("WRITE_EXTERNAL_STORAGE_PERMISSIONS")
	internal lateinit var readExternalStoragePermissionManager: PermissionManager
	@Inject @Named("VIDEO_CALL_PERMISSIONS")
	internal lateinit var videoCallPermissionManager: PermissionManager
	@Inject @Named("CAMERA_PERMISSIONS")
	internal lateinit var cameraPermissionManager: PermissionManager
	@Inject
	internal lateinit var uploadingFileGetter: UploadingFileGetterInterface
	@Inject
	internal lateinit var externalAppActionsHelper: ExternalAppActionsHelperInterface

	/**
	 * While true, setStatusBarColor ignores callers so the black video status bar is kept until
	 * switchStatusBarToChatMode.
	 */
	private var isStatusBarInVideoMode = false
	/**
	 * Guards against adding the layout listener twice or removing it when it was never added.
	 */
	private var keyboardListenersAttached = false
	/**
	 * Assigned on first attach and read by the keyboard listener, so the listener must not run
	 * before attachKeyboardVisibilityListener.
	 */
	private lateinit var rootLayout: ViewGroup


	@Inject
	lateinit var viewModelImplProvider: Provider<InformingViewModel>

	/**
	 * The provider is asked only when no retained entry exists yet, so the same model is reused
	 * across activity recreation.
	 */
	private val viewModel: InformingViewModel by retain { entry ->
		val model = viewModelImplProvider.get()
		// The view model is cleared together with its retained entry
		entry.onClearedListeners.add(OnClearedListener(model::onCleared))
		model
	}


	/**
	 * The component is keyed by its class and built from the start params in the intent;
	 * releaseInjectionAndCleanupState releases the same key.
	 */
	override fun inject() = App.injections.getComponent(
		ChatScreenComponent::class,
		this.extractStartParams()
	).inject(this)


	override val isVideoCallInProgress: Boolean get() = presenter.isVideoCallInProgress
		
	override fun releaseInjectionAndCleanupState() = App.injections.releaseComponent(ChatScreenComponent::class)


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// Hands the lifecycle and every presentation this screen supports to the view model in one
		// call.
		viewModel.handle(
			lifecycle,
			ToastInformingPresentation(this, commonUIHelper),
			AlertInformingPresentation(this),
			BottomSheetMenuInformingPresentation(this, commonUIHelper),
			AudioSourceBottomSheetInformingPresentation(this, commonUIHelper),
			PermissionInformingPresentation(this),
			MediaProjectionInformingPresentation(this),
			CustomTopPanelInformingPresentation(this)
		)
	}

	override fun attachView() {
		super.attachView()
		// Lock-screen display is only for screens opened for a call, and detachView turns it off
		// again under the same condition.
		if (presenter.isStartedForCall) {
			this.setShowOnLockScreen(true)
		}

		uploadingFileGetter.attachView(this)

		// Managers need the attached activity to request permissions; each is detached in
		// detachView in the same order.
		readExternalStoragePermissionManager.attachView(this)
		videoCallPermissionManager.attachView(this)
		cameraPermissionManager.attachView(this)
	}

	override fun detachView() {
		super.detachView()
		uploadingFileGetter.detachView()

		readExternalStoragePermissionManager.detachView()
		videoCallPermissionManager.detachView()
		cameraPermissionManager.detachView()

		if (presenter.isStartedForCall) {
			this.setShowOnLockScreen(false)
		}
	}

	/**
	 * Only CHAT and VIDEO are re-initialised, because releaseChildsOnRestart pops any overlay
	 * before a restart.
	 */
	override fun initChildsOnRestart() {
		val chatFragment = supportFragmentManager.findFragmentByTag("CHAT")
		(chatFragment as? Restartable)?.initOnRestart()
		
		val videoFragment = supportFragmentManager.findFragmentByTag("VIDEO")
		(videoFragment as? Restartable)?.initOnRestart()
	}

	/**
	 * The when closes at most one overlay, checked in the order FILE_CARD, UPLOAD_FILE_CARD,
	 * GALLERY; super.onBackPressed pops its back stack entry directly instead of asking the
	 * presenter as onBackPressed(false) would.
	 */
	override fun releaseChildsOnRestart() {
		when {
			supportFragmentManager.findFragmentByTag("FILE_CARD") != null -> {
				presenter.tryToCloseFileCardImmediately()
				super.onBackPressed()
			}
			supportFragmentManager.findFragmentByTag("UPLOAD_FILE_CARD") != null -> {
				super.onBackPressed()
			}
			supportFragmentManager.findFragmentByTag("GALLERY") != null -> {
				presenter.tryToCloseGalleryImmediately()
				super.onBackPressed()
			}
		}
		// Runs even without a VIDEO fragment, so the panel and screen flags are reset in every
		// case; CHAT is expected to exist for the release below.
		closeVideoCall()

		(supportFragmentManager.findFragmentByTag("CHAT") as MvpFragmentRestartableBase<*, *>)
			.releaseOnRestart()
	}

	/**
	 * The keyboard listener is added before the presenter is told the view is active; the screen
	 * stays on only while a video call is in progress.
	 */
	override fun start() {
		attachKeyboardVisibilityListener()
		presenter.onViewActive()
		if (isVideoCallInProgress) {
			this.setScreenAlwaysOn(true)
		}
	}

	override fun stop() {
		detachKeyboardVisibilityListener()
		presenter.onViewInactive()
		// Cleared unconditionally, so a gallery or call resumed later sets it again through start
		// or its switch method.
		this.setScreenAlwaysOn(false)
	}

	/**
	 * Order matters: each permission manager returns true when the request code is its own and
	 * consumes the result. Next comes an accepted outgoing call, and any other result, including
	 * the call code with RESULT_CANCELED, goes to the uploading file getter.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (readExternalStoragePermissionManager.processActivityResult(requestCode)) { return }
		if (videoCallPermissionManager.processActivityResult(requestCode)) { return }
		if (cameraPermissionManager.processActivityResult(requestCode)) { return }

		if (requestCode == OutgoingCallScreenActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// An accepted call result must carry encoded chat params, and they are expected to be
			// call params.
			presenter.onCallAccepted(ScreensRoutingParamsCoder.decoder.decodeChatScreenParams(data!!) as ChatScreenCallParams)
		} else {
			uploadingFileGetter.processExternalActionResult(requestCode, resultCode, data)
		}
	}


	/**
	 * During a video call the system back button is ignored entirely.
	 */
	override fun onBackPressed() {
		if (!presenter.isVideoCallInProgress) {
			onBackPressed(canCloseWithoutCondition = false)
		}
	}

	/**
	 * With canCloseWithoutCondition false the presenter's Safe methods decide whether an overlay
	 * closes; with true the back stack entry is popped at once. A VIDEO fragment is closed
	 * regardless of the flag.
	 */
	override fun onBackPressed(canCloseWithoutCondition: Boolean) {
		when {
			supportFragmentManager.findFragmentByTag("FILE_CARD") != null -> {
				if (canCloseWithoutCondition) {
					super.onBackPressed()
				} else {
					presenter.tryToCloseFileCardSafe()
				}
			}
			supportFragmentManager.findFragmentByTag("UPLOAD_FILE_CARD") != null -> {
				if (canCloseWithoutCondition) {
					super.onBackPressed()
				} else {
					presenter.tryToCloseUploadFileCardSafe()
				}
			}
			supportFragmentManager.findFragmentByTag("GALLERY") != null -> {
				if (canCloseWithoutCondition) {
					super.onBackPressed()
					// Undoes the screen-on flag that switchToGalleryViewer set.
					this.setScreenAlwaysOn(false)
				} else {
					presenter.tryToCloseGallerySafe()
				}
			}
			supportFragmentManager.findFragmentByTag("VIDEO") != null -> {
				this.closeVideoCall()
			}
			else -> {
				// The container's fragment gets the back press first when it is a
				// BackButtonListener; the chat is closed only if it is not one or returns false.
				if (supportFragmentManager.findFragmentById(R.id.fragments_container) !is BackButtonListener
					|| (supportFragmentManager.findFragmentById(R.id.fragments_container) as BackButtonListener)
						.onBackPressed() == false) {
					presenter.closeChat()
				}
			}
		}
	}

	/**
	 * A null room id registers nothing.
	 */
	override fun screenInited(chatRoomId: String?) {
		if (chatRoomId != null) {
			incomingMessagePanelController.registerChatRoom(chatRoomId)
		}
	}

	/**
	 * The first call adds CHAT; later calls hide VIDEO if present and show CHAT again.
	 * executePendingTransactions applies this at once so later tag lookups see the new state.
	 */
	override fun switchToChat() {
		connectionPanelController.setCallScreenVisibility(false)
		connectionPanelController.canShow()
		val transaction = supportFragmentManager.beginTransaction()

		if (supportFragmentManager.findFragmentByTag("CHAT") == null) {
			transaction.add(R.id.fragments_container,
						ChatFragment.create(), "CHAT")
		} else {
			if (supportFragmentManager.findFragmentByTag("VIDEO") != null) {
				transaction.hide(supportFragmentManager.findFragmentByTag("VIDEO")!!)
			}
			
			transaction.show(supportFragmentManager.findFragmentByTag("CHAT")!!)
		}
		transaction.commit()
		supportFragmentManager.executePendingTransactions()
	}

	/**
	 * Overlays follow one pattern: skip if already open, hide CHAT, add the card and push a back
	 * stack entry named by the tag, so popping it shows CHAT again. CHAT must already exist.
	 */
	override fun switchToFileCard(messageId: Long) {
		connectionPanelController.canShow()
		if (supportFragmentManager.findFragmentByTag("FILE_CARD") == null) {
			val transaction = supportFragmentManager.beginTransaction()

			transaction.hide(supportFragmentManager.findFragmentByTag("CHAT")!!)
			transaction.add(R.id.fragments_container,
				FileCardFragment.create(messageId), "FILE_CARD")

			transaction.addToBackStack("FILE_CARD")
			transaction.commit()
		}
	}

	override fun switchToGalleryViewer(roomId: String, messageId: Long) {
		// The gallery hides the connection panel and keeps the screen on, even when the gallery
		// was already open.
		connectionPanelController.canNotShow()
		if (supportFragmentManager.findFragmentByTag("GALLERY") == null) {
			val transaction = supportFragmentManager.beginTransaction()

			transaction.hide(supportFragmentManager.findFragmentByTag("CHAT")!!)
			transaction.add(R.id.fragments_container,
				ChatGalleryViewerFragment.create(roomId, messageId), "GALLERY")

			transaction.addToBackStack("GALLERY")
			transaction.commit()
		}
		this.setScreenAlwaysOn(true)
	}

	override fun switchToUploadFileCard(file: File?, uri: Uri?, messageText: String?) {
		connectionPanelController.canShow()
		if (supportFragmentManager.findFragmentByTag("UPLOAD_FILE_CARD") == null) {
			val transaction = supportFragmentManager.beginTransaction()

			transaction.hide(supportFragmentManager.findFragmentByTag("CHAT")!!)
			transaction.add(R.id.fragments_container,
				UploadFileCardFragment.create(file, uri, messageText), "UPLOAD_FILE_CARD")

			transaction.addToBackStack("UPLOAD_FILE_CARD")
			transaction.commit()
		}
	}

	/**
	 * callParams are needed only when no VIDEO fragment exists yet; when one is hidden it is shown
	 * again and the params are ignored.
	 */
	override fun switchToVideoCall(callParams: ChatScreenCallParams?) {
		connectionPanelController.setCallScreenVisibility(true)
		connectionPanelController.canNotShow()
		val transaction = supportFragmentManager.beginTransaction()

		if (supportFragmentManager.findFragmentByTag("VIDEO") == null) {
			transaction.hide(supportFragmentManager.findFragmentByTag("CHAT")!!)
			transaction.add(R.id.fragments_container,
				VideoCallFragment.create(callParams!!), "VIDEO")
		} else {
			transaction.hide(supportFragmentManager.findFragmentByTag("CHAT")!!)
			transaction.show(supportFragmentManager.findFragmentByTag("VIDEO")!!)
		}
		transaction.commit()
		supportFragmentManager.executePendingTransactions()

		this.setScreenAlwaysOn(true)
		if (presenter.isStartedForCall) {
			this.setShowOnLockScreen(true)
		}
	}

	/**
	 * VIDEO is removed rather than hidden, so the next switchToVideoCall creates a fresh fragment
	 * from new params.
	 */
	override fun closeVideoCall() {
		connectionPanelController.setCallScreenVisibility(false)
		connectionPanelController.canShow()
		val videoFragment = supportFragmentManager.findFragmentByTag("VIDEO")
		if (videoFragment != null) {
			val transaction = supportFragmentManager.beginTransaction()
			transaction.remove(videoFragment)
			transaction.show(supportFragmentManager.findFragmentByTag("CHAT")!!)
			transaction.commit()
			supportFragmentManager.executePendingTransactions()
		}

		this.setScreenAlwaysOn(false)
		if (presenter.isStartedForCall) {
			this.setShowOnLockScreen(false)
		}
	}

	override fun shareFile(file: File, displayName: String) {
		externalAppActionsHelper.shareFile(file, displayName)
	}

	override fun hideKeyboard() {
		commonUIHelper.setSoftKeyboardVisibility(this,
			findViewById<FrameLayout>(R.id.fragments_container), false)
	}

	/**
	 * A code matching none of the three managers is ignored.
	 */
	override fun startCheckPermissions(permissionCode: String) {
		when {
			permissionCode == readExternalStoragePermissionManager.permissionCode -> {
				checkWriteExtStoreWithPermissionCheck()
			}
			permissionCode == videoCallPermissionManager.permissionCode -> {
				checkVideoCallPermissionsWithPermissionCheck()
			}
			permissionCode == cameraPermissionManager.permissionCode -> {
				checkCameraWithPermissionCheck()
			}
		}
	}

	override fun switchStatusBarToVideoMode() {
		this.isStatusBarInVideoMode = true
		super.setStatusBarColor(R.color.colorBlack)
	}

	override fun switchStatusBarToChatMode() {
		this.isStatusBarInVideoMode = false
		super.setStatusBarColor(R.color.common_status_bar)
	}

	/**
	 * Overrides the base method so status bar changes requested by other code cannot replace the
	 * video colour.
	 */
	override fun setStatusBarColor(colorResId: Int) {
		if (!isStatusBarInVideoMode) {
			super.setStatusBarColor(colorResId)
		}
	}

	/**
	 * The flag is inverted: fullscreen true hides the system panels.
	 */
	override fun switchSystemBarsToFullscreenMode(isFullScreen: Boolean) {
		this.setSystemPanelsVisibility(!isFullScreen)
	}


	/**
	 * Both provider methods cast the presenter, so it must implement these link interfaces.
	 */
	override fun getPresenterForGalleryViewer(): ChatScreenPresenterLinkToGalleryViewerInterface =
		presenter as ChatScreenPresenterLinkToGalleryViewerInterface

	override fun getPresenterForFileCard() = presenter as FileCardHolderPresenterInterface


	/**
	 * Each manager has four callbacks: granted calls onPermissionsGranted, a rationale hands the
	 * PermissionRequest to startGettingPermission, a denial calls onPermissionsDenied and a
	 * never-ask-again answer calls processNeverAskAgain.
	 */
	fun checkWriteExtStore() {
		readExternalStoragePermissionManager.onPermissionsGranted()
	}

	fun showRationaleForWriteExtStorage(request: PermissionRequest) {
		readExternalStoragePermissionManager.startGettingPermission(request)
	}

	fun onRationaleForWriteExtStorageDenied() {
		readExternalStoragePermissionManager.onPermissionsDenied()
	}

	fun onRationaleForWriteExtStorageNeverAskAgain() {
		readExternalStoragePermissionManager.processNeverAskAgain()
	}

	/**
	 * Same four-callback pattern for the camera manager.
	 */
	fun checkCamera() {
		cameraPermissionManager.onPermissionsGranted()
	}

	fun showRationaleForCamera(request: PermissionRequest) {
		cameraPermissionManager.startGettingPermission(request)
	}

	fun onRationaleForCameraDenied() {
		cameraPermissionManager.onPermissionsDenied()
	}

	fun onRationaleForCameraNeverAskAgain() {
		cameraPermissionManager.processNeverAskAgain()
	}

	/**
	 * Same four-callback pattern for the video call manager.
	 */
	fun checkVideoCallPermissions() {
		videoCallPermissionManager.onPermissionsGranted()
	}

	fun showRationaleForVideoCallPermissions(request: PermissionRequest) {
		videoCallPermissionManager.startGettingPermission(request)
	}

	fun onRationaleForVideoCallPermissionsDenied() {
		videoCallPermissionManager.onPermissionsDenied()
	}

	fun onRationaleForVideoCallPermissionsNeverAskAgain() {
		videoCallPermissionManager.processNeverAskAgain()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Passes only the request code and grant results on to the two-argument
		// onRequestPermissionsResult.
		onRequestPermissionsResult(requestCode, grantResults)
	}


	/**
	 * The intent must carry chat screen params; inject fails otherwise.
	 */
	private fun extractStartParams(): ChatScreenParams =
		ScreensRoutingParamsCoder.decoder.decodeChatScreenParams(intent)!!

	private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
		presenter.onKeyboardVisibilityChanged(isVisible)
	}

	/**
	 * The root is looked up on each real attach because the listener reads it.
	 */
	private fun attachKeyboardVisibilityListener() {
		if (keyboardListenersAttached) { return }

		rootLayout = findViewById<ViewGroup>(R.id.chat_screen_root)
		rootLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardVisibilityListener)

		keyboardListenersAttached = true
	}

	private fun detachKeyboardVisibilityListener() {
		if (keyboardListenersAttached) {
			rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardVisibilityListener)

			keyboardListenersAttached = false
		}
	}

	/**
	 * Compares the root layout height to the whole window height after every layout pass; for
	 * example 1200 of 2000 pixels gives 0.6, which counts as visible.
	 */
	private val keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener =
		object : ViewTreeObserver.OnGlobalLayoutListener {
			var priorState: Boolean? = null

			override fun onGlobalLayout() {
				// The keyboard counts as shown when the root layout takes less than 70% of the window height
				val isVisible = rootLayout.height.toFloat() / rootLayout.rootView.height < 0.7
				// The first layout always reports a state; afterwards only changes are passed to
				// the presenter.
				if (priorState == null || priorState != isVisible) {
					priorState = isVisible
					onKeyboardVisibilityChanged(isVisible)
				}
			}
		}
}
