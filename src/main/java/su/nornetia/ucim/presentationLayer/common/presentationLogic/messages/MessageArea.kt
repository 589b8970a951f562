/*
 * A character range inside message text, tagged with a MessageAreaType, that can be written to and
 * read back from an Android Parcel.
 */
package su.nornetia.ucim.presentationLayer.common.presentationLogic.messages

import android.os.Parcel
import android.os.Parcelable

data class MessageArea(val startIndex : Int,
                       val endIndex : Int,
                       val type : MessageAreaType) : Parcelable  {
    override fun describeContents(): Int = 0
    /**
     * Fields are written as start, end, then the enum name, and createFromParcel must read them
     * back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(endIndex)
        parcel.writeString(type.name)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageArea> {
            // A null type name fails at the !! assertion, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): MessageArea {
                return MessageArea(
                    parcel.readInt(),
                    parcel.readInt(),
                    MessageAreaType.valueOf(parcel.readString()!!))
            }
            override fun newArray(size: Int): Array<MessageArea?> {
                return arrayOfNulls(size)
            }
        }
    }
}
