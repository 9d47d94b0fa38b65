/*
 * Fills a payment timeline row for a payment already made. The title, label and ID line are fixed
 * text. The amount comes from the model and is formatted as currency with the injected market's
 * locale.
 */
package com.caltarix.app.android.home.debugoptions.verticaltimelineview

import com.caltarix.app.android.home.debugoptions.verticaltimelineview.model.PaidTimelineContentModel
import com.caltarix.app.android.lib.databinding.PaymentTimelineContentBinding
import com.caltarix.domain.entities.Market
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.VerticalTimelineItemContentViewHolder
import java.math.BigDecimal

class PaidViewHolder(
    private val binding: PaymentTimelineContentBinding,
    private val market: Market
) : VerticalTimelineItemContentViewHolder<PaidTimelineContentModel>(
    binding.root
) {

    override fun bind(model: PaidTimelineContentModel) {
        with(binding) {
            title.text = "You have paid"
            label.text = "Price Freeze Deposit"
            paymentId.text = "ID: 00000001"
            // The Double amount is wrapped in a BigDecimal before the market's locale formatter
            // turns it into text. With the debug data, 34.0 and EUR are formatted this way.
            amount.text = market.localeEntity.getLocalizedCurrencyValue(
                BigDecimal(model.amount),
                model.currencyCode
            )
        }
    }
}
