/*
 * A full-width loyalty banner that shows the program's secondary heading and the light or dark
 * logo, chosen from a theme id read at construction. When the program has help text, it shows an
 * info icon and opens the help dialog on tap.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.databinding.CtLoyaltyMerchandiseBannerBinding
import garnofen.core.ui.helpers.load
import garnofen.core.utils.ThemeUtil

class ResultsLoyaltyStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(CtLoyaltyMerchandiseBannerBinding::class.java, CreateMethod.INFLATE)

    private var themeId: Int? = 0

    init {
        // Full width and content height are set at construction, before any parent adds the view.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        themeId = ThemeUtil.getLoyaltyTheme(context, attrs, defStyleAttr)
    }

    fun bind(
        loyalty: Loyalty
    ) {
        with(binding) {
            description.text = loyalty.secondaryHeading()

            // Only a theme id of 1 counts as light, so a null or 0 id gives the dark logo.
            val isLight = themeId == 1
            primaryLogo.load(context, loyalty.icon(isLight))

            val helpText = loyalty.helpText()

            // The info icon's visibility follows the same empty-text check that decides whether a
            // click listener is attached.
            infoIcon.isVisible = helpText.isNotEmpty()
            if (helpText.isNotEmpty()) {
                loyaltyBannerView.setOnClickListener {
                    // The help text is read again when the banner is tapped rather than reusing
                    // the value checked above.
                    LoyaltyHelpDialog.show(this@ResultsLoyaltyStaticView.context, loyalty.helpText())
                }
            }
        }
    }
}
