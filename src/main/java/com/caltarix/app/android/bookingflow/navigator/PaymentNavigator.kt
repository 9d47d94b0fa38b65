package com.caltarix.app.android.bookingflow.navigator

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.confirmation.ConfirmationDialog
import com.caltarix.app.android.bookingflow.view.PaymentView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.lib.databinding.ActivityPaymentBinding
import com.caltarix.app.android.navigator.BaseNavigator
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferData
import com.caltarix.bookingflow.entity.shoppingcart.response.BankTransferResponse
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse
import com.caltarix.bookingflow.entity.shoppingcart.response.MarketingRevenueDataAdapter
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerFlowSession
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import com.caltarix.presenter.contracts.navigators.PaymentNavigatorInterface
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.consts.Constants
import com.travellink.R
import org.json.JSONObject
import java.io.Serializable
import java.math.BigDecimal

/**
 * The payment step of the booking funnel. It hosts the payment form, opens the external payment
 * pages and Google Pay when a payment needs the user, and leads to the confirmation: the trip
 * details after a short confirmation dialog, or the legacy confirmation screen. Back returns the
 * current cart to the previous step.
 */
class PaymentNavigator : BaseNavigator(), PaymentNavigatorInterface {

    private lateinit var shoppingCart: ShoppingCart
    private lateinit var searchOptions: SearchOptions
    private var bookingInfo: BookingInfoViewModel? = null
    private var paymentView: PaymentView? = null
    private var hasBeenRepricing = false

    private val paymentsClient: PaymentsClient by lazy {
        Wallet.getPaymentsClient(
            this,
            Wallet.WalletOptions.Builder().setEnvironment(GOOGLE_PAY_ENVIRONMENT).build()
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPaymentBinding.inflate(layoutInflater).root)
        shoppingCart = intent.getSerializableExtra("shopping_cart") as ShoppingCart
        searchOptions = intent.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions
        bookingInfo = intent.getSerializableExtra("booking_info") as BookingInfoViewModel?
        paymentView = supportFragmentManager.findFragmentById(R.id.flContainer) as PaymentView?
            ?: PaymentView.newInstance(
                shoppingCart,
                intent.getDoubleExtra("EXTRA_REPRICING_TICKETS", 0.0),
                intent.getDoubleExtra("EXTRA_REPRICING_INSURANCES", 0.0),
                intent.getDoubleExtra("EXTRA_REPRICING", 0.0),
                searchOptions,
                bookingInfo,
                intent.getDoubleExtra("EXTRA_REPRICING_TOTAL_PRICE", shoppingCart.totalPrice.toDouble())
            ).also { replaceFragment(R.id.flContainer, it) }
    }

