package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.scope.Extra
import garnofen.core.databinding.CtExtrasIncrementDecrementLayoutBinding
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging

/**
 * A control for increasing/decreasing the value of extra items
 *
 * The control has side effect. It updates the [Extra] objects and notifies the
 * provided callback whenever the quantity changes.
 *
 * @see [ExtrasIncrementDecrementViewCallback]
 */
internal class ExtrasIncrementDecrementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<CtExtrasIncrementDecrementLayoutBinding>(CreateMethod.INFLATE)

    companion object {
        private const val ITEM_TAG = "scroll_clk"
    }

    /**
     * Assigns initial values, without animating the transition, and sets up
     * the +/- button click listeners
     *
     * @param extra is the object that contains an extra's price and base count.
     * @param tagging is for tagging the increment and decrement actions.
     * @param onExtrasChanged is notified with the new quantity after each change.
     */
    fun bindView(extra: Extra, tagging: Tagging, onExtrasChanged: ExtrasIncrementDecrementViewCallback) {

        binding.countTv.text = extra.getCountString()

        binding.addBtn.setOnClickListener {
            // The tag is sent on every tap, even when the count is already at its limit.
            tagging.addTag(ExtrasAdapter.TAG, ITEM_TAG)
            increment(extra, onExtrasChanged)
        }

        binding.removeBtn.setOnClickListener {
            tagging.addTag(ExtrasAdapter.TAG, ITEM_TAG)
            decrement(extra, onExtrasChanged)
        }

        // Buttons are styled at bind time too, so a recycled view does not keep the colours of a
        // previous extra.
        updateButtonsStyle(extra)
    }

    private fun increment(extra: Extra, callback: ExtrasIncrementDecrementViewCallback) {
        // The limit is checked before changing the count, so a tap at the maximum changes nothing
        // and sends no callback.
        if (extra.quantity < ExtrasEquipmentTypeMapper.maxValue(extra.code)) {
            extra.addCount()
            updateUi(extra)
            // The callback receives the quantity after the change, once the extra and the screen
            // already show it.
            callback.onIncrement(extra.quantity)
        }
    }

    private fun decrement(extra: Extra, callback: ExtrasIncrementDecrementViewCallback) {
        // At the minimum, zero or one when included in the rate, a tap does nothing and no
        // callback fires.
        if (extra.quantity > ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)) {
            extra.removeCount()
            updateUi(extra)
            callback.onDecrement(extra.quantity)
        }
    }

    /**
     * Refreshes the count text and button colours after a quantity change
     */
    private fun updateUi(extra: Extra) {
        binding.countTv.text = extra.getCountString()
        updateButtonsStyle(extra)
    }

    private fun updateButtonsStyle(extra: Extra) {
        binding.addBtn.setColorFilter(
            if (extra.quantity >= ExtrasEquipmentTypeMapper.maxValue(extra.code)) {
                ContextCompat.getColor(context, R.color.ct_grey_darker)
            } else {
                ThemeUtil.getSecondaryActionColor(context)
            }
        )

        binding.removeBtn.setColorFilter(
            if (extra.quantity == ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)) {
                ContextCompat.getColor(context, R.color.ct_grey_darker)
            } else {
                ThemeUtil.getSecondaryActionColor(context)
            }
        )
    }
}
