/*
 * Passes full Contact objects and an optional media state to the chat screen. The contacts go out
 * as a count followed by each Contact's own parcel form. A presence int follows for the media
 * state: 0 alone for null, or 1 followed by the enum name.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.MediaState

data class ChatScreenContactsParams(val contacts: List<Contact>, val mediaState: MediaState?) : ChatScreenParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contacts.size)
        contacts.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (mediaState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mediaState.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatScreenContactsParams> {
        override fun createFromParcel(parcel: Parcel): ChatScreenContactsParams {
            // This count sets how many Contact reads run, so it must equal what writeToParcel
            // wrote, or every later read is misaligned.
            val contactsSize = parcel.readInt()
            val contacts = MutableList(contactsSize){
                Contact.CREATOR.createFromParcel(parcel)
            }
            val mediaState = if (parcel.readInt() == 0)
                null
            else
                MediaState.valueOf(parcel.readString()!!)
            return ChatScreenContactsParams(contacts, mediaState)
        }

        override fun newArray(size: Int): Array<ChatScreenContactsParams?> {
            return arrayOfNulls(size)
        }
    }
}
