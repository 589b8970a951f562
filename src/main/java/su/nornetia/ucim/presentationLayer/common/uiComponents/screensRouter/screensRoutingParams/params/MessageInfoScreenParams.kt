/*
 * Identifies one message for the message info screen by its server id and chat room id, written to
 * a Parcel as two strings.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class MessageInfoScreenParams(
    val messageServerId: String,
    val messageChatRoomId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters here: createFromParcel reads the server id first and the chat room id second.
     * Swapping either side would silently exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageServerId)
        parcel.writeString(messageChatRoomId)
    }

    companion object CREATOR : Parcelable.Creator<MessageInfoScreenParams> {
        override fun createFromParcel(parcel: Parcel): MessageInfoScreenParams {
            return MessageInfoScreenParams(
                messageServerId = parcel.readString()!!,
                messageChatRoomId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageInfoScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
