/*
 * Passes a chat room id and an optional media state to the chat screen. The media state uses a
 * presence int: null is written as just 0, while a value is written as 1 followed by its enum
 * name, which createFromParcel turns back into the enum with valueOf.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.enums.MediaState

data class ChatScreenIdParams(val chatRoomId: String, val mediaState: MediaState?) : ChatScreenParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatRoomId)
        if (mediaState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mediaState.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatScreenIdParams> {
        override fun createFromParcel(parcel: Parcel): ChatScreenIdParams {
            val chatRoomId = parcel.readString()!!
            val mediaState = if (parcel.readInt() == 0)
                null
            else
                MediaState.valueOf(parcel.readString()!!)
            return ChatScreenIdParams(chatRoomId, mediaState)
        }

        override fun newArray(size: Int): Array<ChatScreenIdParams?> {
            return arrayOfNulls(size)
        }
    }
}
