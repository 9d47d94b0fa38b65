package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.databinding.CtLoyaltyHelpModalBinding

/**
 * Modal content that shows loyalty help text with a cancel button.
 *
 * Use [bind] to pass the help text and the cancel callback.
 */
class LoyaltyHelpModalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding<CtLoyaltyHelpModalBinding>(createMethod = CreateMethod.INFLATE)

    /**
     * Padding is set here in code rather than taken from the inflated layout.
     */
    init {
        orientation = VERTICAL
        // The one full_spacing value, in pixels, pads all four sides equally.
        val pad = context.resources.getDimensionPixelSize(R.dimen.full_spacing)
        setPadding(pad, pad, pad, pad)
    }

    /**
     * Call before showing. A later call replaces both the text and the click callback.
     */
    fun bind(text: String, callback: () -> Unit) {
        binding.helpTextTv.text = text
        binding.cancelBtn.setOnClickListener { callback() }
    }
}
