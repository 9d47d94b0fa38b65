/*
 * A ConstraintLayout that inflates its own binding and exposes up to two text links: callers
 * reveal each link with its borders, set its text from a string resource id and attach a click
 * callback. The show methods only ever set views to VISIBLE; nothing here hides them again.
 */
package garnofen.core.ui.modules.insurance.options.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtInsuranceLinksViewBinding

class InsuranceLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout into this view instead of binding
     * to existing children.
     */
    private val binding by viewBinding<CtInsuranceLinksViewBinding>(CreateMethod.INFLATE)

    fun showPrimaryLink() {
        binding.primaryLinkText.visibility = View.VISIBLE
        binding.topBorder.visibility = View.VISIBLE
    }

    fun showSecondaryLink() {
        // The secondary link brings the middle and bottom borders, while the primary brings only
        // the top border.
        binding.middleBorder.visibility = View.VISIBLE
        binding.secondaryLinkText.visibility = View.VISIBLE
        binding.bottomBorder.visibility = View.VISIBLE
    }

    fun primaryLinkText(text: Int) {
        // Takes a string resource id, not text; an unknown id makes getString throw.
        binding.primaryLinkText.text = context.getString(text)
    }

    fun primaryLinkClick(callback: () -> Unit) {
        // Each call replaces the previous listener, so only the latest callback fires.
        binding.primaryLinkText.setOnClickListener {
            callback.invoke()
        }
    }

    fun secondaryLinkText(text: Int) {
        binding.secondaryLinkText.text = context.getString(text)
    }

    fun secondaryCtaClick(callback: () -> Unit) {
        binding.secondaryLinkText.setOnClickListener {
            callback.invoke()
        }
    }
}
