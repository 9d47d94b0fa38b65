/*
 * Moves trip dates, locations, extras, charges and loyalty through Android parcels. writeToParcel
 * and CREATOR.createFromParcel visit the fields in the same order: two strings, two flagged
 * locations, two counted lists, then a flagged loyalty record. Optional objects use a presence int
 * through the private helper pair. The lists cannot be null, so each is written as a size followed
 * by its elements.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class TripDetails(
    val pickUpDateTime: String? = null,
    val returnDateTime: String? = null,
    val pickupLocation: LocationDetails? = null,
    val returnLocation: LocationDetails? = null,
    val extras: List<Extra>,
    val vehicleCharges: List<VehicleCharge>,
    val loyalty: Loyalty? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickUpDateTime)
        parcel.writeString(returnDateTime)
        with(pickupLocation) { parcel.writeNullParcel(this, 0) }
        with(returnLocation) { parcel.writeNullParcel(this, 0) }

        // The count comes before the elements so the reader knows how many to create. An empty
        // list writes just 0.
        parcel.writeInt(extras.size)
        extras.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(vehicleCharges.size)
        vehicleCharges.forEach { it.writeToParcel(parcel, 0) }

        with(loyalty) { parcel.writeNullParcel(this, 0) }
    }

    // Writes a presence flag, followed by the parcelable when it is set
    private fun Parcel.writeNullParcel(parcelable: Parcelable?, flags: Int) {
        if (parcelable != null) {
            writeInt(1)
            parcelable.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TripDetails> {
        override fun createFromParcel(parcel: Parcel): TripDetails {
            return TripDetails(
                pickUpDateTime = parcel.readString(),
                returnDateTime = parcel.readString(),
                pickupLocation = parcel.readNullParcel { LocationDetails.CREATOR.createFromParcel(it) },
                returnLocation = parcel.readNullParcel { LocationDetails.CREATOR.createFromParcel(it) },
                extras = MutableList(parcel.readInt()) { Extra.CREATOR.createFromParcel(parcel) },
                vehicleCharges = MutableList(parcel.readInt()) { VehicleCharge.CREATOR.createFromParcel(parcel) },
                loyalty = parcel.readNullParcel { Loyalty.CREATOR.createFromParcel(it) }
            )
        }

        override fun newArray(size: Int): Array<TripDetails?> {
            return arrayOfNulls(size)
        }

        // Reads the presence flag and creates the value only when it was written
        private inline fun <T> Parcel.readNullParcel(create: (Parcel) -> T): T? =
            if (readInt() != 0) create(this) else null
    }
}
