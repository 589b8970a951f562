/*
 * Share payload of plain text messages, one of the two ShareScreenParams kinds, stored in a Parcel
 * as a string list.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class ShareScreenTextParams(
    val messages: List<String>
) : ShareScreenParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(messages)
    }

    companion object CREATOR : Parcelable.Creator<ShareScreenTextParams> {
        override fun createFromParcel(parcel: Parcel): ShareScreenTextParams {
            // Reads back the size-prefixed list written by writeStringList; !! rejects the null it
            // returns for a list written as null.
            return ShareScreenTextParams(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ShareScreenTextParams?> {
            return arrayOfNulls(size)
        }
    }
}