    public override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    /**
     * Read by the application when it goes to the background, to decide on the come-back
     * notification.
     */
    fun isSessionExpired(): Boolean = paymentView?.isSessionExpired ?: false

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            tracker.trackAnalyticsEvent("flights_pay_page", "navigation_elements", "go_back")
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("shopping_cart", shoppingCart)
        intent.putExtra("SEARCH_OPTIONS_DATA", searchOptions)
        intent.putExtra("has_been_repricing", hasBeenRepricing)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EXTERNAL_PAYMENT_CODE && resultCode == EXTERNAL_PAYMENT_FINISHED) {
            val resumeDataRequest = data?.getSerializableExtra("resume_data_request") as ResumeDataRequest?
            resumeDataRequest?.let { paymentView?.onExternalPaymentFinished(it) }
        } else {
            // Results of screens the payment form opened itself (cards, vouchers, login…).
            paymentView?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun navigateToExternalPayment(
        context: UserInteraction,
        paymentMethod: CollectionMethodType,
        collectionMethodId: Long?
    ) {
        val intent = Intent(this, ExternalPaymentNavigator::class.java)
        intent.putExtra("USER_INTERACTION", context)
        intent.putExtra("EXTRA_COLLECTION_METHOD", paymentMethod)
        intent.putExtra("BOOKING_ID", collectionMethodId)
        startActivityForResult(intent, EXTERNAL_PAYMENT_CODE)
    }

    override fun navigateToMockBooking(
        bookingStatus: BookingStatus,
        response: BookingResponse,
        creditCardRequest: InsertCreditCardRequest?
    ) {
        showConfirmationDialog(
            bookingStatus,
            response.marketingRevenue,
            response.bookingDetail,
            response.collectionOptions?.firstOrNull(),
            creditCardRequest
        )
    }

    override fun navigateToMockBookingLegacy(
        bookingStatus: BookingStatus,
        response: BookingResponse,
        creditCardRequest: InsertCreditCardRequest?
    ) {
        navigateToConfirmationScreen(
            creditCardRequest,
            null,
            response.bookingDetail,
            response.marketingRevenue,
            response.bankTransferResponse,
            response.bankTransferData,
            response.collectionOptions?.firstOrNull()
        )
    }

    override fun navigateToBookingConfirmed(
        bookingStatus: BookingStatus,
        request: InsertCreditCardRequest?,
        bookingEmailString: String?,
        shoppingCart: ShoppingCart,
        bookingDto: BookingDetail,
        localyticsReportableTripPrices: List<MarketingRevenueDataAdapter>?,
        bankTransferResponse: BankTransferResponse?,
        bankTransferData: List<BankTransferData>?,
        collectionOption: ShoppingCartCollectionOption?
    ) {
        this.shoppingCart = shoppingCart
        showConfirmationDialog(bookingStatus, localyticsReportableTripPrices, bookingDto, collectionOption, request)
    }

    override fun navigateToBookingConfirmedLegacy(
        request: InsertCreditCardRequest?,
        bookingEmailString: String?,
        shoppingCart: ShoppingCart,
        bookingDto: BookingDetail,
        localyticsReportableTripPrices: List<MarketingRevenueDataAdapter>?,
        bankTransferResponse: BankTransferResponse?,
        bankTransferData: List<BankTransferData>?,
        collectionOption: ShoppingCartCollectionOption?
    ) {
        this.shoppingCart = shoppingCart
        navigateToConfirmationScreen(
            request, bookingEmailString, bookingDto, localyticsReportableTripPrices,
            bankTransferResponse, bankTransferData, collectionOption
        )
    }

    override fun navigateToBookingRejected(bookingDto: BookingDetail) {
        navigateToConfirmationScreen(null, null, bookingDto, null, null, null, null)
    }

    override fun navigateToTripDetails() {
        dependencyInjector.provideMyTripDetailsPage(this).navigate(
            MyTripsDetailsPageModel(shoppingCart.bookingId.toString(), null, null, ComeFrom.CONFIRMATION)
        )
        finish()
    }

    override fun setHasBeenRepricing() {
        hasBeenRepricing = true
    }

    /**
     * Opens the Google Pay sheet for the payment data request; a token received goes back to the
     * payment form, while a cancelled or failed sheet leaves the form as it is.
     */
    override fun showGPayDialog(message: String) {
        paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(message))
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    task.result?.toJson()?.let { json ->
                        val token = JSONObject(json)
                            .getJSONObject("paymentMethodData")
                            .getJSONObject("tokenizationData")
                            .getString("token")
                        paymentView?.onGooglePayFinished(token)
                    }
                } else {
                    val exception = task.exception
                    if (exception !is ApiException || exception.statusCode != CommonStatusCodes.CANCELED) {
                        exception?.let { dependencyInjector.provideCrashlyticsController().trackNonFatal(it) }
                    }
                }
            }
    }

    private fun showConfirmationDialog(
        bookingStatus: BookingStatus,
        marketingRevenue: List<MarketingRevenueDataAdapter>?,
        bookingDetail: BookingDetail,
        collectionOption: ShoppingCartCollectionOption?,
        creditCardToSave: InsertCreditCardRequest?
    ) {
        ConfirmationDialog(
            bookingStatus,
            SearchTrackerFlowSession.getInstance().searchTrackHelper,
            getMarketingRevenue(marketingRevenue),
            bookingDetail,
            collectionOption ?: ShoppingCartCollectionOption(),
            searchOptions.flightSegments,
            creditCardToSave
        ).show(supportFragmentManager, ConfirmationDialog.TAG)
    }

    private fun navigateToConfirmationScreen(
        creditCardToSave: InsertCreditCardRequest?,
        cardNumberObfuscated: String?,
        bookingDetail: BookingDetail,
        marketingRevenue: List<MarketingRevenueDataAdapter>?,
        bankTransferResponse: BankTransferResponse?,
        bankTransferData: List<BankTransferData>?,
        collectionOption: ShoppingCartCollectionOption?
    ) {
        val intent = Intent(this, (application as CaltarixApp).getConfirmationActivityClass())
        intent.putExtra("saved_payment_method", creditCardToSave)
        intent.putExtra("SEARCH_OPTIONS_DATA", searchOptions)
        intent.putExtra("shopping_cart", shoppingCart)
        intent.putExtra("collection_option_selected", collectionOption)
        intent.putExtra("BOOKING_DETAILS", bookingDetail)
        intent.putExtra("booking_info", bookingInfo)
        intent.putExtra("MARKETING_REVENUE", marketingRevenue?.let { ArrayList(it) } as Serializable?)
        intent.putExtra(Constants.CREDIT_CARD_NUMBER_OBFUSCATED, cardNumberObfuscated)
        intent.putExtra("bank_transfer_data", bankTransferData?.let { ArrayList(it) } as Serializable?)
        intent.putExtra("bank_transfer_response", bankTransferResponse)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * The first absolute marketing revenue, or zero.
     */
    private fun getMarketingRevenue(marketingRevenue: List<MarketingRevenueDataAdapter>?): BigDecimal =
        marketingRevenue?.firstOrNull { it.type == "ABSOLUTE" }?.value ?: BigDecimal.ZERO

    private companion object {
        const val EXTERNAL_PAYMENT_CODE = 1
        const val EXTERNAL_PAYMENT_FINISHED = 2
        /** The production environment, as GooglePayControllerImpl builds its request for. */
        const val GOOGLE_PAY_ENVIRONMENT = 1
    }
}
