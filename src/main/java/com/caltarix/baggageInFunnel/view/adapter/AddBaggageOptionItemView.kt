/*
 * Builds a rounded, elevated card for one baggage option. Its layout, corner radius, elevation,
 * ripple and padding are all set in the constructor from shared dimensions and theme attributes.
 * Callers then fill it through init with a mapped baggage model and can outline it as selected
 * with setCardStroke.
 */
package com.caltarix.baggageInFunnel.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.card.MaterialCardView
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.databinding.NewBaggageOptionItemBinding
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.extensions.scanForActivity

class AddBaggageOptionItemView(context: Context) : MaterialCardView(context) {
    private val binding =
        NewBaggageOptionItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        configureView()
    }

    private fun configureView() {
        setLayoutParams()
        setCardAttributes()
    }

    private fun setCardAttributes() {
        setRadius()
        setCardElevation()
        setRippleColor()
        setContentPadding()
    }

    private fun setContentPadding() {
        // Padding goes only on the top and bottom; horizontal spacing comes from the start and end
        // margins set in setLayoutParams.
        val padding = resources.getDimension(R.dimen.common_size_two).toInt()
        setContentPadding(0, padding, 0, padding)
    }

    private fun setRadius() {
        // Radius and elevation read the same dimension, so changing that dimension changes both.
        radius = resources.getDimension(R.dimen.common_size_half)
    }

    private fun setCardElevation() {
        cardElevation = resources.getDimension(R.dimen.common_size_half)
    }

    private fun setRippleColor() {
        // Resolves the ripple colour against the theme of the activity found by scanForActivity,
        // wrapped around this view's context.
        val parentContext =
            ContextThemeWrapper(context, context?.scanForActivity()?.theme)

        rippleColor =
            ColorStateList.valueOf(
                resources.getAttributeColor(R.attr.colorLightest, parentContext)
            )
    }

    private fun setLayoutParams() {
        val atrParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only start and end get this margin; top and bottom margins stay at zero.
        val margin = resources.getDimension(R.dimen.common_size_three).toInt()
        atrParams.marginStart = margin
        atrParams.marginEnd = margin
        layoutParams = atrParams
    }

    /**
     * Unlike the ripple, the stroke colour is resolved against the view's own context. invalidate
     * then asks for a redraw with the new stroke width and colour.
     */
    private fun drawStroke(@AttrRes attrColor: Int) {
        val color =
            resources.getAttributeColor(attrColor, context)
        val strokeWidth = resources.getDimension(R.dimen.common_size_halfhalf).toInt()
        this.strokeWidth = strokeWidth
        strokeColor = color
        invalidate()
    }

    fun setCardStroke() {
        drawStroke(R.attr.colorPrimeAncillariesSelected)
    }

    fun init(model: AddBaggageOptionItemMapper.BaggageItemView) {
        with(binding) {
            // Only the BaggageItemUiModel variant writes text. Any other variant leaves whatever
            // description and price the card already showed.
            when (model) {
                is AddBaggageOptionItemMapper.BaggageItemView.BaggageItemUiModel -> {
                    with(model) {
                        baggageDescription.text = formattedDescription
                        baggagePrice.text = formattedPrice
                    }
                }
                else -> {}
            }
        }
    }
}
