/*
 * Draws one flexible-date option as a vertical stack of date, label and price, coloured by how the
 * price compares. renderFlexibleDate stores the model in flexDate so that click handlers can read
 * it back. It then resets the colour and enabled state and reapplies them from the price status,
 * so a view rendered again does not keep the previous status's look.
 */
package com.caltarix.app.android.bookingflow.results

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.databinding.FlexibleDateButtonBinding
import com.caltarix.domain.entities.Market
import com.caltarix.presentation.bookingflow.results.model.FlexibleDateUIModel
import com.caltarix.presentation.bookingflow.results.model.PriceStatus
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.extensions.inflateView
import com.travellink.R

class FlexibleDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as a default model, so a click before the first render still passes a value.
     */
    var flexDate: FlexibleDateUIModel = FlexibleDateUIModel()
    val market: Market = context.dependencyInjector.provideConfigurationInjector()
        .provideConfiguration().currentMarket
    private val binding: FlexibleDateButtonBinding =
        FlexibleDateButtonBinding.bind(inflateView(R.layout.flexible_date_button, true))
    /**
     * Captured right after inflation, before any render changes the colour, so the original colour
     * list can be restored on every render.
     */
    private val defaultPriceColors = binding.price.textColors

    init {
        configureUI(context)
    }

    fun renderFlexibleDate(flexDate: FlexibleDateUIModel) {
        this.flexDate = flexDate
        with(binding) {
            date.text = flexDate.date
            fromLabel.text = flexDate.fromLabel
            // An INVALID price shows a dash instead of a formatted amount.
            price.text = if (flexDate.priceStatus == PriceStatus.INVALID) NO_PRICE else
                market.localeEntity.getLocalizedCurrencyValueTruncated(flexDate.price)

            // Colour and enabled state are reset on each render, then set from the price status.
            isEnabled = true
            binding.price.setTextColor(defaultPriceColors)
            // CHEAPER turns the price green. MORE_EXPENSIVE uses the theme's negative colour,
            // resolved from an attribute. INVALID disables the view, and any other status keeps
            // the default colour.
            when (flexDate.priceStatus) {
                PriceStatus.CHEAPER ->
                    binding.price.setTextColor(ContextCompat.getColor(context, R.color.semantic_green_50))
                PriceStatus.MORE_EXPENSIVE ->
                    binding.price.setTextColor(
                        ContextCompat.getColor(
                            context,
                            context.resources.getAttributeId(com.caltarix.ui.R.attr.colorNegativeBase, context)
                        )
                    )
                PriceStatus.INVALID ->
                    isEnabled = false
                else -> {}
            }
        }
    }

    private fun configureUI(context: Context) {
        orientation = VERTICAL
        // The same dimension pads all four sides.
        val padding = context.resources.getDimensionPixelSize(com.caltarix.ui.R.dimen.common_size_onehalf)
        setPadding(padding, padding, padding, padding)
    }

    companion object {
        private const val NO_PRICE = "-"
    }
}
