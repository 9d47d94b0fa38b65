/*
 * Builds one section of the price breakdown. It shows a title and total, adds one item row per
 * item model, and can show an info icon that toggles an animated description. populateView runs
 * once from init. It sets the header, then the optional icon, then appends
 * PriceBreakdownSectionItemView children to the items container. hideDivider is the only public
 * method and can be called after construction.
 */
package com.caltarix.app.android.bookingflow.pricebreakdown

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caltarix.app.android.lib.databinding.PriceBreakdownSectionBinding
import com.caltarix.presentation.bookingflow.pricebreakdown.model.section.PbdSectionUiModel
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil
import com.travellink.R

@SuppressLint("ViewConstructor")
internal class PriceBreakdownSectionView(
    context: Context,
    pbdSectionUiModel: PbdSectionUiModel
) : LinearLayout(context) {

    private val binding = PriceBreakdownSectionBinding.bind(
        inflate(context, R.layout.price_breakdown_section, this)
    )

    init {
        populateView(pbdSectionUiModel)
    }

    private fun populateView(pbdSectionUiModel: PbdSectionUiModel) {
        with(binding) {
            pbdSectionTitle.text = pbdSectionUiModel.sectionName
            pbdSectionTotalPrice.text = pbdSectionUiModel.sectionTotalPrice
        }
        // The icon is wired only when additionalInfo exists; otherwise it keeps the layout's
        // visibility and has no click handling.
        addExtraInfo(pbdSectionUiModel)
        // Rows are appended in list order, so an empty list leaves the items container empty.
        pbdSectionUiModel.pbdItemUiModel.forEach { itemUiModel ->
            binding.pbdSectionItems.addView(PriceBreakdownSectionItemView(context, itemUiModel))
        }
    }

    private fun addExtraInfo(pbdSectionUiModel: PbdSectionUiModel) {
        pbdSectionUiModel.additionalInfo?.let { info ->
            with(binding) {
                pbdSectionTitleIcon.setImageDrawable(ContextCompat.getDrawable(context, info.icon))
                pbdSectionTitleIcon.visibility = View.VISIBLE
                // The info text is captured at setup and passed on each click.
                pbdSectionTitleIcon.setOnClickListener { onTitleIconClick(info.text) }
            }
        }
    }

    /**
     * Each click rewrites the text, then toggles the view. Only GONE counts as hidden and leads to
     * expand; VISIBLE or INVISIBLE leads to collapse.
     */
    private fun onTitleIconClick(description: String) {
        with(binding.pbdSectionTitleAdditionalInfoText) {
            text = description
            when (visibility) {
                View.GONE -> CollapseAndExpandAnimationUtil.expand(this)
                else -> CollapseAndExpandAnimationUtil.collapse(this, false, null, this)
            }
        }
    }

    /**
     * Removes the divider's space entirely. Nothing in this class shows the divider again.
     */
    fun hideDivider() {
        binding.pbdSectionDivider.visibility = View.GONE
    }
}
