/*
 * Holds a passenger's contact, address, flight and membership details as nullable strings and
 * makes them Parcelable, so they can travel in Bundles and Intents. A Parcel carries no field
 * names. writeToParcel and Creator.createFromParcel must therefore handle the fields in the same
 * order.
 */
package garnofen.core.engine

import android.os.Parcel
import android.os.Parcelable

data class GarnofenSDKPassenger(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneCountryCode: String?,
    val phoneNumber: String?,
    val address: String?,
    val city: String?,
    val postcode: String?,
    val country: String?,
    val flightNumber: String?,
    var age: String?,
    val membershipId: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. A new field needs a write appended here and a
     * readString at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName)
        writeString(lastName)
        writeString(email)
        writeString(phoneCountryCode)
        writeString(phoneNumber)
        writeString(address)
        writeString(city)
        writeString(postcode)
        writeString(country)
        writeString(flightNumber)
        writeString(age)
        writeString(membershipId)
    }

    class Creator : Parcelable.Creator<GarnofenSDKPassenger> {
        override fun createFromParcel(parcel: Parcel): GarnofenSDKPassenger {
            // The arguments are positional and read back in write order. Each readString returns
            // null where a null was written, so nullability survives the round trip.
            return GarnofenSDKPassenger(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GarnofenSDKPassenger?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarnofenSDKPassenger> = Creator()
    }
}
