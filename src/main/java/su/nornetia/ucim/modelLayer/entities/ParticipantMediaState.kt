/*
 * Carries a participant's profile id, media state and subscribe URI as a Parcelable. writeToParcel
 * writes three strings, and CREATOR reads them back in the same order, so the two must change
 * together.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.enums.MediaState

data class ParticipantMediaState(
    val profileId: String,
    val mediaState: MediaState,
    val subscribeUri: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(profileId)
        // The enum travels as its constant name and is rebuilt with valueOf on read.
        out.writeString(mediaState.name)
        out.writeString(subscribeUri)
    }

    companion object CREATOR : Parcelable.Creator<ParticipantMediaState> {
        override fun createFromParcel(parcel: Parcel): ParticipantMediaState {
            // Each !! throws if the parcel yields a null string.
            return ParticipantMediaState(
                parcel.readString()!!,
                MediaState.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParticipantMediaState?> {
            return arrayOfNulls(size)
        }
    }
}
