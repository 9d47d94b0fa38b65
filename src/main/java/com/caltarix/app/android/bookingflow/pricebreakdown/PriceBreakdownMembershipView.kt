/*
 * Renders the price breakdown footer for a membership that is not applied. It shows the item's
 * description, its amount struck through, and an info text. Everything is filled once, from the
 * model passed to the constructor.
 */
package com.caltarix.app.android.bookingflow.pricebreakdown

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.widget.LinearLayout

import com.caltarix.app.android.lib.databinding.PriceBreakdownMembershipFooterBinding
import com.caltarix.presentation.bookingflow.pricebreakdown.model.footer.PbdMembershipFooterUiModel
import com.travellink.R

@SuppressLint("ViewConstructor")
internal class PriceBreakdownMembershipView(
    context: Context,
    pbdMembershipNotApplied: PbdMembershipFooterUiModel
) : LinearLayout(context) {

    private val binding = PriceBreakdownMembershipFooterBinding.bind(
        inflate(context, R.layout.price_breakdown_membership_footer, this)
    )

    init {
        populateView(pbdMembershipNotApplied)
    }

    private fun populateView(pbdMembershipNotApplied: PbdMembershipFooterUiModel) {
        // Inside this block, description and amount resolve to the inner item model. infoText
        // further down is read from the outer footer model.
        with(pbdMembershipNotApplied.pbdItemUiModel) {
            with(binding) {
                with(pbdWithoutPrimeDescription) {
                    text = description.text
                    // The color is applied only when it is present; otherwise the layout's color
                    // remains.
                    description.textColor?.let { setTextColor(it.toInt()) }
                }
                with(pbdWithoutPrimeAmount) {
                    text = amount.text
                    amount.textColor?.let { setTextColor(it.toInt()) }
                    // OR-ing adds strike-through to the amount while keeping its existing paint
                    // flags.
                    paintFlags = pbdWithoutPrimeAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                pbdWithoutPrimeTextInfo.text = pbdMembershipNotApplied.infoText
            }
        }
    }
}
