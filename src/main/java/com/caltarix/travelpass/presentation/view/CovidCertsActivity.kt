/*
 * Shows the user's stored COVID certificates and lets them add new ones by scanning a QR code
 * after giving consent, or view a stored one as a QR code. The activity only renders: it forwards
 * button presses, consent answers, certificate taps and deletes to the presenter, and the
 * presenter calls back through the View methods. Two ViewSwitchers hold the screen state. One
 * switches between the empty layout and the list layout. The other switches the bottom sheet
 * between the consent form and the QR display. onCreate sets binding and bottomSheetBehavior
 * before the presenter is first used, because the View callbacks read both lateinit fields.
 */
package com.caltarix.travelpass.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.integration.android.IntentIntegrator
import com.caltarix.travelpass.R
import com.caltarix.travelpass.databinding.ActivityCovidCertsBinding
import com.caltarix.travelpass.di.TravelPassInjector
import com.caltarix.travelpass.presentation.model.CertificateUiModel
import com.caltarix.travelpass.presentation.model.CertsListUiModel
import com.caltarix.travelpass.presentation.model.ConsentUiModel
import com.caltarix.travelpass.presentation.model.CovidCertUiModel
import com.caltarix.travelpass.presentation.presenter.CovidCertsPresenter
import com.caltarix.travelpass.presentation.view.adapter.CertificateListAdapter
import com.caltarix.ui.activities.LocaleAwareActivity

class CovidCertsActivity : LocaleAwareActivity(), CovidCertsPresenter.View, CertificateClickedListener {

