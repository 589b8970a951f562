/*
 * Passes interlocutor details and an optional media state to the chat screen. InterlocutorInfo
 * writes itself first, then a presence int follows: 0 for no media state, or 1 plus the enum name.
 * createFromParcel reads them back in that same order.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.modelLayer.enums.MediaState

/**
 * Unlike the sibling classes, this is not a data class, so equals and hashCode compare by
 * reference rather than by field.
 */
class ChatScreenProfileParams(val interlocutorInfo: InterlocutorInfo, val mediaState: MediaState?) : ChatScreenParams {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        interlocutorInfo.writeToParcel(parcel, flags)
        if (mediaState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mediaState.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatScreenProfileParams> {
        override fun createFromParcel(parcel: Parcel): ChatScreenProfileParams {
            val interlocutorInfo = InterlocutorInfo.CREATOR.createFromParcel(parcel)
            val mediaState = if (parcel.readInt() == 0)
                null
            else
                MediaState.valueOf(parcel.readString()!!)
            return ChatScreenProfileParams(interlocutorInfo, mediaState)
        }

        override fun newArray(size: Int): Array<ChatScreenProfileParams?> {
            return arrayOfNulls(size)
        }
    }
}
