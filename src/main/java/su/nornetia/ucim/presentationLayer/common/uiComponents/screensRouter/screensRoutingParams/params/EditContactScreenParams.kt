/*
 * Packs a contact id and its ContactType for the contact editing screen into a Parcel and rebuilds
 * them, reading the fields back in the order they were written.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.ContactType

data class EditContactScreenParams(
    val contactId: String,
    val contactType: ContactType,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactId)
        parcel.writeString(contactType.name)
    }

    companion object CREATOR : Parcelable.Creator<EditContactScreenParams> {
        override fun createFromParcel(parcel: Parcel): EditContactScreenParams {
            // Both strings are read with !!, so a null in either slot fails with
            // NullPointerException instead of producing a partial object, and the type name must
            // match a ContactType constant.
            return EditContactScreenParams(
                parcel.readString()!!,
                ContactType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<EditContactScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
