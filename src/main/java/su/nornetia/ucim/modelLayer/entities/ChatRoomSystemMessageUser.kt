/*
 * Carries a user's profile id and name for a chat room system message across Android Parcels.
 * writeToParcel writes profileId and then name, and CREATOR reads them back in that order. Neither
 * may be null when read, because the !! asserts throw on a null string.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable

data class ChatRoomSystemMessageUser (
    val profileId: String,
    val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoomSystemMessageUser> =
            object : Parcelable.Creator<ChatRoomSystemMessageUser> {
                override fun createFromParcel(inStream: Parcel): ChatRoomSystemMessageUser =
                    ChatRoomSystemMessageUser(
                        profileId = inStream.readString()!!,
                        name = inStream.readString()!!
                    )

                override fun newArray(size: Int): Array<ChatRoomSystemMessageUser?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.profileId)
        dest.writeString(this.name)
    }
}
