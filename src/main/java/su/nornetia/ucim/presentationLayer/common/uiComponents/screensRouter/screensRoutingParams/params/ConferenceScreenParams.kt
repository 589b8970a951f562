/*
 * Carries the conference session identifier a screen needs, and packs it into and restores it from
 * an Android Parcel so it can pass through screen routing.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ConferenceScreenParams(val conferenceSessionId: UUID) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The UUID is written as a Java-serialized object, so createFromParcel must read it back
        // with readSerializable and cast it to UUID.
        parcel.writeSerializable(conferenceSessionId)
    }

    companion object CREATOR : Parcelable.Creator<ConferenceScreenParams> {
        override fun createFromParcel(parcel: Parcel): ConferenceScreenParams {
            return ConferenceScreenParams(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<ConferenceScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
