/*
 * Describes an incoming call for its screen, passing the chat room and media state up to
 * CallScreenParams, and writes and reads eight Parcel slots in a fixed order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.MediaState

data class IncomingCallScreenParams(
    override val chatRoomId: String,
    val callId: String,
    val callerId: String,
    override val mediaState: MediaState,
    val title: String,
    val avatarId: String?,
    val isGroup: Boolean,
    val isActive: Boolean
) : CallScreenParams(chatRoomId, mediaState), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatRoomId)
        parcel.writeString(callId)
        parcel.writeString(callerId)
        // The media state is stored by enum name and restored with MediaState.valueOf, which
        // throws on an unknown name.
        parcel.writeString(mediaState.name)
        parcel.writeString(title)
        // avatarId may be null, and createFromParcel reads this slot without !!, which makes it
        // the only nullable field.
        parcel.writeString(avatarId)
        // Booleans are stored as ints, 1 for true and 0 for false, and reading treats any nonzero
        // int as true.
        parcel.writeInt(if (isGroup) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<IncomingCallScreenParams> {
        override fun createFromParcel(parcel: Parcel): IncomingCallScreenParams {
            return IncomingCallScreenParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MediaState.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IncomingCallScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
