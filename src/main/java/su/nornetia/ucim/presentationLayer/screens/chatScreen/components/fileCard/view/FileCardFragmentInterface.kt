/*
 * Commands the file card presenter sends to its view: show the file's details, show, hide and
 * advance download progress, enable sharing, and ask whether to abort a download.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view

import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface FileCardFragmentInterface : ViewInterface {
    fun updateMessageInfo(name: String, size: Long, mimeType: DocumentMimeType)
    fun setProgressVisibility(isVisible: Boolean)
    fun updateProgress(processed: Long, totalToProcess: Long)
    fun setShareButtonState(isEnabled: Boolean)
    fun showDownloadAbortConfirmation(queryResId: Int, confirmationCallback: (isConfirmed: Boolean) -> Unit)
}
