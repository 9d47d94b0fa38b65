/*
 * Shows loyalty info for the basket in one of two styles, from an (icon, points) pair. The dark
 * style fills its own image and text views. The light style passes both values to the init method
 * of the light chip. Neither method hides the other style.
 */
package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.databinding.CtLoyaltyBasketViewBinding
import garnofen.core.ui.helpers.load

class LoyaltyBasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<CtLoyaltyBasketViewBinding>(createMethod = CreateMethod.INFLATE)

    fun showDarkView(loyaltyValues: Pair<String, String>) {
        // The container is shown before validation, so it stays visible even when the values are
        // rejected.
        binding.loyaltyDarkView.visibility = View.VISIBLE
        val icon = loyaltyValues.component1()
        val points = loyaltyValues.component2()
        // For example, ("", "120") fails the check, and the chip keeps whatever it showed before.
        if(assertValues(icon, points)){
            binding.loyaltyChipImage.load(context, icon)
            binding.loyaltyPointsText.text = points
        }
    }

    fun showLightView(loyaltyValues: Pair<String, String>) {
        binding.loyaltyLightView.visibility = View.VISIBLE
        val icon = loyaltyValues.component1()
        val points = loyaltyValues.component2()
        if(assertValues(icon, points)){
            binding.loyaltyLightView.init(icon, points)
        }
    }

    /**
     * Both strings must be non-empty.
     */
    private fun assertValues(icon: String, points: String) = (icon.isNotEmpty() && points.isNotEmpty())

}
