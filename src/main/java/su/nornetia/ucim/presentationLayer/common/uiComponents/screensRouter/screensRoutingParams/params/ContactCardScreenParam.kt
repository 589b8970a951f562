/*
 * Holds a contact id and its ContactType as parcelable routing input, where writeToParcel and
 * createFromParcel must handle the two strings in the same order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.ContactType

data class ContactCardScreenParam(
    val contactId: String,
    val contactType: ContactType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactId)
        // The enum is stored by its name, so renaming a ContactType constant breaks restoring
        // parcels written before the rename, because valueOf throws IllegalArgumentException on an
        // unknown name.
        parcel.writeString(contactType.name)
    }

    companion object CREATOR : Parcelable.Creator<ContactCardScreenParam> {
        override fun createFromParcel(parcel: Parcel): ContactCardScreenParam {
            return ContactCardScreenParam(
                parcel.readString()!!,
                ContactType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<ContactCardScreenParam?> {
            return arrayOfNulls(size)
        }
    }
}
