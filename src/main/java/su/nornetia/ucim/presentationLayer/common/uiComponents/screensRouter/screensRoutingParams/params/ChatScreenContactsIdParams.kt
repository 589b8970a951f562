/*
 * Passes a list of contact ids to the chat screen, using the platform's string-list encoding for
 * both writing and reading.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class ChatScreenContactsIdParams(val contactsIds: List<String>) : ChatScreenParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(contactsIds)
    }

    companion object CREATOR : Parcelable.Creator<ChatScreenContactsIdParams> {
        override fun createFromParcel(parcel: Parcel): ChatScreenContactsIdParams {
            // The !! throws if the list was written as null, while an empty list reads back as
            // empty.
            return ChatScreenContactsIdParams(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ChatScreenContactsIdParams?> {
            return arrayOfNulls(size)
        }
    }
}
