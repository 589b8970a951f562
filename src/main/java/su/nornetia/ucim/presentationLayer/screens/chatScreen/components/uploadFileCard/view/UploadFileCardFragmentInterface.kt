/*
 * Declares what an upload file card view must offer its presenter: show an image file, show file
 * details, and ask for confirmation of aborting a download, with the answer returned through a
 * Boolean callback.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view

import androidx.annotation.StringRes

import java.io.File

import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface UploadFileCardFragmentInterface : ViewInterface{
    fun showImage(imageFile: File)

    fun showFileInfo(fileInfo: FileInfo)

    fun showDownloadAbortConfirmation(@StringRes textResId: Int, confirmationCallback: (Boolean) -> Unit)
}
