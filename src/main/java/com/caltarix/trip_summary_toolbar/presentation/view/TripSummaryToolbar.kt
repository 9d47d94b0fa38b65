/*
 * A Toolbar that inflates its own layout and gets a presenter from the application's injector
 * while it is being constructed. It implements the presenter's View interface through its two
 * render methods. Callers pass a step and a click callback to show, and show hands both to the
 * presenter. Both render methods ask the presenter for their texts.
 */
package com.caltarix.trip_summary_toolbar.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.caltarix.domain.entities.Step
import com.caltarix.trip_summary_toolbar.databinding.LayoutTripSummaryToolbarBinding
import com.caltarix.trip_summary_toolbar.di.TripSummaryInjector
import com.caltarix.trip_summary_toolbar.di.TripSummaryInjectorProvider
import com.caltarix.trip_summary_toolbar.presentation.presenter.TripSummaryToolbarPresenter

class TripSummaryToolbar(context: Context, attributeSet: AttributeSet?) : Toolbar(
    context,
    attributeSet
), TripSummaryToolbarPresenter.View {
    /**
     * The getter runs on every access and casts the application context, so construction throws
     * ClassCastException if the application does not implement TripSummaryInjectorProvider.
     */
    private val tripSummaryInjector: TripSummaryInjector
        get() =
            context.applicationContext.let { it as TripSummaryInjectorProvider }.tripSummaryInjector
    private lateinit var binding: LayoutTripSummaryToolbarBinding
    private lateinit var presenter: TripSummaryToolbarPresenter

    /**
     * The binding is set before the presenter receives this view, so any render call the presenter
     * makes can reach the layout.
     */
    init {
        inflateLayout()
        createPresenter()
    }

    /**
     * The presenter is always set by init, so this works at any time after construction.
     */
    fun show(step: Step, onClickTripSummary: () -> Unit) {
        presenter.init(step, onClickTripSummary)
    }

    private fun createPresenter() {
        presenter = tripSummaryInjector.provideTripSummaryToolbarPresenter(this)
    }

    private fun inflateLayout() {
        // Passing true attaches the inflated views as children of this toolbar.
        binding =
            LayoutTripSummaryToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only the title is shown here; the summary text's visibility is left as it was.
     */
    override fun renderTitleToolBar(step: Step) {
        binding.apply {
            toolbarTitle.text = presenter.setLayoutTitle(step)
            toolbarTitle.visibility = View.VISIBLE
        }
    }

    override fun renderTripSummaryToolBar(step: Step, onClickTripSummary: () -> Unit) {
        binding.apply {
            toolbarTitle.text = presenter.setLayoutTitle(step)
            tripSummaryText.text = presenter.setSummaryButtonText()
            toolbarTitle.visibility = View.VISIBLE
            tripSummaryText.visibility = View.VISIBLE
            // Each call replaces the previous click listener, so only the latest callback runs.
            tripSummaryButton.setOnClickListener { onClickTripSummary() }
        }
    }
}
