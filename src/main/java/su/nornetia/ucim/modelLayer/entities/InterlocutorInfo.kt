/*
 * Holds optional identifiers and contact details of a conversation partner and makes them
 * Parcelable, so Android can pass them between components. The five strings are written in a fixed
 * order, and the companion creator reads them back in that same order.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Данные о собеседнике
 */
data class InterlocutorInfo(
    val profileId: String? = null,
    val contactId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val name: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(contactId)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InterlocutorInfo> {
        /**
         * Arguments are read by position as profileId, contactId, email, phone and name, so any
         * reordering in writeToParcel must be repeated here.
         */
        override fun createFromParcel(parcel: Parcel): InterlocutorInfo {
            return InterlocutorInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InterlocutorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
