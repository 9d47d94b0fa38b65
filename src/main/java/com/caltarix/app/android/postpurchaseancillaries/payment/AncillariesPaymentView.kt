/*
 * Hosts the payment step for baggage and seat selections on a booking, leaving the choice of
 * presenter to subclasses. onCreate inflates the layout, wires the listeners, prepares a hidden
 * web view and passes the booking id, the selections and the card collection methods from the
 * intent to the presenter's setUp. From there the presenter drives the screen through the View
 * callbacks: it adds the payment form and terms, toggles checkout, shows loading and error
 * dialogs, and launches either the hidden web view or an external payment activity. Both web paths
 * hand a ResumeDataRequest back to the presenter, and sendResult returns the outcome to the caller
 * and finishes.
 */
package com.caltarix.app.android.postpurchaseancillaries.payment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.caltarix.app.android.bookingflow.navigator.ExternalPaymentNavigator
import com.caltarix.app.android.bookingflow.view.HiddenWebView
import com.caltarix.app.android.bookingflow.view.PaymentFormWidgetView
import com.caltarix.app.android.bookingflow.view.PaymentPurchaseWidget
import com.caltarix.app.android.lib.databinding.LayoutAncillariesPaymentBinding
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.presentation.postpurchaseancillaries.payment.AncillariesPaymentPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.dialog.BlackDialog
import java.io.Serializable

