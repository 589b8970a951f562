/*
 * Carries one audio message's details as a gallery page and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Any field added or moved must
 * therefore change both methods at the same position. The nullable duration is written after an
 * int flag.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

data class AudioPageInfo(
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

    val isStartPage: Boolean, // Начальная страница
    var albumName: String?,
    var title: String?,
    var artist: String?,
    val duration: Duration?,

    override val itemType: Int = ListItemType.AUDIO
) : ViewListItemBase(itemType, id), PageInfo {
    /**
     * Returning 0 reports no special parcel contents, such as file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

        // The Boolean is written as an int. The reader treats any nonzero value as true.
        parcel.writeInt(if (isStartPage) 1 else 0)
        parcel.writeString(albumName)
        parcel.writeString(title)
        parcel.writeString(artist)
        // A flag of 0 means no duration follows. A flag of 1 is followed by the Duration's own
        // fields, written inline into the same parcel.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }

        // itemType is written last because the final readInt in createFromParcel expects it there.
        parcel.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<AudioPageInfo> {
        override fun createFromParcel(parcel: Parcel): AudioPageInfo {
            // The arguments are positional and follow the constructor order. Each !! throws
            // NullPointerException if the parcel held null for that non-null property.
            return AudioPageInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<SafeDate>(AudioPageInfo::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),

                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This reads the Duration fields directly from the current parcel position,
                    // right after the flag.
                    Duration.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AudioPageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
