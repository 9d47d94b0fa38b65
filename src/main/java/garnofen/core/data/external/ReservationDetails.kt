/*
 * Carries a reservation's text fields and nested records across Android parcels. writeToParcel
 * writes the seven strings first, then six nested objects, each behind an int presence flag.
 * CREATOR.createFromParcel reads the same slots back in the same order. The two private helpers
 * are a matched pair: writeNullParcel writes the flag and the body, and readNullParcel reads the
 * flag and decides whether to build the value. Adding, removing or reordering a property needs the
 * same change on both sides, or every later read lands on the wrong data.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

import garnofen.core.data.scope.VehicleDetails

data class ReservationDetails(
    var status: String? = null,
    var givenName: String? = null,
    var surname: String? = null,
    var resId: String? = null,
    var resuid: String? = null,
    var pickUpDateTime: String? = null,
    var returnDateTime: String? = null,
    var pickupLocation: LocationDetails? = null,
    var returnLocation: LocationDetails? = null,
    var insurance: Insurance? = null,
    var rentalInfo: RentalInfo? = null,
    var vehicle: VehicleDetails? = null,
    var custLoyalty: CustLoyalty? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these writes is the wire format. Inside each with block, this is the property
     * value, so a null location writes only the flag 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(givenName)
        parcel.writeString(surname)
        parcel.writeString(resId)
        parcel.writeString(resuid)
        parcel.writeString(pickUpDateTime)
        parcel.writeString(returnDateTime)
        with(pickupLocation) { parcel.writeNullParcel(this, 0) }
        with(returnLocation) { parcel.writeNullParcel(this, 0) }
        with(insurance) { parcel.writeNullParcel(this, 0) }
        with(rentalInfo) { parcel.writeNullParcel(this, 0) }
        with(vehicle) { parcel.writeNullParcel(this, 0) }
        with(custLoyalty) { parcel.writeNullParcel(this, 0) }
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

    companion object CREATOR : Parcelable.Creator<ReservationDetails> {
        /**
         * Named arguments are evaluated top to bottom as written, so these reads follow the write
         * sequence exactly.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationDetails(
            status = parcel.readString(),
            givenName = parcel.readString(),
            surname = parcel.readString(),
            resId = parcel.readString(),
            resuid = parcel.readString(),
            pickUpDateTime = parcel.readString(),
            returnDateTime = parcel.readString(),
            pickupLocation = parcel.readNullParcel { LocationDetails.CREATOR.createFromParcel(it) },
            returnLocation = parcel.readNullParcel { LocationDetails.CREATOR.createFromParcel(it) },
            insurance = parcel.readNullParcel { Insurance.CREATOR.createFromParcel(it) },
            rentalInfo = parcel.readNullParcel { RentalInfo.CREATOR.createFromParcel(it) },
            vehicle = parcel.readNullParcel { VehicleDetails.CREATOR.createFromParcel(it) },
            custLoyalty = parcel.readNullParcel { CustLoyalty.CREATOR.createFromParcel(it) }
        )

        override fun newArray(size: Int): Array<ReservationDetails?> {
            return arrayOfNulls(size)
        }

        // Reads the presence flag and creates the value only when it was written
        private inline fun <T> Parcel.readNullParcel(create: (Parcel) -> T): T? =
            if (readInt() != 0) create(this) else null

    }
}
