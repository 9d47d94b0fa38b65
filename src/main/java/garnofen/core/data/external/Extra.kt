/*
 * Holds one priced add-on and flattens it into a Parcel, and the companion reads the fields back
 * in the same order they are written. Nullable numbers and booleans go through writeNullOrValue
 * and readNullOrValue, so null survives the round trip. All fields are mutable except
 * isPrePayExtra.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class Extra(
    var amount: Double? = null,
    var currencyCode: String? = null,
    var name: String? = null,
    var description: String? = null,
    var type: String? = null,
    var selected: Int? = null,
    var includedInRate: Boolean? = null,
    val isPrePayExtra: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeNullOrValue(amount) { writeDouble(it) }
        writeString(currencyCode)
        writeString(name)
        writeString(description)
        writeString(type)
        writeNullOrValue(selected) { writeInt(it) }
        // Booleans are stored as ints: true becomes flag 1 then 1, false becomes flag 1 then 0,
        // and null is just 0.
        writeNullOrValue(includedInRate) { writeInt(if (it) 1 else 0) }
        writeNullOrValue(isPrePayExtra) { writeInt(if (it) 1 else 0) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Extra(
                amount = readNullOrValue { readDouble() },
                currencyCode = readString(),
                name = readString(),
                description = readString(),
                type = readString(),
                selected = readNullOrValue { readInt() },
                includedInRate = readNullOrValue { readInt() != 0 },
                isPrePayExtra = readNullOrValue { readInt() != 0 }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Extra>(size)
    }
}
