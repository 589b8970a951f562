/*
 * Prepares a picked file for upload. loadFile runs its work in the background through the
 * coroutines manager. It checks upload capacity and size, copies the file into the uploading
 * directory, registers it as in use and fixes its orientation. It then reports a
 * PreUploadFileResult to a callback. fileInfo and fileToUpload stay null until that work gets far
 * enough to set them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.model

import java.io.File

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.fileProcessors.FileProcessor
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService.DocumentsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse.FilesInUseServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbService
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface
import su.nornetia.ucim.modelLayer.entities.FileInfo
import su.nornetia.ucim.modelLayer.entities.UploadingFileInfo
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileError
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileErrorCodes
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileInfo
import su.nornetia.ucim.modelLayer.entities.preuploaFileResult.PreUploadFileResult
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

@ActivityScope
class UploadFileCardModel @Inject constructor(private val uploadingFileInfo: UploadingFileInfo,
                                              private val messagesDb: MessagesDbService,
                                              private val fileSystemService: FileSystemServiceInterface,
                                              private val documentService: DocumentsWebServiceInterface,
                                              private val bitmapsService: BitmapsServiceInterface,
                                              coroutinesManager: CoroutinesUIManagerInterface,
                                              private val filesInUseService: FilesInUseServiceInterface)
    : MvpCoroutinesModelBase(coroutinesManager), UploadFileCardModelInterface {

    /**
     * The getters are synchronized because these fields are written in loadFile's background block
     * and read from other threads.
     */
    @get:Synchronized
    override var fileInfo: FileInfo? = null
        private set

    @get:Synchronized
    override var fileToUpload: File? = null
        private set

    override val maxFileSize: Int
        get() = fileSystemService.getMaxSizeOfFile()

    /**
     * Computed again on every access. The processor comes from file, or from uri when file is null
     * or has no processor. If neither gives one, it throws UnsupportedOperationException.
     */
    private val fileProcessor: FileProcessor
        get() {
            val file = uploadingFileInfo.file
            val processor = file?.let { fileSystemService.getFileProcessor(it) }
                    ?: uploadingFileInfo.uri?.let { fileSystemService.getFileProcessor(it) }

            return processor ?: throw UnsupportedOperationException("Can't get processor for the file")
        }

    override fun canGetFileToProcess(): Boolean {
        // Short-circuits, so fileProcessor is only evaluated when a file or uri is set.
        return (uploadingFileInfo.file != null || uploadingFileInfo.uri != null) && fileProcessor.getCanProcess()
    }

    /**
     * The background block returns a result. The handler logs any exception and reports COMMON for
     * it; otherwise it forwards the result.
     */
    override fun loadFile(resultCallback: (PreUploadFileResult) -> Unit) {
        this.coroutinesManager.launchFromUIWithException(
                //result handler
                { result: PreUploadFileResult?, exception: Exception? ->
                    if (exception != null) {
                        Logger.logException(exception)
                        resultCallback(PreUploadFileError(PreUploadFileErrorCodes.COMMON))
                    } else {
                        resultCallback(result!!)
                    }
                },
                //doOnBackground
                {
                    // This is read outside the try, so a missing processor is not mapped by the
                    // catch below.
                    val processor = fileProcessor
                    try {
                        if (!documentService.canUpload()) {
                            throw RuntimeException(PreUploadFileErrorCodes.DISK_LIMIT_ERROR.toString())
                        }
                        // A size equal to the limit passes. Anything larger makes info null.
                        val info = processor.getFileInfo().takeIf { it.size <= maxFileSize * 1024 * 1024 }
                        if (info == null) {
                            throw RuntimeException(PreUploadFileErrorCodes.FILE_IS_TOO_LARGE.toString())
                        }
                        this.fileInfo = info
                        val directory = fileSystemService.getUploadingFilesDirectory()
                        // The target is built from the file's own name, so the name decides where
                        // the copy lands.
                        val target = File(directory, fileInfo!!.name)
                        val baseDirectory = File(directory, ".").canonicalFile
                        // Canonical paths resolve "..". A name such as "../x" lands outside the
                        // directory and is rejected. SecurityException is a RuntimeException whose
                        // message matches no code, so it becomes COMMON.
                        if (!target.canonicalPath.startsWith(baseDirectory.path + File.separator)) {
                            throw SecurityException("File name points outside of the uploading directory")
                        }
                        this.fileToUpload = target
                        // A file already present under this name is reused and not copied again.
                        if (!fileToUpload!!.exists()){
                            processor.copyTo(fileToUpload!!)
                        }
                        // The in-use count is keyed by file name and only raised once the file is
                        // in place.
                        this.filesInUseService.increaseRefCount(fileInfo!!.name)
                        this.bitmapsService.correctOrientation(fileToUpload!!)
                        PreUploadFileInfo(fileInfo!!, null)
                    } catch (e: Exception) {
                        Logger.logException(e)
                        // ServerCommunicationException is checked first, so it maps to
                        // COMMON_CONNECTION even if it is also a RuntimeException.
                        when {
                            e is ServerCommunicationException -> PreUploadFileError(PreUploadFileErrorCodes.COMMON_CONNECTION)
                            e is RuntimeException -> PreUploadFileError(PreUploadFileErrorCodes.values().firstOrNull { it.toString() == e.message } ?: PreUploadFileErrorCodes.COMMON)
                            else -> PreUploadFileError(PreUploadFileErrorCodes.COMMON)
                        }
                    }
                }
        )
    }

    override fun isMessageExist(messageServerId: String): Boolean {
        return this.messagesDb.isMessageExist(messageServerId)
    }
}
