/*
 * Screen that shows refund alternatives for a booking and passes the user's choices to a
 * presenter. The presenter answers through the View methods to set texts, show or hide flight
 * sections, dismiss loading and show errors. onCreate inflates the layout, then builds the
 * presenter and helpers from the application's injector using the booking id, email and PNR
 * extras, and only then wires the buttons. The resolve and refund clicks show a loading dialog
 * that stays until the presenter calls hideLoading.
 */
package com.caltarix.incidents.alternatives.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.incidents.alternatives.presentation.FlightSectionsUiModel
import com.caltarix.incidents.alternatives.presentation.RefundAlternativesConsentPresenter
import com.caltarix.incidents.alternatives.presentation.RefundAlternativesConsentUiModel
import com.caltarix.incidents.databinding.LayoutRefundAlternativesConsentBinding
import com.caltarix.incidents.di.IncidentsDependenciesInjectorProvider
import com.caltarix.incidents.di.providers.FlightSectionViewProvider
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.onStopCancellableScope

class RefundAlternativesConsentActivity : LocaleAwareActivity(), RefundAlternativesConsentPresenter.View {

    private lateinit var binding: LayoutRefundAlternativesConsentBinding
    private lateinit var presenter: RefundAlternativesConsentPresenter
    private lateinit var sectionViewProvider: FlightSectionViewProvider
    private lateinit var dialogHelper: DialogHelperInterface
    /**
     * Used by both the resolve and refund clicks: it is shown before the presenter is called and
     * is dismissed only through hideLoading.
     */
    private lateinit var loadingDialog: BlackDialog

    /**
     * Dependencies are set up before the listeners, because the click handlers and onStart use the
     * presenter and the loading dialog, which are lateinit and would throw if read first.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRefundAlternativesConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupDependencies()
        setupToolbar()
        setupListeners()
    }

    public override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first, so coming back to the screen asks the
        // presenter to load again.
        presenter.onInit()
    }

    private fun setupListeners() {
        binding.resolvedButton.setOnClickListener {
            showLoading()
            presenter.onResolvedClicked()
        }
        binding.refundButton.setOnClickListener {
            showLoading()
            presenter.onRefundClicked()
        }

        // Unlike the other two buttons, wait shows no loading dialog before it calls the
        // presenter.
        binding.alternativeButton.setOnClickListener { presenter.onWaitClicked() }
    }

    private fun showLoading() {
        loadingDialog.show()
    }
    private fun setupDependencies() {
        // A missing extra becomes an empty string, so the presenter never receives null for these
        // three values.
        val bookingId = intent.getStringExtra("EXTRA_BOOKING_ID") ?: ""
        val email = intent.getStringExtra("EXTRA_EMAIL") ?: ""
        val pnr = intent.getStringExtra("EXTRA_PNR") ?: ""
        // This cast throws if the application class does not implement the injector provider.
        val injector = (applicationContext as IncidentsDependenciesInjectorProvider).getIncidentsDependenciesInjector()
        presenter = injector.provideRefundAlternativesConsentPresenter(this, onStopCancellableScope, bookingId, email, pnr)
        sectionViewProvider = injector.provideSectionViewProvider()
        dialogHelper = injector.provideDialogHelperInterface(this)
        loadingDialog = injector.provideBlackDialog(this)
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else super.onOptionsItemSelected(item)

    override fun onBackPressed() {
        // The default back handling runs first, and the presenter is told only after it.
        super.onBackPressed()
        presenter.onBackPressed()
    }

    override fun render(model: RefundAlternativesConsentUiModel) {
        binding.optionsTitle.text = model.optionsTitle
        binding.optionsSubtitle.text = model.optionsSubtitle
        binding.optionsQuestion.text = model.optionsQuestion
        binding.resolvedButton.text = model.resolvedButton
        binding.alternativeButton.text = model.alternativeButton
        binding.refundTitle.text = model.refundTitle
        binding.refundSubtitle.text = model.refundSubtitle
        binding.warningMessage.message = model.warningMessage
        binding.refundButton.text = model.refundButton
        supportActionBar?.title = model.toolbarTitle
    }

    override fun renderFlightsSection(model: FlightSectionsUiModel) {
        // Clearing and each addView are posted to the same view queue, so the clearing runs before
        // the additions that are queued after it. The section views themselves are built at once,
        // during this call.
        binding.sectionsCard.post { binding.sectionsCard.removeAllViews() }
        binding.sectionsTitle.text = model.title
        binding.sectionsubtitle.text = model.description
        model.sections.forEach { sectionModel ->
            val view = sectionViewProvider.build(this, sectionModel)
            binding.sectionsCard.post { binding.sectionsCard.addView(view) }
        }
        binding.sectionsContainer.visibility = View.VISIBLE
    }

    override fun hideFlightsSection() {
        binding.sectionsContainer.visibility = View.GONE
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun showError(message: String) {
        dialogHelper.showErrorAlert(message)
    }

    override fun goBack(resultOk: Boolean) {
        // Without resultOk no result is set, so the caller gets the activity's default result.
        if (resultOk) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
