/*
 * Describes one file attached to a chat room message and lets it travel between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so adding, removing or reordering a field means changing
 * both sides together. Nullable numbers and the Duration carry an int flag, 1 or 0, before any
 * value, while nullable strings use Parcel's own null support.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.enums.DocumentMimeType
import su.nornetia.ucim.modelLayer.types.SafeDate

data class ChatRoomMessageAttachment (
    val chatRoomMessageAttachmentLocalId: Long,
    val chatRoomMessageAttachmentServerId: String,
    val resourceId: String?,
    val fileName: String,
    val createdAt: SafeDate,
    val mimeType: DocumentMimeType,
    val fileSize: Long,
    var bytesUploaded: Long?,
    val metadataMediaDuration: Duration?,
    var metadataMediaCoverWidth: Int?,
    var metadataMediaCoverHeight: Int?,
    var metadataAlbumName: String?,
    var metadataTitle: String?,
    var metadataArtist: String?,
    var metadataCoverImageResourceId: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoomMessageAttachment> = object : Parcelable.Creator<ChatRoomMessageAttachment> {
            // Rebuilds an attachment from the slots that writeToParcel wrote; the !! reads throw
            // if the server id, file name or date is null, and valueOf throws for an unknown mime
            // type name.
            override fun createFromParcel(inStream: Parcel): ChatRoomMessageAttachment =
                ChatRoomMessageAttachment(
                    chatRoomMessageAttachmentLocalId = inStream.readLong(),
                    chatRoomMessageAttachmentServerId = inStream.readString()!!,
                    resourceId = inStream.readString(),
                    fileName = inStream.readString()!!,
                    createdAt = inStream.readParcelable(ChatRoomMessageAttachment::class.java.classLoader)!!,
                    mimeType = DocumentMimeType.valueOf(inStream.readString()!!),
                    fileSize = inStream.readLong(),
                    bytesUploaded = if (inStream.readInt() != 0) {
                        // A flag of 1 means writeToParcel put the long right after it.
                        inStream.readLong()
                    } else {
                        // A flag of 0 means no value follows, so nothing more is read for this
                        // field.
                        null
                    },
                    metadataMediaDuration = if (inStream.readInt() != 0) {
                        // Duration reads its own fields here, in the order that it.writeToParcel
                        // wrote them.
                        Duration.CREATOR.createFromParcel(inStream)
                    } else {
                        null
                    },
                    metadataMediaCoverWidth = if (inStream.readInt() != 0) {
                        inStream.readInt()
                    } else {
                        null
                    },
                    metadataMediaCoverHeight = if (inStream.readInt() != 0) {
                        inStream.readInt()
                    } else {
                        null
                    },
                    metadataAlbumName = inStream.readString(),
                    metadataTitle = inStream.readString(),
                    metadataArtist = inStream.readString(),
                    metadataCoverImageResourceId = inStream.readString()
                )

            override fun newArray(size: Int): Array<ChatRoomMessageAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.chatRoomMessageAttachmentLocalId)
        dest.writeString(this.chatRoomMessageAttachmentServerId)
        dest.writeString(this.resourceId)
        dest.writeString(this.fileName)
        // The date goes in as a Parcelable and is read back with this class's class loader.
        dest.writeParcelable(this.createdAt, flags)
        // The enum is stored by constant name, so createFromParcel restores it with valueOf and
        // reordering the constants keeps the meaning.
        dest.writeString(this.mimeType.name)
        dest.writeLong(this.fileSize)
        // Nullable values are written as a presence flag followed by the value
        this.bytesUploaded.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeLong(it)
            } else {
                dest.writeInt(0)
            }
        }
        this.metadataMediaDuration.let {
            if (it != null) {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
        }
        // Width and height have separate flags, so either one can be null without the other.
        this.metadataMediaCoverWidth.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeInt(it)
            } else {
                dest.writeInt(0)
            }
        }
        this.metadataMediaCoverHeight.let {
            if (it != null) {
                dest.writeInt(1)
                dest.writeInt(it)
            } else {
                dest.writeInt(0)
            }
        }
        // writeString accepts null and readString gives null back, so these strings need no flag.
        dest.writeString(this.metadataAlbumName)
        dest.writeString(this.metadataTitle)
        dest.writeString(this.metadataArtist)
        dest.writeString(this.metadataCoverImageResourceId)
    }
}
