/*
 * Drives an edit screen that changes some data plus an avatar, leaving the data part to subclasses
 * through isDataChanged, updateData and closeScreen. A picked file or uri is stored and previewed,
 * and the done button stays off until the preview loads. Done uploads the pick through the model,
 * which reports back through the callback methods here. Once reloadAvatar gets the uploaded id,
 * the data is saved if it changed, the id is set as the avatar and the screen closes. While the
 * leave dialog is open, a finished upload's id is held and applied only if the user stays.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter

import android.content.Intent
import android.net.Uri
import java.io.File
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileErrorCodes
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileConsumerInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.model.avatarUploader.AvatarUploaderCallbacksInterface

@ActivityScope
abstract class CommonDataWithAvatarEditPresenter<T : CommonDataWithAvatarEditViewInterface>(
    private val model: CommonDataWithAvatarEditModelInterface,
    private val router: ScreensRouterInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val uploadingFileGetterStart: dagger.Lazy<UploadingFileGetterStartInterface>,
    private val uploadingFileGetter: dagger.Lazy<UploadingFileGetterInterface>
) :  MvpPresenterBase<T>(), CommonDataWithAvatarEditPresenterInterface,
    AvatarUploaderCallbacksInterface, UploadingFileConsumerInterface {

    abstract fun isDataChanged(): Boolean
    abstract fun closeScreen()
    abstract fun updateData(onSuccessAction: () -> Unit)

    /**
     * True from a pick until its preview loads, and while upload progress is shown; the done
     * button is enabled only while it is false.
     */
    private var inLoadingState = false
    /**
     * True while an upload shows progress.
     */
    private var inUploadingState = false
    /**
     * Set by a back press with a view attached, and cleared on confirm or abort; while it is true,
     * reloadAvatar holds the uploaded id instead of applying it.
     */
    private var inLeavingState = false

    /**
     * Only ever set to true here, by a pick, so after one pick a back press always asks before
     * leaving.
     */
    private var avatarChanged = false

    /**
     * At most one of this and newAvatarUri is non-null, because each pick clears the other.
     */
    private var newAvatarFile: File? = null
    private var newAvatarUri: Uri? = null

    /**
     * Id of an upload that finished while the leave dialog was open, applied by
     * onLeaveScreenAbort.
     */
    private var newAvatarUploadedResourceId: String? = null


    private fun setInLoadingState(value: Boolean) {
        inLoadingState = value
        view?.enableDoneButton(!inLoadingState)

    }

    /**
     * Runs the action at once when nothing changed; otherwise the subclass saves and runs it, so
     * failures are left to updateData.
     */
    private fun updateDataIfNeeded(onSuccessAction: () -> Unit) {
        if (isDataChanged().not()) {
            onSuccessAction()

        } else {
            updateData(onSuccessAction)
        }
    }

    /**
     * Order is save data, then set the avatar id, then close; on an error the view shows it and
     * the screen stays open.
     */
    override fun finishUploadingAndExit(resourceId: String) {
        updateDataIfNeeded {
            model.setUploadedAvatar(resourceId) {
                if (it != null) {
                    view?.showError(it)

                } else {
                    closeScreen()
                }
            }
        }
    }


    override fun attachView(view: T, vararg args: Any?) {
        super.attachView(view, *args)
        // Gives the file getter the same view, then restores the preview of any earlier pick, with
        // both arguments null if there was none.
        uploadingFileGetter.get().attachView(view)
        view.reloadAvatar(newAvatarFile, newAvatarUri)
    }

    override fun detachView() {
        super.detachView()
        uploadingFileGetter.get().detachView()

    }

    override fun onBackButtonClick() {
        view?.let {
            inLeavingState = true

            // Either changed data or a picked avatar counts as unsaved, so the dialog is shown
            // instead of closing.
            if (isDataChanged() || avatarChanged) {
                it.showLeaveScreenDialog()

            } else {
                closeScreen()
            }
        }
    }

    override fun onLeaveScreenConfirm() {
        view?.let {
            // During an upload, confirming stops the upload rather than closing; the flags below
            // are reset even when no view is attached.
            if (inUploadingState) {
                model.stopUploadingAvatar()

            } else {
                closeScreen()
            }
        }

        setInLoadingState(false)
        inUploadingState = false
        inLeavingState = false
    }

    override fun onLeaveScreenAbort() {
        inLeavingState = false

        // If the upload finished while the user was deciding, staying applies it now and exits.
        newAvatarUploadedResourceId?.let {
            finishUploadingAndExit(it)
        }
    }

    override fun onAvatarPreviewLoaded() {
        setInLoadingState(false)
    }

    override fun onChangePhotoClick() {
        uploadingFileGetterStart.get().start()
    }


    override fun onDoneButtonClick() {
        // A picked file wins over a uri; with neither, only the data is saved before closing.
        newAvatarFile?.let {
            startUploadingAvatar(UploadingFileInfo(it, null))

        } ?: newAvatarUri?.let {
            startUploadingAvatar(UploadingFileInfo(null, it))

        } ?: run {
            updateDataIfNeeded {
                closeScreen()
            }
        }
    }

    private fun startUploadingAvatar(fileInfo: UploadingFileInfo) {
        model.startUploadingAvatar(fileInfo, this)
    }


    override fun processExternalActionResult(requestCode: Int, resultCode: Int, data: Intent?) {
        uploadingFileGetter.get().processExternalActionResult(requestCode, resultCode, data)
    }

    override fun fileChoseToUpload(file: File) {
        newAvatarFile = file
        newAvatarUri = null

        view?.reloadAvatar(file, null)
        setInLoadingState(true)

        avatarChanged = true
    }

    override fun fileChoseToUpload(uri: Uri) {
        newAvatarUri = uri
        newAvatarFile = null

        view?.reloadAvatar(null, uri)
        setInLoadingState(true)

        avatarChanged = true
    }

    override fun reloadAvatar(resourceId: String) {
        if (inLeavingState) {
            newAvatarUploadedResourceId = resourceId

        } else {
            finishUploadingAndExit(resourceId)
        }
    }


    /**
     * The model shows progress at upload start and hides it at the end, so done stays disabled and
     * inUploadingState stays true for the whole upload.
     */
    override fun setProgressVisibility(isVisible: Boolean) {
        setInLoadingState(isVisible)
        inUploadingState = isVisible
        view?.setProgressVisibility(isVisible)
    }

    override fun updateProgress(current: Long, total: Long) {
        view?.setAvatarUpdateProgress(current, total)
    }

    /**
     * Only FILE_IS_TOO_LARGE passes an argument, the size limit from the file system service, as a
     * format value; any other code shows nothing.
     */
    override fun showError(code: PreUploadFileErrorCodes) {
        when (code) {
            PreUploadFileErrorCodes.COMMON -> {
                view?.showError(R.string.common_error_message_brief)
            }
            PreUploadFileErrorCodes.COMMON_CONNECTION -> {
                view?.showError(R.string.common_error_no_connection)
            }
            PreUploadFileErrorCodes.FILE_IS_TOO_LARGE -> {
                val limit = fileSystemService.getMaxSizeOfFile()
                view?.showError(R.string.settings_avatar_size_error, limit)
            }
            PreUploadFileErrorCodes.DISK_LIMIT_ERROR -> {
                view?.showError(R.string.settings_avatar_space_limit_error)
            }
            else -> {}
        }
    }
}
