package com.caltarix.app.android.router

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer
import com.caltarix.app.android.bookingflow.navigator.GuaranteesContainer
import com.caltarix.app.android.bookingflow.navigator.ancillaries.InsurancesParameters
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.router.interactors.GuaranteePageInteractor
import com.caltarix.app.android.router.interactors.InsurancesPageInteractor
import com.caltarix.app.android.router.interactors.PaymentPageInteractor
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the step of the booking funnel that follows the current one. After the passengers come the
 * optional pages (seats, Prime ancillary, support pack, guarantees, insurances), each shown only
 * when its page interactor says so, and then payment. The Prime ancillary comes right after the
 * passengers when its experiment moves it there, otherwise just before payment. The screens reached
 * read the funnel data given through the update methods, which must be called first.
 */
class BookingFunnelRouter(
    private val activity: Activity,
    private val primeAncillaryPageInteractor: BookingFunnelPageInteractor,
    private val paymentPageInteractor: PaymentPageInteractor,
    private val supportPackPageInteractor: BookingFunnelPageInteractor,
    private val seatsScreenPageInteractor: BookingFunnelPageInteractor,
    private val guaranteePageInteractor: GuaranteePageInteractor,
    private val insurancesPageInteractor: InsurancesPageInteractor,
    private val insurancesPage: AutoPage<InsurancesParameters>,
    private val coroutineScope: CoroutineScope,
    @Suppress("unused") private val primeFeaturesProvider: PrimeFeaturesProviderInterface,
    private val abTestController: ABTestController
) {

    private lateinit var shoppingCart: ShoppingCart
    private lateinit var searchOptions: SearchOptions
    private var bookingInfo: BookingInfoViewModel? = null
    private var insurancePrice = 0.0
    private var insuranceReprice = 0.0
    private var lastTicketsPrice = 0.0
    private var flowConfigurationResponse: FlowConfigurationResponse? = null

    fun updateFunnelData(shoppingCart: ShoppingCart, searchOptions: SearchOptions, bookingInfo: BookingInfoViewModel?) {
        this.shoppingCart = shoppingCart
        this.searchOptions = searchOptions
        this.bookingInfo = bookingInfo
    }

    fun updateInsurancesData(insurancePrice: Double, insuranceReprice: Double) {
        this.insurancePrice = insurancePrice
        this.insuranceReprice = insuranceReprice
    }

    /**
     * The steps opened read the configuration as given; a search answer without one (the mobile
     * API's search has none) hands on an empty one.
     */
    fun updateGuaranteeData(lastTicketsPrice: Double, flowConfigurationResponse: FlowConfigurationResponse?) {
        this.lastTicketsPrice = lastTicketsPrice
        this.flowConfigurationResponse = flowConfigurationResponse ?: FlowConfigurationResponse()
    }

    /**
     * Asks the pages after currentStep in order and opens the first one that should be shown. The
     * questions run in the coroutine scope, so nothing opens once the scope is cancelled.
     */
    fun navigateToNextForResult(currentStep: Step, requestCode: Int) {
        coroutineScope.launch {
            val nextStep = getNextStep(currentStep)
            navigateTo(nextStep, requestCode)
        }
    }

    /**
     * The step after currentStep that should be shown; payment when no optional page is left.
     */
    suspend fun getNextStep(currentStep: Step): Step {
        val order = funnelOrder()
        val index = order.indexOf(currentStep)
        guaranteePageInteractor.bookingId = shoppingCart.bookingId
        insurancesPageInteractor.bookingId = shoppingCart.bookingId
        for (step in order.drop(index + 1)) {
            if (pageInteractor(step).shouldNavigateTo()) {
                return step
            }
        }
        return Step.PAYMENT
    }

    private fun funnelOrder(): List<Step> =
        if (abTestController.isPrimeAncillaryMovedAfterPax) {
            listOf(
                Step.PASSENGER, Step.PRIME_ANCILLARY, Step.SEATS, Step.SUPPORT_PACK, Step.GUARANTEE,
                Step.INSURANCE, Step.PAYMENT
            )
        } else {
            listOf(
                Step.PASSENGER, Step.SEATS, Step.SUPPORT_PACK, Step.GUARANTEE, Step.INSURANCE,
                Step.PRIME_ANCILLARY, Step.PAYMENT
            )
        }

    private fun pageInteractor(step: Step): BookingFunnelPageInteractor =
        when (step) {
            Step.SEATS -> seatsScreenPageInteractor
            Step.PRIME_ANCILLARY -> primeAncillaryPageInteractor
            Step.SUPPORT_PACK -> supportPackPageInteractor
            Step.GUARANTEE -> guaranteePageInteractor
            Step.INSURANCE -> insurancesPageInteractor
            else -> paymentPageInteractor
        }

    private fun navigateTo(step: Step, requestCode: Int) {
        when (step) {
            Step.SEATS, Step.PRIME_ANCILLARY, Step.SUPPORT_PACK ->
                activity.startActivityForResult(
                    funnelIntent(BookingFunnelContainer::class.java).putExtra("EXTRA_FUNNEL_STEP", step),
                    requestCode
                )
            Step.GUARANTEE ->
                activity.startActivityForResult(funnelIntent(GuaranteesContainer::class.java), requestCode)
            Step.INSURANCE -> {
                insurancesPage.setParams(
                    InsurancesParameters(shoppingCart, flowConfigurationResponse, lastTicketsPrice, searchOptions, bookingInfo)
                )
                insurancesPage.navigate()
            }
            else -> activity.startActivityForResult(
                funnelIntent((activity.application as CaltarixApp).getPaymentActivityClass()),
                requestCode
            )
        }
    }

    private fun funnelIntent(screen: Class<*>): Intent =
        Intent(activity, screen).apply {
            putExtra("shopping_cart", shoppingCart)
            putExtra("SEARCH_OPTIONS_DATA", searchOptions)
            putExtra("booking_info", bookingInfo)
            putExtra("flow_configuration_response", flowConfigurationResponse)
            putExtra("EXTRA_REPRICING_TICKETS", lastTicketsPrice)
            putExtra("EXTRA_REPRICING_INSURANCES", insurancePrice)
            putExtra("EXTRA_REPRICING", insuranceReprice)
            putExtra("EXTRA_REPRICING_TOTAL_PRICE", shoppingCart.totalPrice.toDouble())
        }
}
