/*
 * Drives a two-thumb price slider. bind stores the data, shows the average price, wires the clear
 * link and a change listener, then sets the thumbs and the bounds. Each slider move formats both
 * ends and passes them to the caller's callback. Assign languages before bind, and call bind
 * before resetRangeValues or hideClear.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtFiltersPriceBinding
import garnofen.core.utils.Languages

import com.google.android.material.slider.LabelFormatter

import kotlin.math.ceil
import kotlin.properties.Delegates

class PriceFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var languages: Languages
    private var priceFilterUiData: PriceFilterUiData by Delegates.notNull()
    private val binding by viewBinding(CtFiltersPriceBinding::class.java, CreateMethod.INFLATE, false)

    fun bind(
        data: PriceFilterUiData,
        callback: (Double, Double) -> Unit
    ) {
        priceFilterUiData = data

        val averageCarPrice = UnitsConverter.doubleToMoney(
            data.averagePrice,
            data.currency,
            false
        )
        binding.averageCarPriceTv.text = languages.get(R.string.Filter_AverageCarPrice, averageCarPrice)
        binding.clearPriceRangeTv.setOnClickListener {
            priceFilterUiData.userPriceRange = priceFilterUiData.priceRange
            resetRangeValues(true)
        }
        binding.priceRangeSlider.addOnChangeListener { slider, _, _ ->
            val isMax = data.isSensibleMaxEnabled &&
                    ceil(data.priceRange.second).toInt() == slider.values[1].toInt()
            onPriceRangeChange(slider.values, isMax, data.currency, callback)
        }
        resetRangeValues(false)
        binding.priceRangeSlider.apply {
            valueFrom = data.priceRange.first.toFloat()
            valueTo = data.priceRange.second.toFloat()
            labelBehavior = LabelFormatter.LABEL_GONE
        }
    }

    private fun onPriceRangeChange(values: List<Float>, isMax: Boolean, currency: String, function : (Double, Double) -> Unit) {
        // With two thumbs, first is the lower price and last the upper.
        val minPrice = values.first().toDouble()
        val maxPrice = values.last().toDouble()
        binding.startPriceRangeTv.text =
            UnitsConverter.doubleToMoney(minPrice, currency, false)
        binding.endPriceRangeTv.text = formatMaxLabel(
            isMax,
            UnitsConverter.doubleToMoney(maxPrice, currency, false)
        )
        function(minPrice, maxPrice)
    }

    /**
     * The second argument is an already formatted amount, not a currency code; e.g. "500" becomes
     * "500+" to mark an open top.
     */
    private fun formatMaxLabel(max: Boolean, currency: String) =
        if (max) String.format("%s+", currency)
        else currency

    fun resetRangeValues(showSnackbar: Boolean) {
        // True resets the stored range to the full bounds; false restores the saved user range.
        // Either way the clear link is hidden until hideClear(false) shows it again.
        if (showSnackbar) priceFilterUiData.userPriceRange = priceFilterUiData.priceRange
        val range = priceFilterUiData.userPriceRange
        binding.priceRangeSlider.values =
            listOf(range.first.toFloat(), range.second.toFloat())
        binding.clearPriceRangeTv.visibility = GONE
    }

    fun hideClear(hide: Boolean){
        binding.clearPriceRangeTv.visibility = if(hide) GONE else VISIBLE
    }
}
