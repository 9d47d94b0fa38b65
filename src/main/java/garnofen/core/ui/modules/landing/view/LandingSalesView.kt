/*
 * Full-width sales banner that shows a description and a terms-and-conditions link. The link is
 * hidden when there is no URL; otherwise a tap passes the URL to the caller.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtLandingSalesViewBinding
import garnofen.core.ui.modules.landing.model.LandingSalesUiData

internal class LandingSalesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by viewBinding<CtLandingSalesViewBinding>(CreateMethod.INFLATE)

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    fun bind(
        uiData: LandingSalesUiData,
        callback: (url: String) -> Unit
    ) {
        binding.salesBannerSubHeadingTv.text = uiData.description
        val url = uiData.termsConditionsUrl

        // An empty URL hides the link with GONE, which also removes the space it takes in the
        // layout.
        binding.salesTermsAndConditionsTv.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE

        // The listener is attached whatever the visibility; since a GONE view receives no touches,
        // taps reach the callback only with a non-empty URL.
        binding.salesTermsAndConditionsTv.setOnClickListener {
            callback(url)
        }
    }
}
