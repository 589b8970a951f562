/*
 * Holds one group member for the participants list, with owner and admin flags, and writes itself
 * to and reads itself from an Android Parcel.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter

import android.os.Parcel
import android.os.Parcelable

data class GroupChatParticipant(val profileId: String, val name: String, val avatarId: String?, val isOwner: Boolean,
                                val isAdmin: Boolean) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in constructor order, with each boolean stored as 1 or 0, and
     * createFromParcel reads them back in the same order, so any change to one order must also be
     * made in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(name)
        parcel.writeString(avatarId)
        parcel.writeInt((if (isOwner) 1 else 0))
        parcel.writeInt((if (isAdmin) 1 else 0))
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupChatParticipant> {
            override fun createFromParcel(parcel: Parcel): GroupChatParticipant =
                    GroupChatParticipant(parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readInt() != 0,
                            parcel.readInt() != 0)
            override fun newArray(size: Int): Array<GroupChatParticipant?> = arrayOfNulls(size)
        }
    }
}
