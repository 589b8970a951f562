/*
 * Presents a menu for picking a file to upload, then gets it from a document picker, the gallery,
 * the camera (with an optional crop) or the most recent stored image, and passes the result to
 * fileConsumer. The flow is a state machine. The public callbacks (start, activity results and
 * permission results) are turned into Events, and processTransition runs the handler that the
 * transitions table holds for the current state and event. Each handler runs inside
 * runTransitionSync or runTransitionAsync and returns the next state; while it runs,
 * transitionInProgress makes new events be dropped. The camera file in imageFromCamera is shared
 * across the capture, crop, upload and cancel steps.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import javax.inject.Inject
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface

@ActivityScope
class UploadingFileGetter @Inject constructor(
    private val optionsFactory: UploadingFileGetterOptionsFactoryInterface,
    private val fileConsumer: UploadingFileConsumerInterface,
    private val commonUIHelper: CommonUIHelperInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val externalAppActionsHelper: ExternalAppActionsHelperInterface,
    private val bitmapsService: BitmapsServiceInterface,
    private val coroutinesUIManager: CoroutinesUIManagerInterface
) : MvpPresenterBase<ViewForUploadingFileGetterInterface>(),
    UploadingFileGetterInterface, UploadingFileGetterStartInterface, PermissionConsumer {

    // Request codes for external actions
    private val actionGetCameraPhoto = 0
    private val actionGetGalleryPhoto = 1
    private val actionGetFile = 2
    /**
     * Passed to startCropImage, but crop results are matched on
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE in processExternalActionResult, not on this
     * value.
     */
    private val actionCrop = 3

    /**
     * Set when the camera is launched. It is later read by camera completion and crop completion,
     * and deleted when the camera or crop step is cancelled.
     */
    private var imageFromCamera: File? = null

    override fun start() {
        // ChooseWay has a handler only in Initial, so calling start while a flow is active just
        // restarts the coroutine manager and fires an event that is ignored.
        coroutinesUIManager.cancelAndRestart()
        processTransition(Event.ChooseWay)
    }

    override fun processExternalActionResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result codes other than OK and CANCELED are ignored.
        when(resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode) {
                    // The camera writes into imageFromCamera, so no Intent is passed on.
                    actionGetCameraPhoto -> processTransition(Event.ChoiceCompleted)
                    // The Intent is passed on so the handler can read its data URI; a null Intent
                    // throws here.
                    actionGetGalleryPhoto, actionGetFile -> processTransition(Event.ChoiceCompleted, data!!)
                    // crop result arrives with request code 203
                    CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> processTransition(Event.ChoiceCompleted)
                }
            }
            // Cancel carries no request code; which cleanup runs depends on the current state.
            Activity.RESULT_CANCELED -> {
                processTransition(Event.Cancel)
            }
        }
    }

    override fun permissionGranted(permissionCode: String) {
        // Posting to the main looper runs the transition on the UI thread, after the current
        // permission callback has returned.
        Handler(Looper.getMainLooper()).post {
            // These strings must match the ones passed to startCheckPermissions; any other code is
            // ignored.
            when (permissionCode) {
                "WRITE_EXTERNAL_STORAGE_PERMISSIONS" -> {
                    processTransition(Event.PermissionsStorageGranted)
                }
                "CAMERA_PERMISSIONS" -> {
                    processTransition(Event.PermissionsCameraGranted)
                }
            }
        }
    }

    override fun permissionDenied(permissionCode: String) {
        Handler(Looper.getMainLooper()).post {
            // Both denied events map to onCancel, so a denial returns the machine to Initial.
            when (permissionCode) {
                "WRITE_EXTERNAL_STORAGE_PERMISSIONS" -> {
                    processTransition(Event.PermissionsStorageDenied)
                }
                "CAMERA_PERMISSIONS" -> {
                    processTransition(Event.PermissionsCameraDenied)
                }
            }
        }
    }

    private var currentState = State.Initial
    /**
     * True while a handler is running (or, for async handlers, until the background work delivers
     * its result); processTransition drops events meanwhile.
     */
    private var transitionInProgress = false
    /**
     * Every State gets its own map, so the !! lookup in processTransition cannot fail. A
     * state/event pair with no handler is a no-op.
     */
    private val transitions = mutableMapOf<State, MutableMap<Event, (Any?) -> Unit>>().apply {
        this[State.Initial] = mutableMapOf()
        this[State.ChoosingWay] = mutableMapOf()
        this[State.GettingFile] = mutableMapOf()
        this[State.GettingFromCamera] = mutableMapOf()
        this[State.GettingFromGallery] = mutableMapOf()
        this[State.Cropping] = mutableMapOf()
        this[State.CheckingPermissions] = mutableMapOf()

        this.getValue(State.Initial)[Event.ChooseWay] = ::fromInitOnChooseWay

        this.getValue(State.ChoosingWay)[Event.Cancel] = { param -> onCancel(param) }
        this.getValue(State.ChoosingWay)[Event.FileWayChose] = ::fromChoosingWayOnFileWayChose
        this.getValue(State.ChoosingWay)[Event.CameraWayChose] = ::fromChoosingWayOnCameraWayChose
        this.getValue(State.ChoosingWay)[Event.LastWayChose] = ::fromChoosingWayOnLastWayChose
        this.getValue(State.ChoosingWay)[Event.GalleryWayChose] = ::fromChoosingWayOnGalleryWayChose

        this.getValue(State.CheckingPermissions)[Event.PermissionsStorageGranted] = ::fromCheckingPermissionsOnPermissionsStorageGranted
        this.getValue(State.CheckingPermissions)[Event.PermissionsStorageDenied] = { param -> onCancel(param) }
        this.getValue(State.CheckingPermissions)[Event.PermissionsCameraGranted] = ::fromCheckingPermissionsOnPermissionsCameraGranted
        this.getValue(State.CheckingPermissions)[Event.PermissionsCameraDenied] = { param -> onCancel(param) }

        this.getValue(State.GettingFile)[Event.Cancel] = { param -> onCancel(param) }
        this.getValue(State.GettingFile)[Event.ChoiceCompleted] = ::fromGettingFileOnChoiceCompleted

        // Cancelling at the camera or crop step deletes imageFromCamera, since crop completion
        // also uploads that same file.
        this.getValue(State.GettingFromCamera)[Event.Cancel] = { param -> onCancel(param, true) }
        this.getValue(State.GettingFromCamera)[Event.ChoiceCompleted] = ::fromGettingFromCameraOnChoiceCompleted

        this.getValue(State.GettingFromGallery)[Event.Cancel] = { param -> onCancel(param) }
        this.getValue(State.GettingFromGallery)[Event.ChoiceCompleted] = ::fromGettingFromGalleryOnChoiceCompleted

        this.getValue(State.Cropping)[Event.Cancel] = { param -> onCancel(param, true) }
        this.getValue(State.Cropping)[Event.ChoiceCompleted] = ::fromCroppingOnChoiceCompleted
    }

    private fun processTransition(event: Event, arg: Any? = null) {
        // Events arriving during a transition are discarded, not queued.
        if (transitionInProgress) return

        transitions[currentState]!![event]?.invoke(arg)
    }

    private fun fromInitOnChooseWay(arg: Any?) {
        runTransitionSync(arg) {
            view?.let { view ->
                val menuItems = optionsFactory.getMenuItems()
                // The selection arrives later through the callback, after the state has become
                // ChoosingWay. An index picks that menu item's event, and null (dismissed) becomes
                // Cancel.
                commonUIHelper.showOneOptionMenuDialog(
                    view.requireContext(),
                    menuItems.map { resourcesService.getString(it.textResId) },
                    null
                ) { item ->
                    processTransition(item?.let { menuItems[it].event } ?: Event.Cancel)
                }
            }
            // Returned even when view is null and no dialog was shown.
            State.ChoosingWay
        }
    }

    private fun onCancel(arg: Any?, fromCamera: Boolean = false) {
        runTransitionSync(arg) {
            if (fromCamera) {
                imageFromCamera?.delete()
            }
            State.Initial
        }
    }

    private fun fromChoosingWayOnFileWayChose(arg: Any?) {
        runTransitionSync(arg) {
            // getFromExternalSource yields GettingFile if the launch succeeds, or Initial if it
            // throws.
            getFromExternalSource(State.GettingFile) {
                externalAppActionsHelper.startGetFile(it, actionGetFile)
            }
        }
    }

    private fun fromChoosingWayOnCameraWayChose(arg: Any?) {
        runTransitionSync(arg) {
            // The answer comes back through permissionGranted or permissionDenied as a
            // CheckingPermissions event.
            view?.startCheckPermissions("CAMERA_PERMISSIONS")
            State.CheckingPermissions
        }
    }

    private fun fromChoosingWayOnGalleryWayChose(arg: Any?) {
        runTransitionSync(arg) {
            getFromExternalSource(State.GettingFromGallery) {
                externalAppActionsHelper.startGetPhotoFromGallery(it, actionGetGalleryPhoto)
            }
        }
    }

    private fun fromGettingFromCameraOnChoiceCompleted(arg: Any?) {
        runTransitionSync(arg) {
            // The orientation is corrected before the file is either cropped or uploaded.
            bitmapsService.correctOrientation(imageFromCamera!!)
            // If cropping is possible, the state moves to Cropping and waits for the crop result;
            // otherwise the photo is uploaded as is.
            if (externalAppActionsHelper.isCropPossible()) {
                getFromExternalSource(State.Cropping) {
                    externalAppActionsHelper.startCropImage(
                        it,
                        actionCrop,
                        imageFromCamera!!,
                        optionsFactory.getUseSquareCropArea()
                    )
                }
            } else {
                fileConsumer.fileChoseToUpload(imageFromCamera!!)
                State.Initial
            }
        }
    }

    private fun fromChoosingWayOnLastWayChose(arg: Any?) {
        runTransitionSync(arg) {
            // This path needs storage permission before it reads the most recent image.
            view?.startCheckPermissions("WRITE_EXTERNAL_STORAGE_PERMISSIONS")
            State.CheckingPermissions
        }
    }

    private fun fromCheckingPermissionsOnPermissionsStorageGranted(arg: Any?) {
        // getLastImage runs in the background; the lambda below runs with its result on the UI
        // side and picks the next state.
        runTransitionAsync(arg,
            { externalAppActionsHelper.getLastImage() },
            { file: File?, exception: Throwable? ->
                if (exception != null) {
                    // A SecurityException gets its own message; every other failure gets the
                    // generic one.
                    if (exception is SecurityException) {
                        view?.showError(R.string.chat_screen_last_photo_security_error)
                    } else {
                        view?.showError(R.string.chat_screen_last_photo_common_error)
                    }
                } else if (file != null) {
                    fileConsumer.fileChoseToUpload(file)
                } else {
                    // A null file with no exception means there was no image to pick.
                    view?.showWarning(R.string.chat_screen_last_photo_no_photos)
                }
                // Every outcome here ends the flow.
                State.Initial
            })
    }

    private fun fromCheckingPermissionsOnPermissionsCameraGranted(arg: Any?) {
        runTransitionSync(arg) {
            getFromExternalSource(State.GettingFromCamera) {
                // The returned file is where the camera app will write, so camera and crop
                // completion can read it later.
                imageFromCamera = externalAppActionsHelper.startGetPhotoFromCamera(it,  actionGetCameraPhoto)
            }
        }
    }

    private fun fromGettingFileOnChoiceCompleted(arg: Any?) {
        runTransitionSync(arg) {
            // Arg is the result Intent forwarded by processExternalActionResult; its data URI is
            // what gets uploaded.
            fileConsumer.fileChoseToUpload((arg as Intent).data!!)
            State.Initial
        }
    }

    private fun fromGettingFromGalleryOnChoiceCompleted(arg: Any?) {
        runTransitionSync(arg) {
            fileConsumer.fileChoseToUpload((arg as Intent).data!!)
            State.Initial
        }
    }

    private fun fromCroppingOnChoiceCompleted(arg: Any?) {
        runTransitionSync(arg) {
            // Crop completion reads imageFromCamera, so the cropped output is expected in that
            // same file.
            fileConsumer.fileChoseToUpload(imageFromCamera!!)
            State.Initial
        }
    }

    private fun getFromExternalSource(targetState: State, action: (Activity) -> Unit): State {
        try {
            // With a null view the action is skipped, but targetState is still returned.
            view?.run { action(requireActivity()) }
            return targetState
        }
        catch (exception: Exception) {
            // A launch failure is logged and the flow resets to Initial instead of waiting for a
            // result that will not come.
            Logger.logException(exception)
            return State.Initial
        }
    }

    private fun runTransitionSync(arg: Any?, action: (Any?) -> State) {
        // The flag is set around the action so that any processTransition call made inside the
        // handler is ignored.
        transitionInProgress = true
        currentState = action(arg)
        transitionInProgress = false
    }

    private fun<T> runTransitionAsync(
        arg: Any?,
        backgroundAction: (Any?) -> T,
        foregroundAction: (T, Throwable?) -> State
    ) {
        transitionInProgress = true
        // Unlike the sync version, the flag stays set until the foreground callback runs, so every
        // event is dropped while the background work runs.
        coroutinesUIManager.launchFromUIWithException(
            { result: T, exception: Exception? ->
                if (exception != null) {
                    Logger.logException(exception)
                }
                // A background exception is both logged above and passed on, so the handler can
                // choose an error message and the next state.
                currentState = foregroundAction(result, exception)
                transitionInProgress = false
            },
            { backgroundAction(arg) }
        )
    }
}
