/*
 * Tells the settings screen which SettingsComponent to open; the value crosses the Parcel as the
 * constant's name string.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params

import android.os.Parcel
import android.os.Parcelable
import su.nornetia.ucim.modelLayer.enums.SettingsComponent

data class SettingsScreenParams(
    val component: SettingsComponent
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(component.name)
    }

    companion object CREATOR : Parcelable.Creator<SettingsScreenParams> {
        override fun createFromParcel(parcel: Parcel): SettingsScreenParams {
            // Rebuilding by name means that renaming a SettingsComponent constant breaks reading
            // of parcels written with the old name, since valueOf throws.
            return SettingsScreenParams(SettingsComponent.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SettingsScreenParams?> {
            return arrayOfNulls(size)
        }
    }
}
