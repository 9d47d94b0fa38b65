/*
 * Renders one row inside a price breakdown section: an optional quantity, a description and an
 * amount, with optional text colors. It is filled once from the model given to the constructor.
 */
package com.caltarix.app.android.bookingflow.pricebreakdown

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.caltarix.app.android.lib.databinding.PriceBreakdownItemsBinding
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel
import com.travellink.R

@SuppressLint("ViewConstructor")
internal class PriceBreakdownSectionItemView(
    context: Context,
    pbdItemUiModel: PbdItemUiModel
) : LinearLayout(context) {

    private val binding = PriceBreakdownItemsBinding.bind(
        inflate(context, R.layout.price_breakdown_items, this)
    )

    init {
        populateView(pbdItemUiModel)
    }

    private fun populateView(pbdItemUiModel: PbdItemUiModel) {
        // The quantity view is made VISIBLE only when a quantity exists. When it is null the view
        // is left untouched, so the layout's visibility applies.
        if (pbdItemUiModel.quantity != null) {
            with(binding.pbdSectionItemQuantity) {
                text = pbdItemUiModel.quantity
                visibility = View.VISIBLE
            }
        }
        // Null colors keep the layout's defaults. Setting colors before text has no effect on the
        // result, because color and text are independent.
        pbdItemUiModel.description.textColor?.let { binding.pbdSectionItemDescription.setTextColor(it.toInt()) }
        pbdItemUiModel.amount.textColor?.let { binding.pbdSectionItemAmount.setTextColor(it.toInt()) }
        binding.pbdSectionItemDescription.text = pbdItemUiModel.description.text
        binding.pbdSectionItemAmount.text = pbdItemUiModel.amount.text
    }
}
