/*
 * Share payload holding a list of content Uris, written to a Parcel as a count followed by each
 * Uri as a nested Parcelable, and read back the same way.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ShareScreenFileParams(
    val contentLinks: List<Uri>
) : ShareScreenParams {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many entries to read. For two
        // links, the Parcel holds 2 and then two Uri records.
        parcel.writeInt(contentLinks.size)
        contentLinks.forEach { contentLink ->
            parcel.writeParcelable(contentLink, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareScreenFileParams> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShareScreenFileParams {
            val contentLinksSize = parcel.readInt()
            val contentLinks = ArrayList<Uri?>(contentLinksSize)
            repeat(contentLinksSize) {
                contentLinks.add(parcel.readParcelable<Uri>(ShareScreenFileParams::class.java.classLoader))
            }
            return ShareScreenFileParams(contentLinks as List<Uri>)
        }

        override fun newArray(size: Int): Array<ShareScreenFileParams?> {
            return arrayOfNulls(size)
        }
    }
}
