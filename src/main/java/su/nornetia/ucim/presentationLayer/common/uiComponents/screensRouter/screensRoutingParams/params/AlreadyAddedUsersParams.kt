/*
 * Parcelable carrying two string lists, profile ids and names, written as two string lists one
 * after the other and rebuilt by CREATOR in the same order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

class AlreadyAddedUsersParams(
    val profileIds: ArrayList<String>,
    val names: ArrayList<String>,
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeStringList stores the size before the entries, so an empty list comes back from
            // createStringArrayList as an empty list, not null.
            writeStringList(profileIds)
            writeStringList(names)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlreadyAddedUsersParams> = object : Parcelable.Creator<AlreadyAddedUsersParams> {
            override fun createFromParcel(parcel: Parcel): AlreadyAddedUsersParams {
                // Since both fields are non-null, the writes never store a null list, and the !!
                // checks hold for parcels written by writeToParcel.
                return AlreadyAddedUsersParams(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<AlreadyAddedUsersParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
