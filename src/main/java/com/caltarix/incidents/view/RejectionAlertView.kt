/*
 * Bottom-sheet dialog that shows the rejection alert and passes the user's choice to the callbacks
 * given by the caller. Construction gets a presenter from the application's injector, inflates the
 * layout and wires the listeners. presenter.onInit runs on every onStart, and render fills every
 * text view from a RejectionAlertUiModel. Either button runs its callback and then dismisses,
 * while cancelling notifies the presenter through onCloseAlert instead.
 */
package com.caltarix.incidents.view

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.incidents.R
import com.caltarix.incidents.databinding.OpenTicketRefundNagContainerBinding
import com.caltarix.incidents.di.IncidentsDependenciesInjector
import com.caltarix.incidents.di.IncidentsDependenciesInjectorProvider
import com.caltarix.incidents.presentation.RejectionAlertPresenter
import com.caltarix.ui.extensions.asHtmlSpan

class RejectionAlertView(
    context: Context,
    private val onAccept: () -> Unit,
    private val onReject: () -> Unit,
    trackingInfo: TrackingInfo
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialog), RejectionAlertPresenter.View {
    /**
     * This is resolved again on each access, and the application context must implement
     * IncidentsDependenciesInjectorProvider or the cast throws ClassCastException.
     */
    private val incidentsInjector: IncidentsDependenciesInjector
        get(){
            val application = this.context.applicationContext as IncidentsDependenciesInjectorProvider
            return application.getIncidentsDependenciesInjector()
        }
    /**
     * Initializers run in order, so binding is still unset here and render must not be called
     * during this call.
     */
    private val presenter: RejectionAlertPresenter = this.incidentsInjector.provideRefundNagPresenter(this, trackingInfo)
    private val binding = OpenTicketRefundNagContainerBinding.inflate(layoutInflater)

    init {
        // This must come before initComponent, because BottomSheetDialog only creates the
        // design_bottom_sheet container once content is set.
        setContentView(binding.root)
        initComponent()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog is shown, so a reshown dialog initializes the
        // presenter again.
        presenter.onInit()
    }

    private fun initComponent() {
        adjustPeekHeight()
        setupCTAs()
        // This fires on back press or outside touch, but not on the dismiss calls made by the
        // buttons.
        setOnCancelListener {
            presenter.onCloseAlert()
        }
    }

    private fun setupCTAs() {
        // The callback runs before dismiss, while the dialog is still showing.
        binding.benefitsContainer.benefitsCTA.setOnClickListener { onAccept();dismiss() }
        binding.deficitsContainer.deficitsCTA.setOnClickListener { onReject();dismiss() }
    }

    private fun adjustPeekHeight() {
        // The peek height is 80% of the screen height, so a 2000 px tall display gives 1600 px.
        val height = (context.resources.displayMetrics.heightPixels * BOTTOM_SHEET_SCROLLED_PERCENT).toInt()
        val bottomSheetLayout = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheetLayout!!)?.peekHeight = height
    }

    /**
     * Only the numbered lines go through asHtmlSpan so their markup is rendered, while titles and
     * button labels stay plain text.
     */
    override fun render(model: RejectionAlertUiModel) {
        binding.apply {
            title.text = model.title
            chip.text = model.chip
            benefitsContainer.benefitsTitle.text = model.benefitsTitle
            benefitsContainer.benefits1.text = model.benefits1.asHtmlSpan()
            benefitsContainer.benefits2.text = model.benefits2.asHtmlSpan()
            benefitsContainer.benefits3.text = model.benefits3.asHtmlSpan()
            benefitsContainer.benefitsCTA.text = model.benefitsCTA
            deficitsContainer.deficitsTitle.text = model.deficitsTitle
            deficitsContainer.deficits1.text = model.deficits1.asHtmlSpan()
            deficitsContainer.deficits2.text = model.deficits2.asHtmlSpan()
            deficitsContainer.deficits3.text = model.deficits3.asHtmlSpan()
            deficitsContainer.deficitsCTA.text = model.deficitsCTA
        }
    }

    companion object {
        const val BOTTOM_SHEET_SCROLLED_PERCENT = 0.8f
    }
}
