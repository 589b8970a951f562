/*
 * Identifies a message to forward by its server id and chat room id, writing them to a Parcel as
 * two strings and restoring them in that same order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class ForwardScreenParams(val messageServerId: String, val messageChatRoomId: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageServerId)
        parcel.writeString(messageChatRoomId)

    }

    companion object CREATOR : Parcelable.Creator<ForwardScreenParams> {
        override fun createFromParcel(parcel: Parcel): ForwardScreenParams {
            // Swapping these two readString calls would still compile but would swap the ids
            // without any error, because both fields are plain strings.
            return ForwardScreenParams(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForwardScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
