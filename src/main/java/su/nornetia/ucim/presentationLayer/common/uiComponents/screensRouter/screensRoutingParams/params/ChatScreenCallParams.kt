/*
 * Carries what the chat screen needs to open an ongoing call: room and call ids, stream URLs, the
 * local and per-participant media state, and whether the device is locked. Parceling is written by
 * hand, so writeToParcel and createFromParcel must handle the same fields in the same order. The
 * participant list is stored as a count followed by each entry's own parcel form. The boolean is
 * stored as an int, 1 or 0.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.entities.ParticipantMediaState
import su.nornetia.ucim.modelLayer.enums.MediaState

data class ChatScreenCallParams(val chatRoomId: String,
                                val callId: String,
                                val publishUrl: String,
                                val subscribeUrl: String,
                                val presentationUrl: String?,
                                val mediaState: MediaState,
                                val mediaStateByParticipant: List<ParticipantMediaState>,
                                val isDeviceLocked: Boolean) : ChatScreenParams{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel format, so any added field must go in at the matching
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatRoomId)
        parcel.writeString(callId)
        parcel.writeString(publishUrl)
        parcel.writeString(subscribeUrl)
        // presentationUrl may be null; writeString stores the null and readString returns it, so
        // it needs no presence flag.
        parcel.writeString(presentationUrl)
        parcel.writeString(mediaState.name)
        parcel.writeInt(mediaStateByParticipant.size)
        mediaStateByParticipant.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isDeviceLocked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChatScreenCallParams> {
        override fun createFromParcel(parcel: Parcel): ChatScreenCallParams {
            // Every string except presentationUrl is required, and !! throws if a null was written
            // for one of them.
            val chatRoomId = parcel.readString()!!
            val callId = parcel.readString()!!
            val publishUrl = parcel.readString()!!
            val subscribeUrl = parcel.readString()!!
            val presentationUrl = parcel.readString()
            val mediaState = MediaState.valueOf(parcel.readString()!!)
            val mediaStateByParticipantListSize = parcel.readInt()
            val mediaStateByParticipant = MutableList(mediaStateByParticipantListSize){
                ParticipantMediaState.CREATOR.createFromParcel(parcel)
            }
            val isDeviceLocked = parcel.readInt() != 0
            return ChatScreenCallParams(chatRoomId, callId, publishUrl, subscribeUrl,
                presentationUrl, mediaState, mediaStateByParticipant, isDeviceLocked)
        }

        override fun newArray(size: Int): Array<ChatScreenCallParams?> {
            return arrayOfNulls(size)
        }
    }
}
