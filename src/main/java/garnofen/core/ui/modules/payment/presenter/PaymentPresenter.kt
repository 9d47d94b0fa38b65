/*
 * Runs the payment page. On init it reads the session's rental item and insurance to work out the
 * amount to charge, connects the credit card presenter to the interactor, and fills the page
 * binding: basket and cash banner child fragments, terms text, submit button, and either the card
 * form or a web payment view. Payment counts as required when the rental's now price is above zero
 * or insurance is active; otherwise the submit button only runs the post-pay callback. When the
 * PSD2 web form setting is on, fullScreenPayment and minimizePayment move the web view between its
 * own parent and a higher container, and isPaymentFullScreen records which one holds it. init must
 * run first, because the other methods read the lateinit fragment and parent fields it sets up.
 */
package garnofen.core.ui.modules.payment.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtPaymentPageBinding
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.CTSettings
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.SnackbarUtil

import com.garnofen.pay.CreditCardPresenter

@Suppress("UIUnsafeCastUsage", "LongParameterList", "UnsafeCallOnNullableType")
class PaymentPresenter(
    private val interactor: PaymentInteractorInterface,
    internal val router: PaymentRouterInterface,
    private val languages: Languages,
    private val reporting: Reporting,
    private val sessionData: SessionData,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    private val creditCardPresenter: CreditCardPresenter,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean,
) : PaymentPresenterInterface {

    /**
     * Records whether the web view currently sits in toplevelParent. Each move checks it, so
     * repeated full-screen or minimize calls do nothing after the first. It starts false, so
     * minimizePayment has no effect until fullScreenPayment has run.
     */
    private var isPaymentFullScreen = false
    companion object {
        const val TAG = "PaymentPresenter"
        private var subTitlesTextViews: Array<TextView>? = null
    }

    /**
     * Assigned only in setupPaymentWebView. Reading it when the PSD2 flag was off during init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parent: ViewGroup
    internal lateinit var toplevelParent: ViewGroup
    /**
     * Set in init before any binding setup, because the setup helpers and the interactor callbacks
     * all reach the page through it.
     */
    internal lateinit var paymentFragment: PaymentFragment

    /**
     * The credit card view is set up before interactor.setPresenters so the interactor receives a
     * presenter that already has its view. Example: nowPrice 50.0 with active insurance of 12.5
     * gives amount 62.5. With no rental item and no insurance, amount is 0.0.
     */
    override fun init(paymentFragment: PaymentFragment, postPayCallback: () -> Unit) {
        val insurance: Insurance = sessionData.insurance()
        this.paymentFragment = paymentFragment
        setupCreditCardPresenter(paymentFragment.binding)
        interactor.setPresenters(this, creditCardPresenter)
        var amount = rentalItem()?.nowPrice ?: 0.0
        if (insurance.insuranceObservable.value == true) {
            amount += insurance.amount
        }
        paymentFragment.binding.apply {
            paymentFields.userPageFieldsToolbar.navButton(callback = PaymentPresenterInitNavButtonClosure(paymentFragment))
            setupBasket(paymentFragment)
            setupCtCashBanner(paymentFragment)
            showPaymentForm(this)
            setupLinkText(this)
            setupUserSubmit(amount, postPayCallback, this)
            setupPayment(this)
            setupContentDescription(this)
            setupPaymentWebView(paymentFragment, amount, this)
        }

        // Insurance is left out here, so free cancellation depends only on the rental price. For
        // example, nowPrice 0.0 with insurance passes false to the use case.
        val totalAmount = rentalItem()?.nowPrice ?: 0.0
        val hours: Int = cancellationPolicyUseCase.freeCancellationHours()
        val shouldShowFreeCancellation = cancellationPolicyUseCase.shouldShowFreeCancellation(
            totalAmount > 0,
            hours
        )
        if (shouldShowFreeCancellation) {
            showFreeCancellation(paymentFragment.binding)
        }
    }

    private fun showFreeCancellation(binding: CtPaymentPageBinding) = with(binding) {
        // Hours are read again, and the label stays hidden unless they are positive, even when the
        // use case allowed showing it.
        val hours: Int = cancellationPolicyUseCase.freeCancellationHours()
        if (hours > 0) {
            paymentFields.freeCancellationTv.visibility = View.VISIBLE
            paymentFields.freeCancellationTv.text = languages.getStyled(
                R.string.Priority_Messaging_Native_Payment,
                hours.toLocalisedString()
            )
        }
    }

    private fun setupPaymentWebView(
        fragment: PaymentFragment,
        amount: Double?,
        binding: CtPaymentPageBinding
    ) {
        // Returning here leaves parent and toplevelParent uninitialised. The later web view
        // methods are only reached on the PSD2 path.
        if (!isEnablePSD2WebForm) {
            return
        }

        val paymentWebView = binding.paymentFields.paymentWebview
        parent = paymentWebView.parent as ViewGroup
        // Walk up the view hierarchy to the container used for full-screen payment
        toplevelParent = parent
            .parent
            .parent
            .parent as ViewGroup

        // The amount is sent in minor units: 62.5 becomes 6250.0, which rounds to "6250". A null
        // amount would produce the text "null". The currency comes from the first fee, and the !!
        // operators throw if the rental item or its fees are absent.
        interactor.setupWebView(
            fragment.requireContext(),
            paymentWebView,
            (amount?.times(100))?.let { Math.round(it).toInt() }.toString(),
            rentalItem()!!.fees!!.feesList[0].currencyCode
        )
    }

    override fun fullScreenPayment() {
        val paymentWebView = paymentFragment.binding.paymentFields.paymentWebview
        // The move is posted to the UI thread, and nothing happens when the fragment has no
        // activity. The view is removed before it is added, because a view with a parent cannot be
        // added to another one.
        paymentFragment.activity?.runOnUiThread(Runnable {
            if (!isPaymentFullScreen &&
                paymentFragment != null &&
                paymentWebView != null
            ) {
                parent.removeView(paymentWebView)
                toplevelParent.addView(paymentWebView)
                paymentWebView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                isPaymentFullScreen = true
            }
        })
    }

    override fun minimizePayment() {
        val paymentWebView = paymentFragment.binding.paymentFields.paymentWebview
        paymentFragment.activity?.runOnUiThread(Runnable {
            if (isPaymentFullScreen &&
                paymentFragment != null &&
                paymentWebView != null
            ) {
                toplevelParent.removeView(paymentWebView)
                parent.addView(paymentWebView)
                // Layout params height is in pixels, so the minimised web view returns to a fixed
                // 300 px height.
                paymentWebView.layoutParams.height = 300
                isPaymentFullScreen = false
            }
        })
    }

    private fun setupLinkText(binding: CtPaymentPageBinding) = with(binding) {
        val cta = languages.get(R.string.CTA_PayAcceptTermsGDPR)
        val c1 = languages.get(R.string.payment_conditions_2)
        val c2 = languages.get(R.string.payment_text_2)
        val c3 = languages.get(R.string.Privacy_Policy)

        // The placeholders are replaced literally. For example, "Accept ${x} and ${y}, see ${z}"
        // gets the conditions, payment text and privacy labels in those three spots.
        val condition = cta.replace("\${x}", c1).replace("\${y}", c2).replace("\${z}", c3)
        if (isPaymentRequired()) {
            paymentFields.userTerms.text = condition
        } else {
            paymentFields.userTerms.text = languages.get(R.string.CTA_Confirm_AcceptTerms)
        }

        val infoWrapper: Info? = rentalItem()?.infoWrapper
        // The three link listeners are set only when the rental item has an info wrapper. Without
        // one, the links have no click handler.
        infoWrapper?.let {
            paymentFields.privacyPolicyLink.setOnClickListener(
                PaymentPresenterSetupLinkTextPrivacyPolicyClosure(
                    infoWrapper,
                    this@PaymentPresenter,
                    binding
                )
            )
            paymentFields.termsConditionsLink.setOnClickListener(
                PaymentPresenterSetupLinkTextTermsConditionsClosure(
                    infoWrapper,
                    this@PaymentPresenter,
                    binding
                )
            )
            paymentFields.rentalConditionsLink.setOnClickListener(
                PaymentPresenterSetupLinkTextRentalConditionsClosure(
                    infoWrapper,
                    this@PaymentPresenter,
                    binding
                )
            )
        }
    }

    private fun setupUserSubmit(
        it: Double?,
        postPayCallback: () -> Unit,
        binding: CtPaymentPageBinding
    ) {
        // The currency comes from the first fee entry and is null if the rental item, fees or list
        // is missing. The formatted total is fixed when setup runs.
        val currencyCode = rentalItem()?.fees?.feesList?.get(0)
            ?.currencyCode
        val totalAmount = UnitsConverter.doubleToMoney(
            it,
            currencyCode
        )
        val activity = paymentFragment.requireActivity()
        with(binding.paymentFields.userSubmit) {
            setOnClickListener {
                KeyboardUtil.closeKeyboard(activity, paymentFragment.view?.windowToken)
                requestPayment(postPayCallback, binding)
            }
            text = paymentButtonText(totalAmount)
        }
    }

    private fun paymentButtonText(totalAmount: String?): CharSequence = if (isPaymentRequired()) {
        "${languages.get(R.string.booking_pay)} $totalAmount"
    } else {
        languages.get(R.string.CTA_Confirm_booking)
    }

    /**
     * There are three outcomes: the native booking request when the PSD2 form is off, web view
     * processing when it is on, or just the callback when nothing needs paying.
     */
    private fun requestPayment(postPayCallback: () -> Unit, binding: CtPaymentPageBinding) {
        if (isPaymentRequired()) {
            if (!isEnablePSD2WebForm) {
                interactor.requestPaymentBooking()
            } else {
                with(binding.paymentFields) {
                    val paymentWv = paymentWebview
                    interactor.processPayment(paymentWv)
                }
            }
        } else {
            postPayCallback()
        }
    }

    /**
     * Exactly one of the web view and the native card form is visible, chosen by the same flag
     * that requestPayment checks.
     */
    private fun setupPayment(binding: CtPaymentPageBinding) = with(binding.paymentFields) {
        val paymentWv = paymentWebview
        val userContainer = userPaymentView
        if (isEnablePSD2WebForm) {
            paymentWv.visibility = View.VISIBLE
            userContainer.visibility = View.GONE
        } else {
            paymentWv.visibility = View.GONE
            userContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Each call adds a new summary fragment into user_basket_view through the child fragment
     * manager. The commit is applied asynchronously.
     */
    private fun setupBasket(fragment: Fragment) {
        fragment.childFragmentManager.beginTransaction()
            .add(R.id.user_basket_view, PaymentSummaryFragment())
            .commit()
    }

    /**
     * The banner is marked to show only when the rental has a cash offer and custom cash treatment
     * is enabled. Without an offer, the discount defaults to 0.0 and the currency to null.
     */
    private fun setupCtCashBanner(fragment: Fragment) {
        val specialOffer = rentalItem()?.specialOffers()
        val specialCTCash = specialOffer?.let { SpecialOfferHelper.garnofenCash(it) }
        val dataCash = CashBannerData(
            (specialCTCash != null && isCustomCashTreatment),
            languages.get(R.string.cash_widget_payment_title),
            languages.get(R.string.cash_widget_payment_subtitle),
            specialCTCash?.discountAmount ?: 0.0,
            specialCTCash?.currencyCode
        )
        val ctCashBigBannerFragment = CtCashBigBannerFragment.newInstance(dataCash)
        fragment.childFragmentManager
            .beginTransaction()
            .add(R.id.CtCashBanner, ctCashBigBannerFragment)
            .commit()
    }

    private fun setupContentDescriptions(binding: CtPaymentPageBinding) {
        with(binding.paymentFields) {
            // Set ContentDescription based on resource ID
            val map: Array<Pair<String, Int>> = arrayOf(
                Pair("inputCardName", com.garnofen.pay.R.id.inputCardholderNameEditText),
                Pair("inputCardNumber", com.garnofen.pay.R.id.inputCardNumberEditText),
                Pair("inputExpiryDate", com.garnofen.pay.R.id.inputExpiryDateEditText),
                Pair("inputCVNum", com.garnofen.pay.R.id.inputCvvEditText)
            )

            // Iterate through map and set ContentDescription
            for (i in 0.until(map.size)) {
                userPaymentView.findViewById<View>(map[i].second).contentDescription = map[i].first
            }
        }
    }

    override fun showSpinner() {
        paymentFragment.binding.apply {
            paymentFields.userContainer.visibility = View.GONE
            loading.userSpinner.visibility = View.VISIBLE
        }
    }

    /**
     * The container is restored after a 200 ms delay. Nothing is posted when the fragment has no
     * view.
     */
    override fun showPaymentContainer() {
        paymentFragment.binding.apply {
            paymentFragment.view?.postDelayed(
                PaymentPresenterShowPaymentContainerClosure(this),
                200
            )
        }
    }

    private fun showPaymentForm(binding: CtPaymentPageBinding) {
        binding.paymentFields.userPageFieldsCard.visibility = if (isPaymentRequired())
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Payment is required when the price is positive or insurance is on. For example, nowPrice 0.0
     * with insurance off makes the page a plain confirmation, with the card form hidden and the
     * confirm texts used.
     */
    private fun isPaymentRequired(): Boolean {
        val insurance = sessionData.insurance()
        val transport = rentalItem()
        val paymentRequired =
            (
                (transport?.nowPrice ?: 0.0) > 0.0 ||
                    insurance.insuranceObservable.value == true
                )
        return paymentRequired
    }

    private fun setupCreditCardPresenter(binding: CtPaymentPageBinding) {
        val creditCardView = binding.paymentFields.userPaymentView
        creditCardPresenter.setupView(creditCardView)
    }

    override fun paymentError(stringId: Int) {
        val errorMsg = languages.get(stringId)
        paymentError(errorMsg)
    }

    /**
     * Interactor callbacks may arrive off the main thread, so the steps are posted to the UI
     * thread in this order: restore the form, shrink the web view if it is in use, show a long
     * toast, then report the error text.
     */
    override fun paymentError(text: String) {
        // make sure this is run on the UI thread
        paymentFragment.activity?.runOnUiThread {
            showPaymentContainer()
            if (isEnablePSD2WebForm) {
                minimizePayment()
            }
            Toast.makeText(paymentFragment.requireContext(), text, Toast.LENGTH_LONG).show()
            reporting.sendReport("error", "data_write", "processPaymentReponse", text)
        }
    }

    /**
     * Unlike paymentError, this does not switch threads. requireView throws if the fragment's view
     * has already been destroyed.
     */
    override fun connectionError() {
        showPaymentContainer()
        SnackbarUtil.showSnackbar(
            paymentFragment.requireView(),
            paymentFragment.getString(R.string.error_connection_text)
        )
    }

    override fun onBackPressed() = router.paymentBack()

    override fun paymentTotal(): PaymentTotal {
        return interactor.paymentTotal()
    }

    /**
     * The setting is read on every access, so each check uses the current config value rather than
     * the one seen during init.
     */
    private val isEnablePSD2WebForm: Boolean
        get() = ctSettings.configs.enablePSD2WebForm

    /**
     * The rental item is fetched from the session on each call rather than cached, so later calls
     * see session changes.
     */
    private fun rentalItem() = sessionData.transport().rentalItem()

    private fun setupContentDescription(binding: CtPaymentPageBinding) {
    }
}
