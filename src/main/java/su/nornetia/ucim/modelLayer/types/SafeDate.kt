/*
 * Holds a millisecond timestamp flagged as server or local time, and converts between the two with
 * one shared delta, where server equals local plus delta. The companion stores that delta through
 * setDelta and builds dates in either clock. Parceling writes the time and then the flag, and
 * reading follows the same order.
 */
package su.nornetia.ucim.modelLayer.types

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class SafeDate private constructor(private var time: Long, private var isServer: Boolean) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    )

    fun isServer() = isServer

    fun isLocal() = !isServer

    /**
     * Mutates and returns this; with delta 5000, server time 6000 becomes local time 1000.
     */
    fun toLocal(): SafeDate {
        if (isLocal()) return this

        isServer = false
        time -= serverTimestampDelta
        return this
    }

    fun toServer(): SafeDate {
        if (isServer()) return this

        time += serverTimestampDelta
        isServer = true
        return this
    }

    /**
     * Clones first so the receiver keeps its clock.
     */
    fun toLocalClone() = clone().toLocal()

    fun toServerClone() = clone().toServer()

    fun toDate() = Date(time)

    fun clone() = SafeDate(time, isServer)

    companion object CREATOR : Parcelable.Creator<SafeDate> {

        // Read at conversion time, so setDelta leaves already converted dates unchanged.
        private var serverTimestampDelta: Long = 0

        fun createServerBasedOnServer(source: Date) = SafeDate(source.time, true)

        fun createLocalBasedOnLocal(source: Date) = SafeDate(source.time, false)

        fun createServerBasedOnServer(source: Long) = createServerBasedOnServer(Date(source))

        fun createServerBasedOnLocal(source: Date) = createLocalBasedOnLocal(source).toServer()

        fun createLocalBasedOnServer(source: Date) = createServerBasedOnServer(source).toLocal()

        fun setDelta(newDelta: Long) {
            serverTimestampDelta = newDelta
        }

        override fun createFromParcel(parcel: Parcel) = SafeDate(parcel)

        override fun newArray(size: Int): Array<SafeDate?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Order must match the Parcel constructor: long first, then byte.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeByte(if (isServer) 1 else 0)
    }

    override fun toString() = toDate().toString()

    override fun describeContents() = 0
}
