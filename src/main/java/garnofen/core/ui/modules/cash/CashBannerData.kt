/*
 * Carries the cash banner's content (a usage flag, title, message, discount amount and optional
 * currency code) through a Bundle by writing and reading its fields in one fixed Parcel order.
 */
package garnofen.core.ui.modules.cash

import android.os.Parcel
import android.os.Parcelable

data class CashBannerData(
    val isUsesGarnofenCash: Boolean,
    val title: String,
    val message: String,
    val discount: Double,
    val currencyCode: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag travels as the int 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isUsesGarnofenCash) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeDouble(discount)
        parcel.writeString(currencyCode)
    }

    companion object CREATOR : Parcelable.Creator<CashBannerData> {
        /**
         * Reads must follow the write order exactly; a null title or message comes back as an
         * empty string, while a null currency code stays null.
         */
        override fun createFromParcel(parcel: Parcel) = CashBannerData(
            parcel.readInt() != 0,
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readDouble(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CashBannerData>(size)
    }
}
