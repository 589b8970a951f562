/*
 * Parcelable parameters for the outgoing call screen: a chat room id and a media state, which are
 * also handed to the CallScreenParams constructor, with the state stored by its enum name.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.MediaState

data class OutgoingCallScreenParams(
    override val chatRoomId: String,
    override val mediaState: MediaState
) : CallScreenParams(chatRoomId, mediaState), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatRoomId)
        parcel.writeString(mediaState.name)
    }

    companion object CREATOR : Parcelable.Creator<OutgoingCallScreenParams> {
        override fun createFromParcel(parcel: Parcel): OutgoingCallScreenParams {
            // Reads the id and then the state name, in write order. valueOf throws if the name
            // matches no MediaState constant.
            return OutgoingCallScreenParams(parcel.readString()!!, MediaState.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<OutgoingCallScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
