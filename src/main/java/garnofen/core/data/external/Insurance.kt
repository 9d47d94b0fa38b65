/*
 * Flattens an insurance offer, whose cost and charged cost each pair with a currency string, into
 * a Parcel and rebuilds it through the companion CREATOR. Strings are written directly, and the
 * two Double amounts use the presence-flag helpers so a missing price reads back as null rather
 * than zero. Reads in createFromParcel must stay in exactly the write order, since Parcel fields
 * are positional.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class Insurance(
    val company: String? = null,
    val id: String? = null,
    val cost: Double? = null,
    val currency: String? = null,
    val createDate: String? = null,
    val costCharge: Double? = null,
    val currencyCharge: String? = null,
    val companyLogo: String? = null,
    val companyPolicyURL: String? = null,
    val text: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(company)
        writeString(id)
        writeNullOrValue(cost) { writeDouble(it) }
        writeString(currency)
        writeString(createDate)
        // For example, a costCharge of 12.5 writes int 1 and then double 12.5, while null writes
        // int 0 and no double.
        writeNullOrValue(costCharge) { writeDouble(it) }
        writeString(currencyCharge)
        writeString(companyLogo)
        writeString(companyPolicyURL)
        writeString(text)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Insurance> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Insurance(
                company = readString(),
                id = readString(),
                cost = readNullOrValue { readDouble() },
                currency = readString(),
                createDate = readString(),
                costCharge = readNullOrValue { readDouble() },
                currencyCharge = readString(),
                companyLogo = readString(),
                companyPolicyURL = readString(),
                text = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Insurance>(size)
    }
}
