/*
 * Holds the banner's text and discount and reports which parts are worth showing. A blank title or
 * message counts as invalid, and a message is treated as a template when it contains the literal
 * placeholder held in paramFormat.
 */
package garnofen.core.ui.modules.cash

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting

/**
 *   data class to be used for performing checks on received argument data
 *
 */
data class CashBannerVO(
    val title: String,
    val message: String,
    val discount: Double,
    val currencyCode: String?
) : Parcelable {

    @VisibleForTesting
    val paramFormat = "\${x}"

    fun isTitleValid() = title.isNotBlank()

    fun isMessageValid() = message.isNotBlank()

    @VisibleForTesting
    fun hasMessageParams() = message.contains(paramFormat)

    /**
     * True when at least one of title or message is non-blank; the fragment hides the whole banner
     * when this is false.
     */
    fun hasAnyTextValid() = isTitleValid() || isMessageValid()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeDouble(discount)
        parcel.writeString(currencyCode)
    }

    companion object CREATOR : Parcelable.Creator<CashBannerVO> {
        /**
         * Uses the same field order as writeToParcel; null title or message become empty strings,
         * and only currencyCode may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = CashBannerVO(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readDouble(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CashBannerVO>(size)
    }
}
