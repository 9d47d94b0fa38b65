/*
 * Builds a selectable option for declining insurance, inflated into this LinearLayout and filled
 * from an InsuranceDeclineWidgetUiModel. Tapping the select button changes the selected state,
 * restyles the button and tells the listener. Selecting can also expand a confirmation block, and
 * the end of that expansion reaches the listener after a short delay. clearSelection lets the
 * owner reset the widget without a listener callback. The scroll view given at construction is
 * used both when collapsing and for posting that delayed callback.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.databinding.InsuranceDeclineRowDescriptionBinding
import com.caltarix.app.android.lib.databinding.InsuranceDeclineWidgetBinding
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceDeclineWidgetUiModel
import com.caltarix.ui.R
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil
import com.caltarix.ui.animation.ListenerExpandAnimation
import com.caltarix.ui.extensions.getAttributeId

class InsuranceDeclineWidget internal constructor(
    context: Context,
    val scrollView: ScrollView,
    private val insuranceDeclineUiModel: InsuranceDeclineWidgetUiModel,
    val listener: InsuranceDeclineWidgetListener,
    private val allowSwitch: Boolean
) : LinearLayout(context), ListenerExpandAnimation {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this widget.
     */
    val binding = InsuranceDeclineWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by the button and by clearSelection; it decides which branch onClick takes.
     */
    internal var selected: Boolean = false

    init {
        binding.apply {
            title.setText(insuranceDeclineUiModel.title)
            description.setText(insuranceDeclineUiModel.description)
            selectButton.setText(insuranceDeclineUiModel.buttonText)
            rejectConfirmationTitle.text = "\u261d\ufe0f" + insuranceDeclineUiModel.confirmationTitle
            // The confirmation rows are built once here, before any click, so expanding only
            // animates views that already exist.
            inflateConfirmationDescription(insuranceDeclineUiModel.confirmationDescription)
            selectButton.setOnClickListener { onClick() }
        }
    }

    private fun onClick() {
        // Takes the select branch whenever the widget is unselected or switching is off. With
        // allowSwitch false, every tap selects again and calls onInsuranceDeclineSelected again.
        // With allowSwitch true, a second tap takes the else branch and unselects.
        if (!selected || !allowSwitch) {
            selected = true
            binding.selectButton.background = AppCompatResources.getDrawable(context, R.drawable.selector_raised_button)
            binding.selectButton.setTextColor(ContextCompat.getColor(context, com.travellink.R.color.neutral_0))
            listener.onInsuranceDeclineSelected()
            // Expansion depends on shouldExpand, but the collapse on unselect runs whatever that
            // flag is.
            if (insuranceDeclineUiModel.shouldExpand) {
                expandDescriptionContent()
            }
        } else {
            selected = false
            collapseDescriptionContent()
            binding.selectButton.background = AppCompatResources.getDrawable(context, R.drawable.selector_secondary_raised_button)
            binding.selectButton.setTextColor(ContextCompat.getColor(context, context.resources.getAttributeId(R.attr.colorInformativeBase, context)))

            listener.onInsuranceDeclineUnselected()
        }
    }

    private fun inflateConfirmationDescription(confirmationDescription: String) {
        // fromHtml drops the markup, and each newline-separated piece then becomes one trimmed
        // row; blank pieces still get a row, so "A\n\nB" yields three rows, one of them empty.
        Html.fromHtml(confirmationDescription).toString().split("\n").forEach {
            InsuranceDeclineRowDescriptionBinding.inflate(
                LayoutInflater.from(context)
            ).also { rowViewBinding ->
                rowViewBinding.tvInsuranceRejectDescription.text = it.trim()
                binding.rejectConfirmationDescription.addView(rowViewBinding.root)
            }
        }
    }

    private fun expandDescriptionContent() {
        CollapseAndExpandAnimationUtil.expandWithListener(binding.expandedContent, this)
    }

    private fun collapseDescriptionContent() {
        // Needs expandedContent to have a View two levels up; that ancestor is passed to the
        // collapse helper together with the scroll view.
        CollapseAndExpandAnimationUtil.collapse(binding.expandedContent, false, scrollView, binding.expandedContent.parent.parent as View)
    }

    /**
     * Matches the unselect branch of onClick but skips onInsuranceDeclineUnselected, so the owner
     * can reset this widget without hearing back from it.
     */
    fun clearSelection() {
        selected = false
        collapseDescriptionContent()
        binding.selectButton.background = AppCompatResources.getDrawable(context, R.drawable.selector_secondary_raised_button)
        binding.selectButton.setTextColor(ContextCompat.getColor(context, context.resources.getAttributeId(R.attr.colorInformativeBase, context)))
    }

    override fun onExpandAnimationEnd() {
        // The listener call is posted through the scroll view and runs 100 ms after the expand
        // animation ends.
        scrollView.postDelayed({ listener.onExpandDeclinedAnimationEnd() }, 100)
    }
}
