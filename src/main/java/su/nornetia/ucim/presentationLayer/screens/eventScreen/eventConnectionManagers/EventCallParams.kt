/*
 * Holds the parameters for starting an event call and passes between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the six fields in the same order. The
 * companion named CREATOR provides the static field Android uses to rebuild instances.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import su.nornetia.ucim.modelLayer.enums.MediaState

data class EventCallParams(
    val conferenceSessionId: UUID,
    val publishUrl: String,
    val subscribeUrl: String,
    val mediaState: MediaState,
    val isDeviceLocked: Boolean,
    val mediaProjectionIntent: Intent?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EventCallParams> {

        /**
         * Reads in exactly the write order; the !! calls need both strings present, and valueOf
         * throws if the stored name matches no MediaState.
         */
        override fun createFromParcel(parcel: Parcel) = EventCallParams(
            parcel.readSerializable() as UUID,
            parcel.readString()!!,
            parcel.readString()!!,
            MediaState.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readParcelable(EventCallParams::class.java.classLoader))

        override fun newArray(size: Int): Array<EventCallParams?> = arrayOfNulls(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.conferenceSessionId)
        out.writeString(this.publishUrl)
        out.writeString(this.subscribeUrl)
        // Stored by enum name.
        out.writeString(this.mediaState.name)
        // 1 for true and 0 for false; the reader treats any non-zero as true.
        out.writeInt(if (isDeviceLocked) 1 else 0)
        out.writeParcelable(this.mediaProjectionIntent, flags)
    }

}
