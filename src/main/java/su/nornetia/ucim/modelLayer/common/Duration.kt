/*
 * Stores an amount of time as a long value plus its TimeUnit, and lets it pass through Android
 * Parcels. writeToParcel stores the value, then the unit's enum name, and CREATOR reads them back
 * in that same order.
 */
package su.nornetia.ucim.modelLayer.common

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

data class Duration(val value: Long, val timeUnit: TimeUnit) : Parcelable {

    override fun equals(other: Any?): Boolean {
        // Equality compares value and unit as given, so 1 SECONDS and 1000 MILLISECONDS are not
        // equal.
        val otherDuration = other as? Duration ?: return false
        return (this.value == otherDuration.value) && (this.timeUnit == otherDuration.timeUnit)
    }

    override fun hashCode(): Int = 31 * value.hashCode() + timeUnit.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(value)
        out.writeString(timeUnit.name)
    }

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            // TimeUnit.valueOf throws if the stored name matches no unit.
            return Duration(parcel.readLong(), TimeUnit.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
