/*
 * Describes one video page of the gallery viewer as a list item and lets it travel through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so any field added or moved must change in both places. The
 * hand-written equals, hashCode and toString replace the data-class versions and cover the same
 * fourteen properties.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

/**
 * itemType defaults to ListItemType.VIDEO and is handed with id to ViewListItemBase. The other
 * overridden properties satisfy PageInfo.
 */
data class VideoPageInfo(
    override val id: Long,
    override val chatRoomMessageLocalId: Long,
    override val chatRoomMessageServerId: String?,
    override val resourceId: String?,
    override val authorName: String,
    override val authorProfileId: String,
    override val createAt: SafeDate,
    override val messageText: String,
    override val fileName: String,
    override val fileSize: Long,
    val isStartPage: Boolean,
    val duration: Duration?,
    val coverImageResourceId: String?,
    override val itemType: Int = ListItemType.VIDEO,
) : ViewListItemBase(itemType, id),
    PageInfo {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoPageInfo> =
            object : Parcelable.Creator<VideoPageInfo> {
                // Reads must match the order in writeToParcel exactly. The !! on authorName,
                // authorProfileId, createAt, messageText and fileName throws if the parcel holds
                // null for these non-null fields.
                override fun createFromParcel(parcel: Parcel): VideoPageInfo =
                    VideoPageInfo(
                        id = parcel.readLong(),
                        chatRoomMessageLocalId = parcel.readLong(),
                        chatRoomMessageServerId = parcel.readString(),
                        resourceId = parcel.readString(),
                        authorName = parcel.readString()!!,
                        authorProfileId = parcel.readString()!!,
                        createAt = parcel.readParcelable<SafeDate>(VideoPageInfo::class.java.classLoader)!!,
                        messageText = parcel.readString()!!,
                        fileName = parcel.readString()!!,
                        fileSize = parcel.readLong(),
                        isStartPage = parcel.readInt() != 0,
                        duration = if (parcel.readInt() == 0) null else Duration.CREATOR.createFromParcel(parcel),
                        coverImageResourceId = parcel.readString(),
                        itemType = parcel.readInt(),
                    )

                // Returns an array of nulls only; callers fill the slots.
                override fun newArray(size: Int): Array<VideoPageInfo?> = arrayOfNulls(size)
            }
    }

    /**
     * Every property is compared, including isStartPage and itemType, so two pages for the same
     * message differ if only their start flag differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPageInfo) return false
        if (id != other.id) return false
        if (chatRoomMessageLocalId != other.chatRoomMessageLocalId) return false
        if (chatRoomMessageServerId != other.chatRoomMessageServerId) return false
        if (resourceId != other.resourceId) return false
        if (authorName != other.authorName) return false
        if (authorProfileId != other.authorProfileId) return false
        if (createAt != other.createAt) return false
        if (messageText != other.messageText) return false
        if (fileName != other.fileName) return false
        if (fileSize != other.fileSize) return false
        if (isStartPage != other.isStartPage) return false
        if (duration != other.duration) return false
        if (coverImageResourceId != other.coverImageResourceId) return false
        if (itemType != other.itemType) return false

        return true
    }

    /**
     * Folds the same fields as equals with multiplier 31, and null fields count as 0. For example,
     * if id hashes to 5 and chatRoomMessageLocalId to 2, the running result is 31 * 5 + 2 = 157
     * before the next field.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + chatRoomMessageLocalId.hashCode()
        result = 31 * result + (chatRoomMessageServerId?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorProfileId.hashCode()
        result = 31 * result + createAt.hashCode()
        result = 31 * result + messageText.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + (if (isStartPage) 1 else 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (coverImageResourceId?.hashCode() ?: 0)
        result = 31 * result + itemType
        return result
    }

    override fun toString(): String =
        "VideoPageInfo(id=$id, chatRoomMessageLocalId=$chatRoomMessageLocalId, " +
            "chatRoomMessageServerId=$chatRoomMessageServerId, resourceId=$resourceId, " +
            "authorName=$authorName, authorProfileId=$authorProfileId, createAt=$createAt, " +
            "messageText=$messageText, fileName=$fileName, fileSize=$fileSize, " +
            "isStartPage=$isStartPage, duration=$duration, coverImageResourceId=$coverImageResourceId, " +
            "itemType=$itemType)"

    /**
     * The field order here defines the parcel layout that createFromParcel depends on. itemType is
     * written last, so a restored item keeps its stored type instead of the default.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(id)
        parcel.writeLong(chatRoomMessageLocalId)
        parcel.writeString(chatRoomMessageServerId)
        parcel.writeString(resourceId)
        parcel.writeString(authorName)
        parcel.writeString(authorProfileId)
        parcel.writeParcelable(createAt, flags)
        parcel.writeString(messageText)
        parcel.writeString(fileName)
        parcel.writeLong(fileSize)
        parcel.writeInt(if (isStartPage) 1 else 0)
        // Writes a presence marker before the nested Duration, so the reader can tell null apart
        // from a stored value.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }
        parcel.writeString(coverImageResourceId)
        parcel.writeInt(itemType)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
