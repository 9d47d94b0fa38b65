/*
 * Full-width loyalty banner that fills in heading and description text and loads an icon. The icon
 * URL depends on the loyalty theme resolved from the view's attributes at construction.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtLandingLoyaltyViewBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.utils.ThemeUtil

internal class LandingLoyaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by viewBinding<CtLandingLoyaltyViewBinding>(CreateMethod.INFLATE)

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }
    /**
     * Resolved once, after the init block runs, from the same attrs and defStyle given to the
     * constructor; every bind call reads this stored value.
     */
    private val themeId = ThemeUtil.getLoyaltyTheme(context, attrs, defStyle)

    fun bind(uiData: LandingLoyaltyUiData) {
        binding.loyaltyBannerHeadingTv.text = uiData.heading
        binding.loyaltyBannerSubHeadingTv.text = uiData.description

        // A loyalty theme of 1 selects the dark icon
        val url =
            if (themeId == 1) uiData.darkIconUrl else uiData.lightIconUrl

        // Any theme value other than 1 falls back to the light icon URL.
        binding.loyaltyIv.load(context, url)
    }

}
