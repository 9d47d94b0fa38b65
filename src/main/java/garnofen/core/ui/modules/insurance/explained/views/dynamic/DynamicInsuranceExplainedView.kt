/*
 * Shows the dynamic explained screen as a FrameLayout that inflates its own binding and returns
 * itself as the root view. Explanation blocks and links each go into their own RecyclerView, and
 * every set call makes a new adapter before the list is submitted. Toolbar and close clicks call
 * the listener passed in, and visibility hints turn screen-reader access on or off.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtInsuranceExplainedDynamicBinding
import garnofen.core.ui.modules.insurance.explained.views.DynamicPremiumInsuranceExplainedView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.DynamicInsuranceExplainedAdapter
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData
import garnofen.core.ui.modules.insurance.explained.views.links.adapter.InsuranceExplainedLinksAdapter
import garnofen.core.ui.views.util.navButton

class DynamicInsuranceExplainedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DynamicPremiumInsuranceExplainedView {
    /**
     * The delegate inflates the layout here rather than binding to children that already exist.
     */
    private val binding: CtInsuranceExplainedDynamicBinding by viewBinding(CreateMethod.INFLATE)

    init {
        // Starts reachable by screen readers; setUserVisibilityHint switches this off and on
        // later.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * The view itself is the root, so callers can attach it directly.
     */
    override val view: View
        get() = this

    /**
     * Each call sets a new layout manager and a new adapter, which drops earlier list state; the
     * safe cast then sends the list to the adapter just set.
     */
    override fun setExplainedData(list: List<InsuranceExplainedUiData>) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DynamicInsuranceExplainedAdapter()
        }.let {
            (it.adapter as? DynamicInsuranceExplainedAdapter)?.submitList(list)
        }
    }

    /**
     * Each call replaces any earlier adapter and then submits the list; unlike setExplainedData,
     * it sets no layout manager.
     */
    override fun setLinksData(list: List<InsuranceExplainedLinkUiData>) {
        val adapter = InsuranceExplainedLinksAdapter()
        binding.linksRecyclerView.adapter = adapter
        adapter.submitList(list)
    }

    override fun onToolbarClick(listener: () -> Unit) {
        // Gives navButton the close icon and a callback that runs the listener.
        binding.toolbar.navButton(R.drawable.ct_close_black_24dp) {
            listener.invoke()
        }
    }

    override fun onCloseClick(listener: () -> Unit) {
        with(binding) {
            closeBtn.onClick {
                listener.invoke()
            }
        }
    }

    /**
     * When hidden, this view and its descendants leave the accessibility tree so screen
     * readers skip an off-screen page.
     */
    override fun setUserVisibilityHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            // Going visible again restores the same value that init sets.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }
}
