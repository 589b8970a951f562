/*
 * An empty, plain Parcelable parameter object, not a ChatScreenParams, that is parceled as a
 * single int.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

class ConferenceListParams : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader consumes and discards this int, so both sides stay in step; its value is
        // never checked.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ConferenceListParams> {
        override fun createFromParcel(parcel: Parcel): ConferenceListParams {
            parcel.readInt()
            return ConferenceListParams()
        }

        override fun newArray(size: Int): Array<ConferenceListParams?> {
            return arrayOfNulls(size)
        }
    }
}
