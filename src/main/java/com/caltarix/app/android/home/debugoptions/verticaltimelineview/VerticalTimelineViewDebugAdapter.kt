/*
 * Maps each timeline item's content model to one of two content view holders. getItemContentType
 * turns the model class into an integer type. onCreateContentViewHolder turns that integer back
 * into a holder built from a freshly inflated PaymentTimelineContentBinding and the shared market.
 * Both methods must agree on the numbers: 0 for paid, 1 for remaining pay.
 */
package com.caltarix.app.android.home.debugoptions.verticaltimelineview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caltarix.app.android.home.debugoptions.verticaltimelineview.model.PaidTimelineContentModel
import com.caltarix.app.android.home.debugoptions.verticaltimelineview.model.RemainingPayTimelineContentModel
import com.caltarix.app.android.lib.databinding.PaymentTimelineContentBinding
import com.caltarix.domain.entities.Market
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.ContentModel
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.VerticalTimelineAdapter
import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.VerticalTimelineItemContentViewHolder

class VerticalTimelineViewDebugAdapter(
    private val market: Market
) : VerticalTimelineAdapter() {

    override fun getItemContentType(position: Int): Int {
        // A null item, or any model class other than these two, falls to else and throws. Every
        // submitted item must therefore carry one of them.
        return when (getItem(position)?.contentModel) {
            is PaidTimelineContentModel -> 0
            is RemainingPayTimelineContentModel -> 1
            else -> throw IllegalArgumentException("Unexpected content model")
        }
    }

    override fun onCreateContentViewHolder(
        parent: ViewGroup,
        contentType: Int
    ): VerticalTimelineItemContentViewHolder<ContentModel> {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (contentType) {
            // Each holder is cast to the base type over ContentModel so the base adapter can pass
            // it any model. The cast is unchecked, so binding depends on the type number having
            // been chosen from the model class above.
            0 -> PaidViewHolder(
                PaymentTimelineContentBinding.inflate(layoutInflater, parent, false),
                market
            ) as VerticalTimelineItemContentViewHolder<ContentModel>
            1 -> RemainingPayViewHolder(
                PaymentTimelineContentBinding.inflate(layoutInflater, parent, false),
                market
            ) as VerticalTimelineItemContentViewHolder<ContentModel>
            else -> throw java.lang.IllegalArgumentException("Unexpected contentType: $contentType")
        }
    }
}
