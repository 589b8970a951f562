/*
 * Wraps a single chat room server id as a Parcelable so the chat gallery screen can receive it
 * through an Intent.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable

data class ChatGalleryScreenParams (
    val chatRoomServerId: String
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes just the one string; createFromParcel reads it back with !!, which throws if
            // the parcel holds a null string at that position.
            writeString(chatRoomServerId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGalleryScreenParams> = object : Parcelable.Creator<ChatGalleryScreenParams> {
            override fun createFromParcel(parcel: Parcel): ChatGalleryScreenParams {
                // Takes its only argument from the first string in the parcel, the same position
                // writeToParcel filled.
                return ChatGalleryScreenParams(
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ChatGalleryScreenParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
