/*
 * Holds a loyalty program id and a point count, and moves them through a Parcel, reading in the
 * same order it writes.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds fields for loyalty information.
 *
 * @property programID the id of a loyalty program.
 * @property points the number of points.
 */
data class Loyalty(
    val programID: String? = null,
    val points: Int? = 0
) : Parcelable {


    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(programID)
        // When points is null, p stays 0 and the single int written serves as the null flag.
        // Otherwise flag 1 comes before the value, so 250 is written as 1 then 250, which matches
        // the constructor's reads.
        var p = 0
        if (points != null) {
            parcel.writeInt(1)
            p = points
        }
        parcel.writeInt(p)
        }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Loyalty> {
        override fun createFromParcel(parcel: Parcel): Loyalty {
            return Loyalty(parcel)
        }

        override fun newArray(size: Int): Array<Loyalty?> {
            return arrayOfNulls(size)
        }
    }
}
