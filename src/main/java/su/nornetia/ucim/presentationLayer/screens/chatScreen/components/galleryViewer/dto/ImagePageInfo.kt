/*
 * Carries one gallery page's message and file details as a list item that Android can pass through
 * a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that
 * same order into the constructor, so adding or moving a field means editing both. itemType and id
 * are also handed to ViewListItemBase.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase

data class ImagePageInfo(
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
    override val itemType: Int = ListItemType.IMAGE

): ViewListItemBase(itemType, id), PageInfo {

    /**
     * The nullable server and resource ids go through writeString, which accepts null, and the
     * reader keeps them nullable.
     */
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
        // itemType is written last, so a restored page keeps the type it was written with rather
        // than the IMAGE default.
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagePageInfo> {
        /**
         * The four non-null strings and the date are asserted with !!, so a parcel holding null in
         * those slots throws instead of building a page.
         */
        override fun createFromParcel(parcel: Parcel): ImagePageInfo {
            // Field order must match writeToParcel
            return ImagePageInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(ImagePageInfo::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ImagePageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
