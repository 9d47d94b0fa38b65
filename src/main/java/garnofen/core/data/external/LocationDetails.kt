/*
 * Carries a location's airport flag, codes, name, address and phone number, and lets Android pass
 * it between components through a Parcel. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds fields for location details.
 * @property code the code of a location
 * @property name the name of a location
 */
data class LocationDetails(
    val atAirport: Boolean? = null,
    val iataCode: String? = null,
    val code: String? = null,
    val name: String? = null,
    val address: Address? = null,
    val phoneNumber: String? = null
) : Parcelable {

    /**
     * The nullable Boolean and the Address each sit behind an int presence flag: 0 means null, and
     * any other value means a value follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (atAirport != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (atAirport) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(iataCode)
        parcel.writeString(code)
        parcel.writeString(name)
        if (address != null) {
            parcel.writeInt(1)
            // Address writes its own fields inline here, and the constructor reads them back
            // through Address.CREATOR right after the flag.
            address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationDetails> {
        override fun createFromParcel(parcel: Parcel): LocationDetails {
            return LocationDetails(parcel)
        }

        override fun newArray(size: Int): Array<LocationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
