/*
 * A Material TabLayout that serves as the presenter's View. It gets its presenter from the
 * injector, and the presenter pushes the labels back through populateView. Each new selection then
 * goes to an optional caller callback and to the presenter with the current position.
 */
package com.caltarix.prime.freetrial.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.freetrial.presentation.PrimeFreeTrialTabLayoutPresenter
import com.caltarix.prime.freetrial.presentation.model.PrimeFreeTrialTabLayoutUiModel

class PrimeFreeTrialTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : TabLayout(context, attributeSet), PrimeFreeTrialTabLayoutPresenter.View {

    private var onTabChanged: (() -> Unit)? = null

    /**
     * The field is assigned only when the injector call returns, but populateView may already have
     * run by then. This is safe because the listener reads presenter only on a later selection.
     */
    private var presenter: PrimeFreeTrialTabLayoutPresenter =
        context.getPrimeInjector().providePrimeFreeTrialToolbarPresenter(this)

    override fun populateView(uiModel: PrimeFreeTrialTabLayoutUiModel) {
        addTab(newTab().setText(uiModel.primeFareText))
        addTab(newTab().setText(uiModel.fullFareText))
        // The listener is added after both tabs exist, so adding the tabs does not report a
        // selection to the presenter.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The callback takes no arguments and fires before the presenter is told. It can
                // call isPrimeTabSelected, which already reflects the new tab.
                onTabChanged?.invoke()
                presenter.onTabSelected(selectedTabPosition)
            }

            // Unselecting or reselecting a tab sends nothing, so tapping the tab that is already
            // chosen is not tracked.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    /**
     * Only one callback is kept, and a second call replaces the first.
     */
    fun setOnTabChangedListener(onTabChanged: () -> Unit) {
        this.onTabChanged = onTabChanged
    }

    fun isPrimeTabSelected(): Boolean = presenter.isPrimeTabSelected(selectedTabPosition)
}
