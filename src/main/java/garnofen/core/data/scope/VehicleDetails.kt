/*
 * Holds the descriptive, capacity and price fields of one vehicle and converts them to and from an
 * Android Parcel so an instance can be passed between components. writeToParcel writes the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so the two
 * must always be changed together. Each nullable number and the nullable Boolean is preceded by an
 * int flag, 1 when a value follows and 0 when it is null, so null survives the round trip. Strings
 * are written directly because Parcel strings can already hold null.
 */
package garnofen.core.data.scope

import android.os.Parcel
import android.os.Parcelable

/**
 * Default arguments are evaluated left to right, so pricePerDay can default to the earlier price:
 * passing price = 120.0 alone gives pricePerDay 120.0. The numeric defaults are 0 rather than
 * null, so a null only appears when passed explicitly or read after a 0 flag.
 */
data class VehicleDetails(val referenceId: String? = null,
                          val name: String? = null,
                          val orSimilar: String? = null,
                          val code: String? = null,
                          val vehicleAssetNumber: String? = null,
                          val pictureURL: String? = null,
                          val passengerQuantity: Int? = 0,
                          val doorCount: Int? = 0,
                          val baggageQuantity: Int? = 0,
                          val fuelType: String? = null,
                          val driveType: String? = null,
                          val airConditionInd: Boolean? = false,
                          val transmissionType: String? = null,
                          val size: String? = null,
                          val supplier: String? = null,
                          val supplierRating: Double? = 0.0,
                          val supplierImageURL: String? = null,
                          val passengersText: String? = null,
                          val baggageText: String? = null,
                          val doorsCountText: String? = null,
                          val transmissionText: String? = null,
                          val sizeText: String? = null,
                          val categoryText: String? = null,
                          val price: Double? = 0.0,
                          val pricePerDay: Double? = price,
                          val currencyCode: String? = null,
                          val guaranteedCarModel: Boolean = false) : Parcelable {

    // No field holds a file descriptor, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceId)
        dest.writeString(name)
        dest.writeString(orSimilar)
        dest.writeString(code)
        dest.writeString(vehicleAssetNumber)
        dest.writeString(pictureURL)
        // Example: doorCount 4 writes 1 then 4, while null writes only 0. The reader must test the
        // flag before reading a value; otherwise every later field would be read from the wrong
        // position.
        if (passengerQuantity != null) {
            dest.writeInt(1)
            dest.writeInt(passengerQuantity!!)
        } else {
            dest.writeInt(0)
        }
        if (doorCount != null) {
            dest.writeInt(1)
            dest.writeInt(doorCount!!)
        } else {
            dest.writeInt(0)
        }
        if (baggageQuantity != null) {
            dest.writeInt(1)
            dest.writeInt(baggageQuantity!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(fuelType)
        dest.writeString(driveType)
        // The nullable Boolean takes two ints. true writes 1 then 1, false writes 1 then 0, and
        // null writes only 0.
        if (airConditionInd != null) {
            dest.writeInt(1)
            dest.writeInt(if (airConditionInd == true) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(transmissionType)
        dest.writeString(size)
        dest.writeString(supplier)
        if (supplierRating != null) {
            dest.writeInt(1)
            dest.writeDouble(supplierRating!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(supplierImageURL)
        dest.writeString(passengersText)
        dest.writeString(baggageText)
        dest.writeString(doorsCountText)
        dest.writeString(transmissionText)
        dest.writeString(sizeText)
        dest.writeString(categoryText)
        if (price != null) {
            dest.writeInt(1)
            dest.writeDouble(price!!)
        } else {
            dest.writeInt(0)
        }
        if (pricePerDay != null) {
            dest.writeInt(1)
            dest.writeDouble(pricePerDay!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(currencyCode)
        // This field is non-null, so it is a single int with no presence flag, and it is the last
        // value in the parcel.
        dest.writeInt(if (guaranteedCarModel) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleDetails> = object : Parcelable.Creator<VehicleDetails> {
            override fun createFromParcel(source: Parcel): VehicleDetails {
                // Arguments are positional and evaluated left to right, matching the write order.
                // Inside each if-expression the flag readInt is consumed first, and the value is
                // read only when the flag is nonzero. For the Boolean, the second readInt is
                // compared with 0 to recover true or false.
                return VehicleDetails(source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readInt() else null,
                        if (source.readInt() != 0) source.readInt() else null,
                        if (source.readInt() != 0) source.readInt() else null,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readInt() != 0 else null,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readDouble() else null,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) source.readDouble() else null,
                        if (source.readInt() != 0) source.readDouble() else null,
                        source.readString(),
                        source.readInt() != 0)
            }

            // The array is created with every slot null and the requested length, for the caller
            // to fill.
            override fun newArray(size: Int): Array<VehicleDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
