/*
 * Shows a static sales banner whose subheading text is set through bind; its layout is inflated
 * through a view-binding delegate, and the view asks for full parent width and content height.
 */
package garnofen.core.ui.modules.sales.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.databinding.CtResultsSalesBannerBinding

class ResultSalesBannerStaticView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	private val binding: CtResultsSalesBannerBinding by viewBinding(
			CreateMethod.INFLATE
	)

	init {
		// Set at construction, so these params apply until a parent or caller assigns others.
		layoutParams = LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		)
	}

	fun bind(description: String) {
		with(binding) {
			salesBannerSubHeadingTv.text = description
		}
	}
}
