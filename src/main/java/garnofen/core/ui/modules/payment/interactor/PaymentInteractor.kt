package garnofen.core.ui.modules.payment.interactor

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.garnofen.pay.CreditCardEvent
import com.garnofen.pay.CreditCardEventListenerInterface
import com.garnofen.pay.CreditCardPresenter
import com.garnofen.pay.CreditCardResponse

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.R
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.session.SessionData
import garnofen.core.network.WebFormPaymentUrl
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.utils.Languages

import org.json.JSONObject

/**
 * Books and pays the chosen car: with the native card form the card fields are filled into the
 * reservation payload and sent by the card presenter; with the web form the payload is handed to
 * the form in the web view, which reports back through the "Android" bridge. A reply with a
 * reservation completes the payment, anything else is shown as an error.
 */
class PaymentInteractor(
    private val languages: Languages,
    private val paymentEnabledVehResRQString: String,
    private val router: PaymentRouterInterface,
    private val environment: String,
    private val sessionData: SessionData
) : PaymentInteractorInterface {

    private var presenter: PaymentPresenterInterface? = null
    private var creditCardPresenter: CreditCardPresenter? = null

    override fun setPresenters(presenter: PaymentPresenterInterface, creditCardPresenter: CreditCardPresenter) {
        this.presenter = presenter
        this.creditCardPresenter = creditCardPresenter
        creditCardPresenter.setSubscriber(object : CreditCardEventListenerInterface {
            override fun onNext(creditCardResponse: CreditCardResponse) {
                when (creditCardResponse.event) {
                    CreditCardEvent.BOOKING_REQUEST_IN_PROGRESS -> presenter.showSpinner()
                    CreditCardEvent.BOOKING_REQUEST_COMPLETE ->
                        if (creditCardResponse.success) onBookingResponse(creditCardResponse.responseBody)
                        else presenter.paymentError(R.string.simple_connection_error)
                    CreditCardEvent.VALIDATION_ERROR -> presenter.showPaymentContainer()
                    else -> Unit
                }
            }

            override fun onConnectionError() {
                presenter.connectionError()
            }
        })
    }

    override fun getPayload(): String = paymentEnabledVehResRQString

    /**
     * What is paid now: the car's pay-now price, plus the insurance when it is chosen.
     */
    override fun paymentTotal(): PaymentTotal {
        val item = sessionData.transport().rentalItem()
        val insurance = sessionData.insurance()
        var amount = item?.nowPrice ?: 0.0
        if (insurance.insuranceObservable.value == true) {
            amount += insurance.amount
        }
        return PaymentTotal(amount, item?.totalPriceCurrency().orEmpty())
    }

    override fun requestPaymentBooking() {
        creditCardPresenter?.processRequest(getPayload())
    }

    /**
     * Loads the payment web form for the amount (in minor units) and currency.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun setupWebView(context: Context, webView: WebView, url: String, data: String) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(Bridge(), BRIDGE_NAME)
        webView.loadUrl("${WebFormPaymentUrl(environment).url()}&amount=$url&currency=$data")
    }

    /**
     * Hands the reservation payload to the web form, which sends it with the card it holds.
     */
    override fun processPayment(webView: WebView) {
        presenter?.showSpinner()
        webView.evaluateJavascript("submitPayment(${JSONObject.quote(getPayload())})", null)
    }

    private fun onBookingResponse(body: String?) {
        val response = body?.let { runCatching { GsonHelper.getGson().fromJson(it, OTA_VehResRS::class.java) }.getOrNull() }
        when {
            response == null -> presenter?.paymentError(R.string.simple_connection_error)
            !response.errorMessage.isNullOrEmpty() -> presenter?.paymentError(response.errorMessage)
            response.vehResRSCore.isNullOrEmpty() -> presenter?.paymentError(R.string.simple_connection_error)
            else -> router.paymentComplete(response, paymentTotal())
        }
    }

    /**
     * What the web form calls back.
     */
    private inner class Bridge {
        @JavascriptInterface
        fun onFullScreen() {
            presenter?.fullScreenPayment()
        }

        @JavascriptInterface
        fun onMinimize() {
            presenter?.minimizePayment()
        }

        @JavascriptInterface
        fun onBookingResponse(body: String) {
            this@PaymentInteractor.onBookingResponse(body)
        }

        @JavascriptInterface
        fun onError(message: String) {
            presenter?.paymentError(message)
        }
    }

    companion object {
        private const val BRIDGE_NAME = "Android"
    }
}
