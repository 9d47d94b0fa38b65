/*
 * Shows a booking's payment summary inside a ConstraintLayout. The binding is inflated once at
 * construction, and populatePaymentSummary copies each field of a PaymentSummaryUiModel into its
 * bound view. The status icon resource id is turned into a drawable through the widget's own
 * context, and a later call overwrites all earlier values.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.paymentsummmary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.bookingdetails.databinding.AccommodationDetailsPaymentSummaryWidgetBinding

internal class PaymentSummaryWidget(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with this layout as parent during construction, so every bound child exists before
     * populatePaymentSummary runs.
     */
    private val binding: AccommodationDetailsPaymentSummaryWidgetBinding =
        AccommodationDetailsPaymentSummaryWidgetBinding.inflate(LayoutInflater.from(context), this)

    fun populatePaymentSummary(uiModel: PaymentSummaryUiModel) {
        binding.paymentSummaryTitle.text = uiModel.priceSummaryTitle
        binding.paymentSummaryTotalBookingPriceLabel.text = uiModel.priceSummaryPriceLabel
        binding.paymentSummaryTotalBookingPriceTag.text = uiModel.priceAmount
        binding.iconStatusPayment.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                uiModel.paymentStatusIcon
            )
        )
        binding.paymentSummaryStatus.text = uiModel.paymentStatusLabel
    }
}
