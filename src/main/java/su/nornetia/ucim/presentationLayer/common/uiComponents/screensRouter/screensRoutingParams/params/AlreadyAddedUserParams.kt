/*
 * Parcelable holding a profile id and a display name for one user, written as two strings and
 * restored in the same order by CREATOR.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

/**
 * A plain class, not a data class, so two instances with equal fields are not equal and have no
 * generated copy or toString.
 */
class AlreadyAddedUserParams (
    val profileId: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(profileId)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlreadyAddedUserParams> = object : Parcelable.Creator<AlreadyAddedUserParams> {
            override fun createFromParcel(parcel: Parcel): AlreadyAddedUserParams {
                // First string read is profileId, second is name, in the order writeToParcel used.
                return AlreadyAddedUserParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AlreadyAddedUserParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
