package com.caltarix.app.android.ancillaries.handluggage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HandLuggageSelectOptionBinding
import com.caltarix.app.android.lib.databinding.HandLuggageSelectOptionIncludedBinding
import com.caltarix.presentation.ancillaries.handluggage.HandLuggageOptionPresenter
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageOptionIncludedUIModel
import com.travellink.R

/**
 * One hand-luggage option of the selection page: its tip, description and size, what it includes,
 * its price per passenger, and whether it is chosen or sold out.
 */
class HandLuggageOptionView(context: Context) : FrameLayout(context), HandLuggageOptionPresenter.View {

    private val binding = HandLuggageSelectOptionBinding.inflate(LayoutInflater.from(context), this)

    val presenter: HandLuggageOptionPresenter = context.getDependencyInjector().provideHandLuggageOptionPresenter(this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * tipColor is a colour resource.
     */
    override fun populateHeader(tip: String?, tipColor: Int, description: String, dimensions: String) {
        binding.headerTip.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.headerTip.text = tip
        binding.headerTip.setTextColor(ContextCompat.getColor(context, tipColor))
        binding.headerTitle.text = "$description $dimensions"
    }

    override fun setIncludedInfo(includedList: List<HandLuggageOptionIncludedUIModel>, soldOut: Boolean) {
        binding.includedInfoContainer.removeAllViews()
        includedList.forEach { included ->
            val row = HandLuggageSelectOptionIncludedBinding.inflate(
                LayoutInflater.from(context), binding.includedInfoContainer
            )
            row.includedLabel.text = included.label
            row.includedIcon.setImageResource(if (included.isIncluded) R.drawable.ic_check else R.drawable.ic_close)
            row.includedIcon.alpha = if (soldOut) DISABLED_ALPHA else 1f
        }
    }

    override fun setPrice(price: String, priceInfo: String?) {
        binding.pricePerPassenger.text = price
        binding.perPassengerLabel.visibility = if (priceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.perPassengerLabel.text = priceInfo
    }

    override fun setSoldOut(soldOut: Boolean) {
        binding.overlay.visibility = if (soldOut) View.VISIBLE else View.GONE
        isEnabled = !soldOut
    }

    override fun setupSelectedLabel(label: String) {
        binding.selectedLabel.text = label
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        binding.selectedMask.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.marker.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    override fun setupDisclaimer(disclaimer: String?, isSelected: Boolean) {
        val shown = isSelected && !disclaimer.isNullOrEmpty()
        binding.disclaimerContainer.root.visibility = if (shown) View.VISIBLE else View.GONE
        binding.disclaimerContainer.disclaimerLabel.text = disclaimer
    }

    /**
     * False for the last option while it is not chosen: its disclaimer stays hidden.
     */
    override fun smallBagSideEffect(disabled: Boolean) {
        if (!disabled) {
            binding.disclaimerContainer.root.visibility = View.GONE
        }
    }

    companion object {
        private const val DISABLED_ALPHA = 0.4f
    }
}
