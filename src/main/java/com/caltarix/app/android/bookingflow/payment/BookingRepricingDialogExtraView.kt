/*
 * Shows a dialog's repricing details: the new price, the old price struck through, a price trend
 * text and advice, and optionally how many tickets are left. The layout is inflated and bound once
 * at construction. Callers then use exactly one of the two init methods to fill it. The two
 * methods differ only in the ticket count row and in which new-price label is shown.
 */
package com.caltarix.app.android.bookingflow.payment

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.caltarix.app.android.lib.databinding.DialogPaymentRepricingBinding
import com.caltarix.presentation.bookingflow.payment.model.BookingRepricingDialogUiModel
import com.travellink.R

class BookingRepricingDialogExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout's children to this LinearLayout, so bind
     * can find them; the binding exists before either init method runs.
     */
    private val viewBinding = DialogPaymentRepricingBinding.bind(
        inflate(
            context,
            R.layout.dialog_payment_repricing,
            this
        )
    )

    /**
     * Sets texts only and changes no visibility, so each view keeps whatever visibility the layout
     * or an earlier call gave it.
     */
    fun initBookingRepricingWithTicketsLeft(bookingRepricingDialogUiModel: BookingRepricingDialogUiModel) {
        viewBinding.run {
            newPriceText.text = bookingRepricingDialogUiModel.newPriceText
            oldPrice.text = bookingRepricingDialogUiModel.oldPrice
            // OR-ing the flag adds strike-through and keeps the paint flags already set on the
            // view.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            lastTickets.text = bookingRepricingDialogUiModel.ticketsLeft
            newPrice.text = bookingRepricingDialogUiModel.newPrice
            priceTendencyText.text = bookingRepricingDialogUiModel.priceTendencyText
            repricingAdvisor.text = bookingRepricingDialogUiModel.repricingAdvisor
        }
    }

    /**
     * Alternative to the method above for the case with no ticket count: it swaps the new-price
     * label and removes the ticket row.
     */
    fun initBookingRepricingWithoutTicketsLeft(bookingRepricingDialogUiModel: BookingRepricingDialogUiModel) {
        viewBinding.run {
            newPriceText.run {
                // INVISIBLE rather than GONE keeps the label's space in the layout while its
                // replacement below is shown.
                visibility = View.INVISIBLE
            }
            newPriceTextWithoutLastTicket.run {
                visibility = View.VISIBLE
                text = bookingRepricingDialogUiModel.newPriceText
            }
            // GONE removes the ticket row from the layout, so it takes no space.
            lastTickets.visibility = View.GONE
            oldPrice.text = bookingRepricingDialogUiModel.oldPrice
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            newPrice.text = bookingRepricingDialogUiModel.newPrice
            priceTendencyText.text = bookingRepricingDialogUiModel.priceTendencyText
            repricingAdvisor.text = bookingRepricingDialogUiModel.repricingAdvisor
        }
    }
}
