/*
 * Carries an email and a server string into the password recovery flow as a Parcelable, with the
 * email written and read first and the server second.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class ForgotPasswordScreenParams(
    val email: String,
    val server: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(server)
    }

    companion object CREATOR : Parcelable.Creator<ForgotPasswordScreenParams> {
        override fun createFromParcel(parcel: Parcel): ForgotPasswordScreenParams {
            // A null read for either field throws NullPointerException through !!, so both values
            // are treated as required.
            return ForgotPasswordScreenParams(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForgotPasswordScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