abstract class AncillariesPaymentView : LocaleAwareActivity(), AncillariesPaymentPresenter.View,
    HiddenWebView.HiddenWebviewCallbacks {
    private lateinit var binding: LayoutAncillariesPaymentBinding
    private var hiddenWebView: HiddenWebView? = null
    private var loadingDialog: BlackDialog? = null
    /**
     * True from launchHiddenWebview until one of the hidden web view callbacks arrives; while it
     * is true, back presses are ignored.
     */
    private var isHiddenWebViewLoading = false
    private lateinit var ancillariesPaymentPresenter: AncillariesPaymentPresenter
    /**
     * Stays null until configurePaymentWidget runs, so the fake contract button sends nulls for
     * every card field before that.
     */
    private var paymentFormWidgetView: PaymentFormWidgetView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutAncillariesPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Caches the subclass presenter, and every later call in this class goes through this
        // copy.
        ancillariesPaymentPresenter = presenter
        initViews()
        initListeners()
        // Created before setUp, so a launchHiddenWebview call made during setUp finds it non-null
        // instead of being skipped by the safe call.
        initHiddenWebview()
        // Throws if the booking id extra is missing; the other three extras may be absent and then
        // arrive at setUp as null.
        val bookingId = intent.getStringExtra("BOOKING_ID_EXTRA")!!
        val baggageSelected = intent.getSerializableExtra("BAGGAGE_SELECTED_EXTRA")
        val seatSelected = intent.getSerializableExtra("SEAT_SELECTED_EXTRA")
        // A non-null extra that is not a Set fails here with ClassCastException.
        val collectionMethods = intent.getSerializableExtra("COLLECTION_METHODS_EXTRA") as Set<CreditCardCollectionMethod>?
        ancillariesPaymentPresenter.setUp(bookingId, baggageSelected.castTo(), seatSelected.castTo(), collectionMethods)
    }

    // Casts an intent extra to the map type the presenter expects
    @Suppress("UNCHECKED_CAST")
    private fun <T> Serializable?.castTo(): T? = this as T?

    abstract val presenter: AncillariesPaymentPresenter

    private fun initHiddenWebview() {
        hiddenWebView = HiddenWebView(this, this).apply {
            init()
        }
    }

    private fun initViews() {
        // Checkout stays disabled until the form reports valid data or a saved payment method is
        // picked.
        binding.ancillariesPaymentTotalPriceWidget.isEnabled = false
    }

    private fun initListeners() {
        // Reads the form's current card values, each of them null if no form exists yet, and
        // passes them with the detected method code to fakeSuccessContract.
        binding.ancillariesPaymentFakeContractButton.setOnClickListener {
            val creditCardNumber = paymentFormWidgetView?.creditCardNumber
            val month = paymentFormWidgetView?.expirationMonth
            val year = paymentFormWidgetView?.expirationYear
            val owner = paymentFormWidgetView?.creditCardOwner
            ancillariesPaymentPresenter.fakeSuccessContract(
                creditCardNumber, month, year, owner,
                paymentFormWidgetView?.getPaymentMethodCodeDetected()
            )
        }
        binding.ancillariesPaymentFakeContractFailedButton.setOnClickListener { ancillariesPaymentPresenter.fakeFailedContract() }
        binding.ancillariesPaymentTotalPriceWidget.setOnCheckoutClickListener { ancillariesPaymentPresenter.onCheckoutClick() }
    }

    override fun setTitle(title: String) {
        // The qualified super picks the activity's implementation from among the supertypes; the
        // up arrow is then shown only when an action bar exists.
        super<LocaleAwareActivity>.setTitle(title)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow is tracked and then routed through onBackPressed, so the hidden web view
        // guard applies here too; the super result is returned in either case.
        if (item.itemId == android.R.id.home) {
            ancillariesPaymentPresenter.trackOnBackPressed()
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onBackPressed() {
        // Swallows back while the hidden web view runs, so the screen is not closed before that
        // web view reports back.
        if (!isHiddenWebViewLoading) {
            super.onBackPressed()
        }
    }

    override fun initTermsAndConditions(termsAndConditionsHtml: String) {
        // Every call appends another widget to the container.
        val termsAndConditionsWidget = PaymentPurchaseWidget(this, false, false)
        binding.termsAndConditionsContainer.addView(termsAndConditionsWidget)
    }

    override fun configurePaymentWidget(collectionOptions: List<ShoppingCartCollectionOption>) {
        val paymentWidgetScrollView = binding.ancillariesPaymentScrollView
        paymentFormWidgetView = PaymentFormWidgetView(
            this, this, collectionOptions, paymentWidgetScrollView, false,
            null, null
        )
        // Index 0 places the form above the layout's other children.
        binding.ancillariesPaymentLayout.addView(paymentFormWidgetView, 0)
        // If the form has a presenter, it preselects the default saved method and is handed to the
        // payment presenter; otherwise neither step happens.
        paymentFormWidgetView?.presenter?.let {
            it.checkDefaultSavedPaymentMethodRadioButton()
            ancillariesPaymentPresenter.setPaymentFormWidgetPresenter(it)
        }
    }

    override fun showDebugNavigationButtons() {
        binding.ancillariesPaymentDebugLayout.visibility = View.VISIBLE
    }

    override fun showLoadingDialog(dialogText: String) {
        // Dismisses any earlier dialog first, so at most one loading dialog is on screen.
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
        loadingDialog = BlackDialog(this, true).apply {
            show(dialogText)
        }
    }

    override fun hideLoadingDialog() {
        // Only dismisses a dialog that is showing; the reference is kept until the next
        // showLoadingDialog replaces it.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun showPaymentError(errorDescription: String, buttonText: String) {
        // Each call shows a new cancelable dialog whose single button just closes it.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(errorDescription)
            .setCancelable(true)
            .setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
        val alert = builder.create()
        alert.show()
    }

    override fun setPrice(price: String) {
        binding.ancillariesPaymentTotalPriceWidget.setPriceText(price)
    }

    override fun onPaymentMethodSelected(paymentMethod: String) {
        // No action needed on this screen
    }

    override fun onCollectionOptionSelected(collectionMethodType: CollectionMethodType) {
        // No action needed on this screen
    }

    override fun onPaymentWidgetValidation(areValidPaymentsData: Boolean) {
        binding.ancillariesPaymentTotalPriceWidget.isEnabled = areValidPaymentsData
    }

    override fun onSavedPaymentMethodSelected(savedPaymentMethod: String) {
        // Picking a saved method enables checkout without waiting for form validation.
        binding.ancillariesPaymentTotalPriceWidget.isEnabled = true
    }

    /**
     * The success and error callbacks run the same steps: the presenter receives the
     * ResumeDataRequest either way and decides the outcome, and only after that is the back guard
     * cleared.
     */
    override fun onSuccessHiddenWebview(resumeDataRequest: ResumeDataRequest) {
        hideLoadingDialog()
        ancillariesPaymentPresenter.onFinishHiddenWebview(resumeDataRequest)
        isHiddenWebViewLoading = false
    }

    override fun onErrorHiddenWebview(resumeDataRequest: ResumeDataRequest) {
        hideLoadingDialog()
        ancillariesPaymentPresenter.onFinishHiddenWebview(resumeDataRequest)
        isHiddenWebViewLoading = false
    }

    override fun launchHiddenWebview(javascript: String?) {
        // With a null script nothing loads and the back guard stays off.
        if (javascript != null) {
            isHiddenWebViewLoading = true
            hiddenWebView?.loadJavascript(javascript)
        }
    }

    override fun launchVisibleWebview(userInteraction: UserInteraction?) {
        val intent = Intent(this, ExternalPaymentNavigator::class.java)
        intent.putExtra("USER_INTERACTION", userInteraction)
        intent.putExtra("EXTRA_COLLECTION_METHOD", CollectionMethodType.CREDITCARD)
        // Request code 1 is the one onActivityResult matches.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only result code 2 from the external payment screen is acted on; all other results
            // are ignored here.
            1 -> if (resultCode == 2) {
                // The cast targets a non-null type, so it throws if data or the extra is missing.
                val response = data?.getSerializableExtra("resume_data_request") as ResumeDataRequest
                hideLoadingDialog()
                ancillariesPaymentPresenter.onFinishVisibleWebView(response)
            }
            else -> {}
        }
    }

    /**
     * Returns the response to the caller under the PurchaseStatus key with RESULT_OK, then closes
     * this screen.
     */
    override fun sendResult(addAncillariesResponse: AddAncillariesResponse) {
        val resultIntent = Intent()
        resultIntent.putExtra("PurchaseStatus", addAncillariesResponse)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
