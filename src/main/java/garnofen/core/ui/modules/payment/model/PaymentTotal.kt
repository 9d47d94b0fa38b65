package garnofen.core.ui.modules.payment.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the total payment information for a transaction.
 *
 * This data class holds the total amount and the currency for a payment transaction.
 *
 * @property amount The total amount of the payment. This is nullable.
 * @property currency The currency in which the payment amount is denominated.
 */
data class PaymentTotal(
    val amount: Double?,
    val currency: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null amount is written as a 0 flag with no double following, so the reader must check the
     * flag before reading a value; createFromParcel mirrors this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currency)
    }

    class Creator : Parcelable.Creator<PaymentTotal> {
        override fun createFromParcel(parcel: Parcel): PaymentTotal {
            val amount = if (parcel.readInt() != 0) parcel.readDouble() else null
            // The currency is read after the optional amount; writeToParcel never writes null for
            // it because the property is non-null.
            return PaymentTotal(amount, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentTotal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up the CREATOR field by name through reflection, so JvmField keeps it a
         * plain static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTotal> = Creator()
    }
}
