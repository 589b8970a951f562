/*
 * Passes the story code the main screen should start with, stored in a Parcel as the enum
 * constant's name and turned back into the constant on read.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.MainScreenStoryCode

data class MainScreenParams(val startStoryCode: MainScreenStoryCode) : Parcelable {
    /**
     * Reads the name that writeToParcel wrote. A missing string fails at !!, and a name that
     * matches no enum constant makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        MainScreenStoryCode.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startStoryCode.name)
    }

    companion object CREATOR : Parcelable.Creator<MainScreenParams> {
        override fun createFromParcel(parcel: Parcel): MainScreenParams {
            return MainScreenParams(parcel)
        }

        override fun newArray(size: Int): Array<MainScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
