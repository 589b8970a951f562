/*
 * Contract of the upload card's model. It exposes the prepared file and its info, the size limit
 * and the loading call, and lets the presenter check whether a message exists.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model

import java.io.File

import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileResult
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface UploadFileCardModelInterface : MvpCoroutinesModelBaseInterface {
    /**
     * Stays null until a loadFile call succeeds.
     */
    val fileInfo: FileInfo?

    val maxFileSize: Int

    val fileToUpload: File?

    fun canGetFileToProcess(): Boolean

    /**
     * Reports success or an error code through the callback, which is never given null.
     */
    fun loadFile(resultCallback: (PreUploadFileResult) -> Unit)

    fun isMessageExist(messageServerId: String): Boolean
}
