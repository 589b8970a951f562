/*
 * Describes a file by name, size and document MIME type and is Parcelable by hand: writeToParcel
 * and the creator must use the same field order.
 */
package su.nornetia.ucim.modelLayer.entities

import android.os.Parcel
import android.os.Parcelable

import su.nornetia.ucim.modelLayer.enums.DocumentMimeType

data class FileInfo(
    val name: String,
    val size: Long,
    val mimeType: DocumentMimeType
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(size)
        // Sent as the enum constant name; valueOf throws on an unknown name.
        out.writeString(mimeType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        /**
         * Reads mirror the write order string, long, string; a null string fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(
                parcel.readString()!!,
                parcel.readLong(),
                DocumentMimeType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
