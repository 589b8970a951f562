/*
 * Carries the chat room id for the P2P chat info screen across a Parcel as a single string.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class P2PChatInfoScreenParam(
    val chatRoomId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatRoomId)
    }

    companion object CREATOR : Parcelable.Creator<P2PChatInfoScreenParam> {
        override fun createFromParcel(parcel: Parcel): P2PChatInfoScreenParam {
            // Uses !! because the field is non-null, so a null string read here throws instead of
            // building an object without an id.
            return P2PChatInfoScreenParam(
                chatRoomId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<P2PChatInfoScreenParam?> {
            return arrayOfNulls(size)
        }
    }
}
