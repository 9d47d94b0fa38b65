/*
 * Renders one footer row of the price breakdown, a description and an amount, from a single item
 * model as soon as the view is constructed.
 */
package com.caltarix.app.android.bookingflow.pricebreakdown

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

import com.caltarix.app.android.lib.databinding.PriceBreakdownFooterBinding
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel
import com.travellink.R

/**
 * The lint check is suppressed because this view has only a code constructor that takes a model,
 * so it can only be created in code and not from XML.
 */
@SuppressLint("ViewConstructor")
internal class PriceBreakdownFooterView(
    context: Context,
    pbdItemUiModel: PbdItemUiModel
) : LinearLayout(context) {

    private val binding = PriceBreakdownFooterBinding.bind(
        inflate(context, R.layout.price_breakdown_footer, this)
    )

    init {
        populateView(pbdItemUiModel)
    }

    private fun populateView(pbdItemUiModel: PbdItemUiModel) {
        with(binding) {
            with(pbdFooterItemDescription) {
                text = pbdItemUiModel.description.text
                // A null color leaves the layout's color unchanged; a non-null value is converted
                // with toInt before it is passed to setTextColor.
                pbdItemUiModel.description.textColor?.let { setTextColor(it.toInt()) }
            }
            with(pbdFooterItemAmount) {
                text = pbdItemUiModel.amount.text
                pbdItemUiModel.amount.textColor?.let { setTextColor(it.toInt()) }
            }
        }
    }
}
