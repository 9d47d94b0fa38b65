/*
 * Carries a rental's cost and currency, and the customer-facing cost and currency, as strings, and
 * passes them through a Parcel.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class RentalInfo(
    val cost: String? = null,
    val currency: String? = null,
    val customerCost: String? = null,
    val customerCurrency: String? = null
) : Parcelable {


    /**
     * Reads the four strings in the order writeToParcel writes them, and reordering either side
     * swaps fields on the receiving end.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()) {

    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cost)
        parcel.writeString(currency)
        parcel.writeString(customerCost)
        parcel.writeString(customerCurrency)
    }

    companion object CREATOR : Parcelable.Creator<RentalInfo> {
        override fun createFromParcel(parcel: Parcel): RentalInfo {
            return RentalInfo(parcel)
        }

        override fun newArray(size: Int): Array<RentalInfo?> {
            return arrayOfNulls(size)
        }
    }


}
