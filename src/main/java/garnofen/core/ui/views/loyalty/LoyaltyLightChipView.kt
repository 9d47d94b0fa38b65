/*
 * Light loyalty chip: a FrameLayout that inflates its layout through the binding delegate. Its
 * init method loads the icon string with the load helper and sets the points text.
 * LoyaltyBasketView calls init only after checking that both strings are non-empty.
 */
package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.databinding.CtLoyaltyLightChipViewBinding
import garnofen.core.ui.helpers.load

class LoyaltyLightChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val binding by viewBinding<CtLoyaltyLightChipViewBinding>(createMethod = CreateMethod.INFLATE)

    fun init(icon: String, points: String) {
        binding.loyaltyIv.load(context, icon)
        binding.loyaltyPointsTv.text = points
    }
}
