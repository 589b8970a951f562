/*
 * Carries one member of a chat room (profile, display name, read and delivery marks, notification
 * and removal flags, join time and role) and lets it be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order
 * and with the same encodings, because a Parcel is read back purely by position.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.soap.lowLevel.generated.instantMessaging.dto.ChatRoomUserRole

data class ChatRoomUser(
    val profileId: String = "",
    val name: String = "",
    val avatarId: String? = null,
    val lastReadAt: SafeDate? = null,
    val lastDeliveredAt: SafeDate? = null,
    var isAllowNotifications: Boolean = true,
    val isRemoved: Boolean = false,
    val addedToChatRoomAt: SafeDate? = null,
    var role: ChatRoomUserRole = ChatRoomUserRole(ChatRoomUserRole.Value.REGULAR),
) : Parcelable {

    // Методы Parcelable
    override fun describeContents(): Int {
        // Zero declares that no file descriptors are among the parceled contents.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(profileId)
            writeString(name)
            writeString(avatarId)
            writeParcelable(lastReadAt, flags)
            writeParcelable(lastDeliveredAt, flags)
            // Booleans go out as 1 or 0, and the reader treats any non-zero int as true, so the
            // two flags survive the round trip unchanged.
            writeInt(if (isAllowNotifications) 1 else 0)
            writeInt(if (isRemoved) 1 else 0)
            writeParcelable(addedToChatRoomAt, flags)
            writeSerializable(role)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatRoomUser> {
        override fun createFromParcel(parcel: Parcel): ChatRoomUser {
            return ChatRoomUser(
                profileId = parcel.readString()!!,
                name = parcel.readString()!!,
                avatarId = parcel.readString(),
                lastReadAt = parcel.readParcelable(ChatRoomUser::class.java.classLoader),
                lastDeliveredAt = parcel.readParcelable(ChatRoomUser::class.java.classLoader),
                isAllowNotifications = parcel.readInt() != 0,
                isRemoved = parcel.readInt() != 0,
                addedToChatRoomAt = parcel.readParcelable(ChatRoomUser::class.java.classLoader),
                role = parcel.readSerializable() as ChatRoomUserRole
            )
        }

        override fun newArray(size: Int): Array<ChatRoomUser?> {
            return arrayOfNulls(size)
        }
    }
}
