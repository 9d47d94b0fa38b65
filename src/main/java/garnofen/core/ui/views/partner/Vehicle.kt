/*
 * Carries one vehicle offer's display and pricing data between Android components by flattening it
 * into a Parcel and rebuilding it through CREATOR. writeToParcel and createFromParcel must handle
 * the fields in the same order and with the same types, because a Parcel stores no field names.
 */
package garnofen.core.ui.views.partner

import android.os.Parcel
import android.os.Parcelable

/**
 * When pricePerDay is not given, it takes the value of price.
 */
data class Vehicle @JvmOverloads constructor(
    val referenceId: String? = null,
    val logo: String,
    val model: String,
    val image: String,
    val seats: String,
    val bags: String,
    val doors: String,
    val transmission: String,
    val isAircon: Boolean,
    val price: Double,
    val pricePerDay: Double = price,
    val currencyCode: String,
    val category: String? = null,
    val supplier: String? = null,
    val supplierRating: String? = null,
    val supplierImageURL: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(referenceId)
        out.writeString(logo)
        out.writeString(model)
        out.writeString(image)
        out.writeString(seats)
        out.writeString(bags)
        out.writeString(doors)
        out.writeString(transmission)
        // Booleans are written as an int, and createFromParcel reads any nonzero value as true.
        out.writeInt(if (isAircon) 1 else 0)
        out.writeDouble(price)
        out.writeDouble(pricePerDay)
        out.writeString(currencyCode)
        out.writeString(category)
        out.writeString(supplier)
        out.writeString(supplierRating)
        out.writeString(supplierImageURL)
    }

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        /**
         * The arguments are read in the exact order writeToParcel wrote them. Each !! throws if a
         * required string slot holds null.
         */
        override fun createFromParcel(`in`: Parcel): Vehicle = Vehicle(
            `in`.readString(),
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readInt() != 0,
            `in`.readDouble(),
            `in`.readDouble(),
            `in`.readString()!!,
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString()
        )

        /**
         * Returns an array of null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
