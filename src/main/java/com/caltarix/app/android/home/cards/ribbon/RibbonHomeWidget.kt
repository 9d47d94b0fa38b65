/*
 * A full-width card that shows one ribbon. It builds its own layout params, padding and
 * background, then gets its presenter from the dependency injector, passing itself and the
 * enclosing activity. Taps on the action text go to presenter.onClick(). The presenter pushes
 * content back through showRibbon, which copies the texts, the icon and the colours of a
 * RibbonCardUiModel into the bound views.
 */
package com.caltarix.app.android.home.cards.ribbon

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.RibbonViewBinding
import com.caltarix.presentation.home.cards.ribbon.RibbonCardPresenter
import com.caltarix.presentation.home.cards.ribbon.RibbonCardUiModel
import com.caltarix.ui.extensions.scanForActivity
import com.travellink.R

class RibbonHomeWidget @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), RibbonCardPresenter.View {

    private lateinit var binding: RibbonViewBinding

    private val presenter: RibbonCardPresenter

    init {
        // The binding is assigned here, before setUpClickListener runs, because that method reads
        // binding to attach the listener.
        inflateLayout()
        presenter = ctx.getDependencyInjector()
            .provideRibbonHomeCardPresenter(this, ctx.scanForActivity())
        // Runs after the presenter is created, so the click lambda never sees an uninitialised
        // presenter.
        setUpClickListener()
    }

    private fun setUpClickListener() {
        binding.ribbonAction.setOnClickListener { presenter.onClick() }
    }

    private fun inflateLayout() {
        // The width fills the parent and the height wraps the content, with equal top, left and
        // right margins and no bottom margin.
        layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.common_size_three)
            rightMargin = resources.getDimensionPixelSize(R.dimen.common_size_three)
            leftMargin = resources.getDimensionPixelSize(R.dimen.common_size_three)
        }
        val padding = resources.getDimensionPixelSize(com.caltarix.ui.R.dimen.common_size_onehalf)
        // Keeps the current horizontal padding and replaces only the top and bottom padding.
        setPadding(paddingLeft, padding, paddingRight, padding)
        setBackgroundResource(com.caltarix.ui.R.drawable.ribbon_widget_background)
        // With this widget as the root, inflate attaches the layout's children to the widget and
        // returns the widget itself, and bind looks up the child views from it.
        binding = RibbonViewBinding.bind(inflate(context, R.layout.ribbon_view, this))
    }

    override fun showRibbon(uiModel: RibbonCardUiModel) {
        binding.apply {
            ribbonMainText.text = uiModel.title
            ribbonAction.text = uiModel.cta
            ribbonIcon.setImageResource(uiModel.icon)
            // Inside apply this resolves to the widget, not the binding, so it tints the
            // ribbon_widget_background drawable set in inflateLayout.
            backgroundTintList = ColorStateList.valueOf(uiModel.colorBackground)
            ribbonAction.setTextColor(uiModel.colorOnBackground)
            ribbonMainText.setTextColor(uiModel.colorOnBackground)
            // The icon is tinted to the foreground colour only when the model asks for it;
            // otherwise the drawable's own colours are shown.
            if (uiModel.hasToTintIcon) {
                ribbonIcon.imageTintList = ColorStateList.valueOf(uiModel.colorOnBackground)
            }
        }
    }
}
