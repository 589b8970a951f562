/*
 * Passes the download URL to the update screen as a Parcelable that holds exactly one string.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class UpdateAppScreenParams(
    val downloadUrl: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this single string back, so a field added later must be written
        // and read in the same order in both methods.
        parcel.writeString(this.downloadUrl)
    }

    companion object CREATOR : Parcelable.Creator<UpdateAppScreenParams> {
        override fun createFromParcel(parcel: Parcel): UpdateAppScreenParams {
            return UpdateAppScreenParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateAppScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
