/*
 * Copies each shared file into the uploading directory and queues one attachment message for each
 * chosen room. A file over the size limit, or one whose name resolves outside that directory, is
 * skipped. The returned code records the last such problem, while the remaining files are still
 * sent.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.model.send.sendProcessors

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import kotlin.jvm.Throws

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.facade.MessagesSynchronizationFacadeInterface
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenFileParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ShareScreenParams
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.dto.SendResultCode

class AttachmentMessageSendProcessor @Inject constructor(
    private val messagesSynchronization: MessagesSynchronizationFacadeInterface,
    private  val filesInUseService: FilesInUseServiceInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val bitmapsService: BitmapsServiceInterface
): SendProcessor {

    override fun canSend(params: ShareScreenParams) =
        params is ShareScreenFileParams

    @Throws(FileNotFoundException::class)
    override fun send(rooms: List<ChatRoom>, params: ShareScreenParams): SendResultCode {
        var resultCode = SendResultCode.SUCCESS
        // The limit is read in megabytes and scaled to bytes: 10 gives 10 * 1024 * 1024 =
        // 10485760.
        val maxFileSize = fileSystemService.getMaxSizeOfFile() * 1024 * 1024

        for (uri in getFilesToProcess(params)) {
            val fileProcessor = fileSystemService.getFileProcessor(uri)
            val info = fileProcessor.getFileInfo()
            // Skipping rather than returning lets later files through; a later error overwrites
            // this code, so a too-large first file followed by a rejected name ends as
            // GENERAL_ERROR.
            if (info.size > maxFileSize) {
                resultCode = SendResultCode.FILE_IS_TOO_LARGE_ERROR
                continue
            }
            val file = File(fileSystemService.getUploadingFilesDirectory(), info.name)
            // The name comes from the file info, so a name such as ../a.txt would land outside the
            // directory; such names are rejected with GENERAL_ERROR.
            if (!isInsideDirectory(file, File(fileSystemService.getUploadingFilesDirectory(), "."))) {
                resultCode = SendResultCode.GENERAL_ERROR
                continue
            }
            // A file already present under that name is reused without being copied or reoriented.
            if (!file.exists()) {
                fileProcessor.copyTo(file)
                if (info.mimeType.type == DocumentType.IMAGE)
                    bitmapsService.correctOrientation(file)
            }
            for(room in rooms) {
                // One reference is counted for each room's message, so three rooms add three
                // references for the same file name.
                filesInUseService.increaseRefCount(info.name)
                messagesSynchronization.sendMessageWithAttachment("", info, null, room.chatRoomId, needResendAfterFail = false)
            }
        }
        return resultCode
    }

    private fun getFilesToProcess(params: ShareScreenParams) =
        (params as ShareScreenFileParams).contentLinks

    /**
     * Compares canonical paths, which resolve .. and symbolic links. The separator is appended so
     * that a base of /up does not accept /upload/a. A name that resolves to the directory itself,
     * such as ., also fails, because its path lacks the trailing separator.
     */
    private fun isInsideDirectory(file: File, directory: File): Boolean {
        val basePath = directory.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

}
