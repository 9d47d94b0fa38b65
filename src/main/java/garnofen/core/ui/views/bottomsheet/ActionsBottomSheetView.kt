/*
 * Content view for an actions bottom sheet: a FrameLayout whose layout is inflated into it by the
 * view-binding delegate. Its setters fill the icon, title and subtitle, attach the two button
 * handlers and toggle the secondary button. Each setter writes to one bound view only, so they can
 * be called in any order.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.databinding.ActionsBottomsheetDialogBinding
import garnofen.core.ui.helpers.load

class ActionsBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate inflates the layout into this FrameLayout.
     */
    private val binding by viewBinding<ActionsBottomsheetDialogBinding>(createMethod = CreateMethod.INFLATE)

    fun icon(iconResId: Int) {
        binding.iconIv.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
    }

    /**
     * Same image view as the resource overload, but the string goes through the load helper
     * instead.
     */
    fun icon(url: String) {
        binding.iconIv.load(context, url)
    }

    fun title(text: String) {
        binding.titleTv.text = text
    }

    fun subtitle(text: String) {
        binding.subTitleTv.text = text
    }

    /**
     * Each call replaces the earlier listener, so only the last callback registered runs.
     */
    fun onCtaClicked(callback: () -> Unit) {
        binding.ctaBtn.setOnClickListener { callback() }
    }

    fun onSecondaryCtaClicked(callback: () -> Unit) {
        binding.secondaryCtaBtn.setOnClickListener { callback() }
    }

    fun showSecondaryCta(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        binding.secondaryCtaBtn.visibility = if (show) View.VISIBLE else View.GONE
    }
}
