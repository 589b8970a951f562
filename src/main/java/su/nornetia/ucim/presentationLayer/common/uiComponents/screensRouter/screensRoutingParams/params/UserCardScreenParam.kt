/*
 * Passes a profile id to the user card screen as a Parcelable made of that one string.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class UserCardScreenParam(
    val profileId: String
): Parcelable {

    /**
     * Returning 0 states that the parcel holds no file descriptors, only the profile id string.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.profileId)
    }

    companion object CREATOR : Parcelable.Creator<UserCardScreenParam> {
        override fun createFromParcel(parcel: Parcel): UserCardScreenParam {
            // Rebuilds the object from the one string that writeToParcel stored.
            return UserCardScreenParam(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserCardScreenParam?> {
            return arrayOfNulls(size)
        }
    }
}
