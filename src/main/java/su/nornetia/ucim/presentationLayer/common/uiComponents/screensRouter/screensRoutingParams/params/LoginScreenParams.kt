/*
 * Hands the login screen an optional login result and an optional share payload through a Parcel.
 * The result is written as a presence int plus its enum name, and the payload as a nested
 * Parcelable, so either one may come back null.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult

data class LoginScreenParams(
    val operationResult: LoginOperationResult?,
    val shareScreenParams: ShareScreenParams?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (operationResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(operationResult.name)
        }
        parcel.writeParcelable(shareScreenParams, flags);
    }

    companion object CREATOR : Parcelable.Creator<LoginScreenParams> {
        override fun createFromParcel(parcel: Parcel): LoginScreenParams {
            // Arguments are evaluated left to right, so the flag and the name are read before the
            // nested payload, which matches the write order.
            return LoginScreenParams(
                if (parcel.readInt() == 0) null else LoginOperationResult.valueOf(parcel.readString()!!),
                parcel.readParcelable<ShareScreenParams>(LoginScreenParams::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LoginScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
