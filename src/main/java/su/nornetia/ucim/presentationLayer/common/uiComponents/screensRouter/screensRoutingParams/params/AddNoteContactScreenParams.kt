/*
 * Carries a name and its SearchContactQueryCode between screens as a Parcelable: writeToParcel
 * writes the name and then the enum constant's name as two strings, and CREATOR reads them back in
 * the same order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.SearchContactQueryCode

data class AddNoteContactScreenParams (
    val name: String,
    val nameCode: SearchContactQueryCode
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            // The enum travels as its constant name, so reading uses valueOf, which throws
            // IllegalArgumentException for a name that no constant has.
            writeString(nameCode.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddNoteContactScreenParams> = object : Parcelable.Creator<AddNoteContactScreenParams> {

            override fun createFromParcel(parcel: Parcel): AddNoteContactScreenParams {
                // Reads must follow the write order, name first; each !! throws if the parcel
                // holds null where a string is expected.
                return AddNoteContactScreenParams(
                    parcel.readString()!!,
                    SearchContactQueryCode.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<AddNoteContactScreenParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
