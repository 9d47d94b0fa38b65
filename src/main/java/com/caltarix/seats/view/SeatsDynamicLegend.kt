/*
 * Bottom-sheet dialog that shows the seat legend and acts as the View half of
 * SeatsDynamicLegendPresenter. Building it inflates the layout, injects the presenter through the
 * host activity's seats component and sets up the sheet behaviour. Callers pass data in with
 * loadSeatsTypes and open the sheet with showLegend, which has the presenter configure the content
 * before the sheet is shown. The presenter-facing overrides write titles into the layout and
 * switch which legend rows are visible.
 */
package com.caltarix.seats.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.domain.entities.ancillaries.seats.Legend
import com.caltarix.seats.databinding.SeatsLayoutDynamicLegendBinding
import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.presentation.SeatsDynamicLegendPresenter
import com.caltarix.ui.extensions.scanForActivity

class SeatsDynamicLegend(context: Context) : BottomSheetDialog(context), SeatsDynamicLegendPresenter.View {

    /**
     * Set only by initDependencyInjection; if no activity or component is found, the chain of safe
     * calls skips injection and the first presenter call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SeatsDynamicLegendPresenter
    /**
     * Declared before the init block, so it is already inflated when init hands its root to
     * setContentView.
     */
    private val binding = SeatsLayoutDynamicLegendBinding.inflate(LayoutInflater.from(context))

    init {
        initDependencyInjection()
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setOutsideBg()
        // setBehavior finds the sheet container with !!, so it must run after setContentView has
        // placed content in the dialog, or it throws.
        setBehavior()
    }

    override fun cleanLegend() {
        // Hides every direct child so that only rows turned back on by the show*Option calls stay
        // visible; for example, after cleaning, showing only cheapest and standard leaves exactly
        // those two rows visible.
        binding.seatsLayoutDynamicLegendContent.legendOptionsContainer.children.forEach {
            it.visibility = View.GONE
        }
    }

    private fun initDependencyInjection() {
        val seatsComponent = context.scanForActivity()?.seatsLibraryComponent()
        val subComponent = seatsComponent?.seatsDynamicLegendSubComponent()
        val subComponentViewInjected = subComponent?.view(this)
        val component = subComponentViewInjected?.build()
        component?.inject(this)
    }

    override fun showLegend() {
        // Content is configured before show() so the sheet does not open with stale rows.
        presenter.configLegendContent()
        show()
    }

    fun loadSeatsTypes(legend: Legend, listener: AircraftView.OnAircraftViewListener) {
        presenter.loadSeatsTypes(legend, listener)
    }

    private fun setBehavior() {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(findViewById<View>(R.id.design_bottom_sheet)!!)
        val touchOutside = window?.decorView?.findViewById<View>(R.id.touch_outside)
        // Outside taps cannot cancel the dialog (see init); this listener instead moves the sheet
        // to STATE_HIDDEN so it slides away through its behaviour.
        touchOutside?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun setOutsideBg() {
        // A low dim value keeps the screen behind the sheet mostly visible.
        window?.attributes?.dimAmount = 0.1f
    }

    private fun View.setLegendOptionVisible() {
        this.visibility = View.VISIBLE
    }

    override fun showExtraLargeOption(title: CharSequence) {
        with(binding.seatsLayoutDynamicLegendContent) {
            tvExtraLeg.text = title
            tvExtraLeg.setLegendOptionVisible()
        }
    }

    override fun showMostPopularOption(title: CharSequence) {
        with(binding.seatsLayoutDynamicLegendContent) {
            tvMostPopular.text = title
            tvMostPopular.setLegendOptionVisible()
        }
    }

    override fun showCheapestOption(title: CharSequence) {
        with(binding.seatsLayoutDynamicLegendContent) {
            tvCheapest.text = title
            tvCheapest.setLegendOptionVisible()
        }
    }

    override fun showStandardOption(title: CharSequence) {
        with(binding.seatsLayoutDynamicLegendContent) {
            tvStandard.text = title
            tvStandard.setLegendOptionVisible()
        }
    }

    override fun showNotAvailableOption(title: CharSequence) {
        with(binding.seatsLayoutDynamicLegendContent) {
            tvNotAvailable.text = title
            tvNotAvailable.setLegendOptionVisible()
        }
    }

    /**
     * Writes to the layout's own title view, not the dialog window title.
     */
    override fun setTitle(formatTitle: String) {
        binding.title.text = formatTitle
    }
}
