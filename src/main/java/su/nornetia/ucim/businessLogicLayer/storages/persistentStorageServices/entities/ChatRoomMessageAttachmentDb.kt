/*
 * Holds one chat room message attachment as a plain mutable record with no behaviour of its own.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

/**
 * Every property is a var, so equals and hashCode over all seventeen fields can change after the
 * object is stored in a HashSet or used as a HashMap key.
 */
data class ChatRoomMessageAttachmentDb(
    var id: Long,
    var externalId: String,
    var chatRoomMessageId: Long,
    var chatRoomMessageServerId: String?,
    var resourceId: String?,
    var fileName: String,
    var createdAt: Long,
    var mimeType: String?,
    var fileSize: Long,
    var bytesUploaded: Long?,
    var metadataMediaDuration: Long?,
    var metadataMediaCoverWidth: Int?,
    var metadataMediaCoverHeight: Int?,
    var metadataAlbumName: String?,
    var metadataTitle: String?,
    var metadataArtist: String?,
    var metadataCoverImageResourceId: String?
)
