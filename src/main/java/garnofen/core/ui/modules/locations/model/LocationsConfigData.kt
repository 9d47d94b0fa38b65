/*
 * Carries three flags for the locations screen through a Parcel. writeToParcel stores each flag as
 * an int, and CREATOR reads them back in the same order.
 */
package garnofen.core.ui.modules.locations.model

import android.os.Parcel
import android.os.Parcelable

data class LocationsConfigData(
    val isPickUp: Boolean,
    val isEditSearchMode: Boolean,
    val isSplashFlow: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isPickUp) 1 else 0)
        parcel.writeInt(if (isEditSearchMode) 1 else 0)
        parcel.writeInt(if (isSplashFlow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationsConfigData> {
        override fun createFromParcel(parcel: Parcel): LocationsConfigData {
            // Reads must follow the order used in writeToParcel, which is pick-up, edit-search
            // mode, then splash flow, or the flags land in the wrong fields.
            return LocationsConfigData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LocationsConfigData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationsConfigData> = Creator()
    }

}