    private lateinit var binding: ActivityCovidCertsBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Created on first use through the application object, so the Application class must implement
     * TravelPassInjectorProvider, or the cast in travelPassInjectorProvider throws
     * ClassCastException.
     */
    private val presenter: CovidCertsPresenter by lazy {
        travelPassInjectorProvider
            .provideTravelPassInjector()
            .provideTravelPassPresenter(this)
    }
    /**
     * Bound to the main looper, so the delayed consent actions run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val travelPassInjectorProvider: TravelPassInjector.TravelPassInjectorProvider
        get() = applicationContext as TravelPassInjector.TravelPassInjectorProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCovidCertsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBottomSheet()
        // This is the first use of presenter, so the lazy creation happens here, after the views
        // exist.
        presenter.initPresenter()
        buildActionBar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, and also after a delete to reload the data.
        presenter.resume()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.consent.consentBottomSheet)
    }

    private fun buildActionBar() {
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Only RESULT_OK results reach the presenter, so cancelled scans are ignored; contents is the
     * decoded text of the QR code.
     */
    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val scanResult = IntentIntegrator.parseActivityResult(result.resultCode, result.data)
            val qrCode = scanResult.contents
            presenter.onScanResultReceived(qrCode)
        }
    }

    override fun renderEmptyView() {
        val cv = binding.certsViewSwitcher.currentView
        // Checking the current child makes the call idempotent: from the list layout showNext
        // moves to the empty layout, and if the empty layout is already shown nothing flips.
        if (cv != binding.emptyCerts.emptyCertsView) {
            binding.certsViewSwitcher.showNext()
        }
    }

    override fun prepareViewForCertData() {
        val cv = binding.certsViewSwitcher.currentView
        // Mirrors renderEmptyView: showPrevious runs only when the list layout is not already
        // current.
        if (cv != binding.listCerts.certificatesListView) {
            binding.certsViewSwitcher.showPrevious()
        }
    }

    override fun showMessage(message: String) {
        with(Snackbar.make(binding.certificatesHolderView, message, Snackbar.LENGTH_LONG)) {
            // The snackbar is anchored to the upload label so it appears above that label.
            this.anchorView = binding.uploadCertTv
            this.view.background = ContextCompat.getDrawable(this@CovidCertsActivity, R.drawable.snackbar_background)
            this.show()
        }
    }

    override fun renderModel(uiModel: CovidCertUiModel) {
        supportActionBar?.title = uiModel.screenTitle
        binding.emptyCerts.addCertificateTv.text = uiModel.addCertTitle
        binding.emptyCerts.instructionsTv.text = uiModel.addCertDescription
        binding.scanQRButton.text = uiModel.scanButtonTitle
        binding.uploadCertTv.text = uiModel.uploadTitle
        // The scan button does not start the scanner itself; it asks the presenter for the consent
        // sheet, which comes back through renderConsentAndDisplay.
        binding.scanQRButton.setOnClickListener {
            presenter.trackScanPressed()
            presenter.prepareConsentSheet()
        }
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    private val launchScanner = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleResult(it)
    }

    internal fun startScan() {
        val intentIntegrator = IntentIntegrator(this)
        launchScanner.launch(intentIntegrator.createScanIntent())
    }

    override fun renderCertsList(uiModel: CertsListUiModel) {
        with(binding.listCerts.messageWidget) {
            title = uiModel.messageTitle
            message = uiModel.messageDescription
        }
        initRecyclerView(uiModel)
        binding.listCerts.certificatesListTitle.text = uiModel.certListTitle
        binding.listCerts.certificatesListDetail.text = uiModel.certListDescription
        initRecyclerView(uiModel)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView(model: CertsListUiModel) {
        val certsAdapter by lazy {
            CertificateListAdapter(model.certificates, this)
        }
        binding.listCerts.certsRecyclerView.adapter = certsAdapter
        certsAdapter.notifyDataSetChanged()
    }

    override fun renderConsentAndDisplay(uiModel: ConsentUiModel) {
        val cv = binding.consent.bottomSheetSwitcher.currentView
        // The sheet is switched to the consent form before its texts are filled.
        if (cv != binding.consent.consentContainer.consentForm) {
            binding.consent.bottomSheetSwitcher.showNext()
        }
        with(binding.consent.consentContainer) {
            consentLbl.text = uiModel.title
            consentAccept.text = uiModel.accept
            consentDenied.text = uiModel.deny
            with(consentLegal) {
                text = uiModel.legal
                movementMethod = ScrollingMovementMethod()
                // Resets the scroll so long legal text starts at the top each time it is shown.
                scrollTo(0, 0)
            }
        }
        // setOnClickListener replaces earlier listeners, so calling this again does not stack
        // handlers.
        addConsentActions()
    }

    override fun resetView() {
        // The placeholder icon replaces any QR bitmap rendered earlier.
        binding.consent.qrDisplay.qrCode.setImageDrawable(
            ContextCompat.getDrawable(this@CovidCertsActivity, R.drawable.ic_scan_item)
        )
    }

    override fun renderQrImage(bitmap: Bitmap) {
        binding.consent.qrDisplay.qrCode.setImageBitmap(bitmap)
    }

    /**
     * Expands the sheet. Each answer collapses it at once, and the chosen action runs POST_DELAY
     * (500 ms) later through the handler.
     */
    private fun addConsentActions() {
        toggleConsentViewState(true)
        binding.consent.consentContainer.consentAccept.setOnClickListener {
            toggleConsentViewState(false)
            presenter.trackUserConsent("accept")
            manageConsentResponse(CovidCertsActivityAddConsentActionsStartScanClosure(this))
        }
        binding.consent.consentContainer.consentDenied.setOnClickListener {
            toggleConsentViewState(false)
            presenter.trackUserConsent("cancel")
            manageConsentResponse(CovidCertsActivityAddConsentActionsGoBackClosure(this))
        }
    }

    private fun manageConsentResponse(function: () -> Unit) {
        handler.postDelayed({
            function()
        }, POST_DELAY)
    }

    /**
     * Only switches between collapsed and expanded; any other state is left alone. For example,
     * show=true while the sheet is settling changes nothing.
     */
    private fun toggleConsentViewState(show: Boolean) {
        if (show) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else if (show.not()) {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Called through CertificateClickedListener when a certificate is tapped. It shows the QR
     * display in the sheet and asks the presenter to render the cBor data at qrCodeDimension
     * pixels.
     */
    override fun invoke(uiModel: CertificateUiModel) {
        toggleConsentViewState(true)
        val cv = binding.consent.bottomSheetSwitcher.currentView
        if (cv != binding.consent.qrDisplay.qrDisplay) {
            binding.consent.bottomSheetSwitcher.showPrevious()
        }
        presenter.prepareQrCode(uiModel.cBor, qrCodeDimension())
        presenter.trackDisplayCertificate(uiModel)
        binding.consent.qrDisplay.apply {
            fullName.text = uiModel.name
            documentId.text = uiModel.id
            // Each half falls back on its own. For example, testResult "A", testTaken null and
            // administeredDoses "2/2" give "A 2/2".
            certificateResult.text = String.format(
                "%s %s",
                uiModel.testResult ?: uiModel.vaccine,
                uiModel.testTaken ?: uiModel.administeredDoses
            )
            // Whether testResult is set decides between the sample collection time and the
            // vaccination date.
            certificateDate.text =
                if (uiModel.testResult != null) uiModel.sampleCollectionTime else uiModel.administeredDate
            when (uiModel.testResult) {
                null -> {
                    // INVISIBLE rather than GONE, so the label still takes up layout space when
                    // there is no test.
                    expiryLabel.visibility = View.INVISIBLE
                }
                else -> {
                    with(expiryLabel) {
                        background = uiModel.background
                        text = uiModel.daysRemaining
                        visibility = View.VISIBLE
                    }
                }
            }
            with(deleteButton) {
                text = uiModel.deleteDocumentText
                setOnClickListener {
                    // The order is: delete, collapse the sheet, then resume so the presenter
                    // reloads the list.
                    presenter.deleteCertificate(uiModel.uniqueId)
                    toggleConsentViewState(false)
                    presenter.resume()
                }
            }
        }
        // A new callback is registered on every tap. It acts only when the sheet is expanded and
        // showing the QR display: it sets the QR image to full opacity and tracks the load.
        bottomSheetBehavior.addBottomSheetCallback(object : TravelPassBottomSheetCallback() {
            override fun onStateChanged(newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    val cv = binding.consent.bottomSheetSwitcher.currentView
                    if (cv == binding.consent.qrDisplay.qrDisplay) {
                        binding.consent.qrDisplay.qrCode.alpha = 1f
                        presenter.trackQrCodeLoaded()
                    }
                }
            }
        })
    }

    private fun qrCodeDimension(): Int {
        // getDimensionPixelOffset truncates the resource to whole pixels.
        return resources.getDimensionPixelOffset(R.dimen.size_flights_waiting_dialog_expanded)
    }

    companion object {
        fun newIntent(from: Context): Intent {
            return Intent(from, CovidCertsActivity::class.java).apply {
                // NEW_TASK allows the activity to be started from a context that is not an
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        /**
         * Delay in milliseconds between collapsing the consent sheet and running the chosen
         * action.
         */
        private const val POST_DELAY = 500L
    }
}
