/*
 * Packs an optional address line and country code into a Parcel and rebuilds them through the
 * companion CREATOR.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val addressLine: String? = null,
    val countryNameCode: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(addressLine)
        writeString(countryNameCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads are positional: the first string becomes addressLine and the second
            // countryNameCode, matching the write order.
            Address(readString(), readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<Address>(size)
    }
}
