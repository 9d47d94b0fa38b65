/*
 * Moves a loyalty membership record through a Parcel; the two IDs are plain strings, while the
 * nullable point count travels behind a presence flag from writeNullOrValue.
 */
package garnofen.core.data.external

import android.os.Parcel
import android.os.Parcelable

data class CustLoyalty(
    val membershipID: String? = null,
    val programID: String? = null,
    val pointsEarned: Int? = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(membershipID)
        writeString(programID)
        // A null pointsEarned writes only flag 0, while 42 writes 1 and then 42.
        writeNullOrValue(pointsEarned) { writeInt(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustLoyalty> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CustLoyalty(readString(), readString(), readNullOrValue { readInt() })
        }

        override fun newArray(size: Int) = arrayOfNulls<CustLoyalty>(size)
    }
}
