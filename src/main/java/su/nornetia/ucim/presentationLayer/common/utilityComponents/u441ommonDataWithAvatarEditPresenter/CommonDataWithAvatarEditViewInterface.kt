/*
 * View side of the avatar edit: toggles the done button, previews the avatar from a file or a uri,
 * shows upload progress and asks whether to leave with unsaved changes.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.u441ommonDataWithAvatarEditPresenter

import android.net.Uri
import java.io.File
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.ViewForUploadingFileGetterInterface

interface CommonDataWithAvatarEditViewInterface: ViewInterface, ViewForUploadingFileGetterInterface {

    fun enableDoneButton(enable: Boolean)
    fun reloadAvatar(imageFile: File?, imageUri: Uri?)
    fun setAvatarUpdateProgress(current: Long, total: Long)
    fun setProgressVisibility(visible: Boolean)
    fun showLeaveScreenDialog()
}
