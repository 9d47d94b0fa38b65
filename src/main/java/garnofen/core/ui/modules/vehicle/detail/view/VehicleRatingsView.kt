/*
 * Shows one supplier rating row with a title, a formatted score and a progress bar on a ten-point
 * scale, filled by bind from a VehicleRating.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtSupplierRatingsItemBinding
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating

internal class VehicleRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtSupplierRatingsItemBinding by viewBinding(
        CtSupplierRatingsItemBinding::class.java,
        CreateMethod.INFLATE,
        false
    )

    /**
     * Each row spans its parent's width and wraps its height.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(rating: VehicleRating) {
        binding.title.text = context.getString(rating.titleId)
        // A null value leaves any earlier score text in place, while the bar below drops to 0.
        rating.value?.let {
            binding.value.text = UnitsConverter.formatRating(it)
        }

        with(binding.progressIndicator) {
            max = 10
            // Any fraction is dropped, so a value of 8.7 fills 8 of 10.
            progress = rating.value?.toInt() ?: 0
        }
    }
}
