package su.nornetia.ucim.businessLogicLayer.network.webServices.services.documentsService

import su.nornetia.ucim.modelLayer.entities.ChatRoomMessageAttachment
import su.nornetia.ucim.modelLayer.entities.FileInfo

/**
 * Documents SOAP calls: the upload permission and the server file resource an upload fills.
 */
interface DocumentsWebServiceInterface {
    /** false when the user may not upload (e.g. the disk quota is used up). */
    fun canUpload(): Boolean

    /** Creates an empty file resource for the attachment and returns its id. */
    fun createFileResource(attachment: ChatRoomMessageAttachment): String

    /** Creates an empty file resource for the file and returns its id. */
    fun createFileResource(fileInfo: FileInfo): String
}
