/*
 * Fills the same payment timeline layout for an amount still to be paid. It sets fixed title and
 * label text, hides the ID line and formats the model's remaining amount through the market's
 * locale.
 */
package com.caltarix.app.android.home.debugoptions.verticaltimelineview

import androidx.core.view.isVisible
import com.caltarix.app.android.home.debugoptions.verticaltimelineview.model.RemainingPayTimelineContentModel
import com.caltarix.app.android.lib.databinding.PaymentTimelineContentBinding
import com.caltarix.domain.entities.Market
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.VerticalTimelineItemContentViewHolder
import java.math.BigDecimal

class RemainingPayViewHolder(
    private val binding: PaymentTimelineContentBinding,
    private val market: Market
) : VerticalTimelineItemContentViewHolder<RemainingPayTimelineContentModel>(
    binding.root
) {

    override fun bind(model: RemainingPayTimelineContentModel) {
        with(binding) {
            title.text = "Pay the remaining amount"
            label.text = "Remaining amount"
            // The model carries no ID, so the payment ID view inflated by the shared binding is
            // hidden rather than filled.
            paymentId.isVisible = false
            // remainingAmount (306.0 in the debug data) goes through the same BigDecimal and
            // locale formatting as the paid row.
            amount.text = market.localeEntity.getLocalizedCurrencyValue(
                BigDecimal(model.remainingAmount),
                model.currencyCode
            )
        }
    }
}
