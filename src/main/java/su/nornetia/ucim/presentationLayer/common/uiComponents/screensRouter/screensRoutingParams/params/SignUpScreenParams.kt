/*
 * Passes the server string to the sign-up screen as a Parcelable whose whole parcel content is
 * that one string.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class SignUpScreenParams(
    val server: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.server)
    }

    companion object CREATOR : Parcelable.Creator<SignUpScreenParams> {
        override fun createFromParcel(parcel: Parcel): SignUpScreenParams {
            // Reads back the single string stored by writeToParcel; if the parcel holds null
            // there, the !! throws NullPointerException.
            return SignUpScreenParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SignUpScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
