package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

/**
 * A charge included in the rate that the host app is told about, e.g. a location fee paid before
 * pick-up.
 */
data class VehicleCharge(
    val description: String? = null,
    val taxInclusive: String? = null,
    val includedInRate: String? = null,
    val purpose: String? = null,
    val applicability: String = "",
    val amount: Double = 0.0,
    val currency: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(taxInclusive)
        parcel.writeString(includedInRate)
        parcel.writeString(purpose)
        parcel.writeString(applicability)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<VehicleCharge> {
        override fun createFromParcel(parcel: Parcel) = VehicleCharge(
            description = parcel.readString(),
            taxInclusive = parcel.readString(),
            includedInRate = parcel.readString(),
            purpose = parcel.readString(),
            applicability = parcel.readString().orEmpty(),
            amount = parcel.readDouble(),
            currency = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<VehicleCharge>(size)
    }
}
