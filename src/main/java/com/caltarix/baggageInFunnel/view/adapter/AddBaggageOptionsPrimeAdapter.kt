/*
 * Shows baggage options as selectable cards, each either a priced option or an empty option, and
 * tracks the choice through the `selected` flag stored on the items themselves. `onBindViewHolder`
 * reads that flag to pick active or inactive card styling. `selectedBaggageItem` and
 * `selectedBaggagePosition` read the same flag for callers. A tap clears the first selected entry,
 * marks the tapped one, rebinds both rows through `notifyItemChanged` and only then reports
 * position and item to `onOptionClicked`. `primeMode` and `primePriceLabel` are fixed at
 * construction and decide which price views a priced row shows.
 */
package com.caltarix.baggageInFunnel.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.databinding.ItemAddBagSelectorBinding
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper.BaggageItemView
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper.BaggageItemView.BaggageEmptyItemModel
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper.BaggageItemView.BaggageItemUiModel
import com.caltarix.ui.extensions.backgroundColor
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.getColor
import com.caltarix.ui.extensions.strikeThrough
import com.caltarix.ui.utils.getColor

/**
 * `data` is the same list object the caller passes in, so the flag changes and writes made here
 * are visible to anyone else holding it.
 */
class AddBaggageOptionsPrimeAdapter(
    private val data: MutableList<BaggageItemView>,
    private val primePriceLabel: String,
    private val primeMode: Boolean,
    private var onOptionClicked: ((Int, BaggageItemView) -> Unit)
) : RecyclerView.Adapter<AddBaggageOptionsPrimeAdapter.AddBaggageOptionsPrimeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddBaggageOptionsPrimeHolder {
        val binding = ItemAddBagSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddBaggageOptionsPrimeHolder(binding)
    }

    override fun getItemCount() = data.size

    /**
     * Returns the first item whose flag is set, or null when none is.
     */
    fun selectedBaggageItem(): BaggageItemView? = data.find { it.selected }

    /**
     * Returns -1 when no item is selected.
     */
    fun selectedBaggagePosition(): Int = data.indexOfFirst { it.selected }

    override fun onBindViewHolder(holder: AddBaggageOptionsPrimeHolder, position: Int) {
        val item = data[position]
        val isSelected = item.selected
        // Content is bound before styling, and both styling branches always run, so a recycled
        // holder never keeps the previous row's selection look.
        when (item) {
            is BaggageItemUiModel -> holder.bind(item, primePriceLabel, primeMode)
            is BaggageEmptyItemModel -> holder.bind(item)
        }
        if (isSelected) {
            holder.activeItem()
        } else {
            holder.inactiveItem()
        }

        // The listener is replaced on every bind and captures the position of that bind.
        holder.itemView.setOnClickListener {
            updateStatusRow(position, item)
        }
    }

    /**
     * Clearing must come first: if the new item were marked before this, `selectedBaggageItem`
     * would find the new item and unmark it. Example: row 0 selected, tap row 2 gives row 0 false
     * and notified, row 2 true and notified, then `onOptionClicked(2, item)`.
     */
    private fun updateStatusRow(position: Int, item: BaggageItemView) {
        removePreviousSelectionItem()
        updateSelectedItem(position, item)
        onOptionClicked(position, item)
    }

    private fun removePreviousSelectionItem() {
        // When the tapped row is already selected, it is cleared here and set again by
        // `updateSelectedItem`, so that position is notified twice and the callback still fires.
        selectedBaggageItem()?.run {
            val selectedItemPosition = data.indexOfFirst { it.selected }
            selected = false
            updateItemData(this, selectedItemPosition)
        }
    }

    private fun updateSelectedItem(position: Int, item: BaggageItemView) {
        item.selected = true
        updateItemData(item, position)
    }

    /**
     * `notifyItemChanged` makes the adapter rebind that row, which re-reads `selected` and applies
     * the matching styling.
     */
    private fun updateItemData(item: BaggageItemView, position: Int) {
        data[position] = item
        notifyItemChanged(position)
    }

    inner class AddBaggageOptionsPrimeHolder(private val binding: ItemAddBagSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * With `primeMode` the prime price, its label and the struck-through regular price are
         * filled; without it only `textViewNormalPrice` gets the price.
         */
        fun bind(item: BaggageItemUiModel, primePriceLabel: String, primeMode: Boolean) {
            with(binding) {
                textViewTitle.text = item.formattedDescription
                if (primeMode) {
                    textViewPrimePrice.text = item.formattedPrimePrice
                    textViewPrimePriceLabel.text = primePriceLabel
                    textViewPrice.strikeThrough(item.formattedPrice)
                } else {
                    textViewNormalPrice.text = item.formattedPrice
                }
                primeItemVisible(binding, primeMode)
            }
        }

        /**
         * An empty option shows just its title, with every price view passed false.
         */
        fun bind(item: BaggageEmptyItemModel) {
            with(binding) {
                textViewTitle.text = item.title
                emptyState(binding)
            }
        }

        /**
         * Selected look: themed background colour, a `colorSolidSelector` stroke whose width comes
         * from `dp2px(3)`, then `invalidate` to redraw the card.
         */
        fun activeItem() {
            binding.constraintLayoutMainContainer.backgroundColor(getColor(binding.constraintLayoutMainContainer.context, R.attr.colorLightest))
            with(binding.materialCardViewContainer) {
                strokeColor = getColor(binding.materialCardViewContainer.context, R.attr.colorSolidSelector)
                strokeWidth = binding.materialCardViewContainer.context.resources.dp2px(3)
                invalidate()
            }
        }

        /**
         * Unselected look clears the background and sets a 1-pixel stroke in `neutral_20`, undoing
         * every property `activeItem` changes.
         */
        fun inactiveItem() {
            binding.constraintLayoutMainContainer.background = null
            with(binding.materialCardViewContainer) {
                strokeColor = getColor(R.color.neutral_20)
                strokeWidth = 1
                invalidate()
            }
        }

        /**
         * The three prime views get `primeMode` and the normal price view gets its inverse, so a
         * priced row shows one price layout, whatever the holder showed before.
         */
        private fun primeItemVisible(binding: ItemAddBagSelectorBinding, primeMode: Boolean) {
            with(binding.textViewPrimePrice) { changeVisibility(primeMode) }
            with(binding.textViewPrimePriceLabel) { changeVisibility(primeMode) }
            with(binding.textViewPrice) { changeVisibility(primeMode) }
            with(binding.textViewNormalPrice) { changeVisibility(!primeMode) }
        }

        private fun emptyState(binding: ItemAddBagSelectorBinding) {
            with(binding.textViewPrimePrice) { changeVisibility(false) }
            with(binding.textViewPrimePriceLabel) { changeVisibility(false) }
            with(binding.textViewPrice) { changeVisibility(false) }
            with(binding.textViewNormalPrice) { changeVisibility(false) }
        }
    }
}
