/*
 * Drives the booking-flow step where the traveller picks or declines a cancellation or
 * flexible-dates guarantee. initializePresenter loads offers for the cart's booking id, preselects
 * offers already in the interactor's selection store and shows one widget. The selection and
 * decline handlers keep insuranceSelected and that store in step. On continue, processPetition
 * compares insuranceSelected with the navigator's cart, removes and then adds offers through the
 * cart interactors, and only then runs the navigation step. That step compares widget prices with
 * cart prices and, on any difference, removes and re-adds every loaded guarantee before
 * navigating.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.bookingflow.insurance.interactor.GetInsuranceOffersInteractor
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Result
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.insurances.Insurance
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.presentation.bookingflow.insurance.mapper.InsuranceWidgetUiModelMapper
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface

/**
 * The navigator owns the shopping cart. Every read goes through navigator.currentCart() and every
 * server response is written back with updateShoppingCart, so later steps in one flow see the cart
 * the last call returned.
 */
class GuaranteePresenter(
    view: GuaranteePresenter.View,
    navigator: InsurancesNavigatorInterface,
    private val mAddProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
    private val mRemoveProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
    private val trackerController: TrackerController,
    private val localizables: GetLocalizablesInteractor,
    private val abTestController: ABTestController,
    private val market: Market,
    private val getInsuranceOffersInteractor: GetInsuranceOffersInteractor,
    private val insuranceWidgetUiModelMapper: InsuranceWidgetUiModelMapper,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository
) : BasePresenter<GuaranteePresenter.View, InsurancesNavigatorInterface>(view, navigator) {

    /**
     * Read only by onDeclineInsuranceUnselected. When true, the continue button stays enabled
     * after decline is unselected.
     */
    private var hasMandatoryWidget = false
    /**
     * Sum of pricePerPassenger times traveller count over every selected widget, built by
     * computeInsurancesToBeAdded. For example, 10 per passenger with 3 travellers adds 30.
     */
    private var currentInsurancePrice: Double = 0.toDouble()
    /**
     * Sum of cart totalPrice for guarantees queued for removal. calculateInsuranceCurrentPrice
     * subtracts it from currentInsurancePrice, so 30 minus 18 gives 12.
     */
    private var insurancePriceToRemove: Double = 0.toDouble()
    /**
     * Offer ids waiting for the remove call. processInsurances clears it only after the server
     * accepts the removal, or resetValues clears it.
     */
    private val insuranceOffersToRemove = mutableListOf<String>()
    /**
     * Offer ids waiting for the add call. addInsurancesToShoppingCart clears it on success, or
     * resetValues clears it.
     */
    private val insuranceOffersToAdd = mutableListOf<String>()
    /**
     * Widgets the user has chosen, kept unique by id. Every comparison against the cart starts
     * from this list.
     */
    private val insuranceSelected: MutableList<InsuranceWidgetUiModel> = mutableListOf()
    /**
     * Assigned only after the offers call succeeds, then replaced with the filtered list.
     * currentCartGuaranties reads it, so the continue paths need a finished load or the lateinit
     * access throws.
     */
    private lateinit var insuranceProducts: InsuranceProducts
    /**
     * Only these two types are offered. processPreselection and initializePresenter drop every
     * other type.
     */
    private val availableProducts =
        listOf(InsuranceType.CANCELLATION_FOR_ANY_REASON, InsuranceType.FLEXIBLE_DATES)

    fun getAvailableProducts(): List<InsuranceType> {
        return availableProducts
    }

    /**
     * Continue stays disabled until a choice is made. Preselection runs before the list is
     * narrowed, but it applies the same type filter itself, so both see the same offers.
     */
    fun initializePresenter(flowConfigurationResponse: FlowConfigurationResponse) {
        view.showFixedBottomBar()
        view.disableContinueButton()
        execute(getInsuranceOffersInteractor, navigator.currentCart().bookingId, object : Callback<InsuranceProducts> {
            override fun onComplete(result: Result<InsuranceProducts>) {
                if (result.isSuccess) {
                    view.hideLoadingDialog()
                    insuranceProducts = result.get()
                    processPreselection(flowConfigurationResponse)
                    val flexAndChange =
                        insuranceProducts.insurances.filter { getAvailableProducts().contains(it.type) }.toMutableList()
                    // The filtered list replaces insuranceProducts, so currentCartGuaranties later
                    // matches only cart items of the two available types.
                    insuranceProducts = InsuranceProducts(
                        flexAndChange,
                        insuranceProducts.userIsLikelyToBuy
                    )
                    // Only the first insurance of the descending order is shown
                    loadInsurances(
                        insuranceProducts.insurances.sortedWith(GuaranteePresenterInitializePresenterOnCompletePolicyDescendingClosure())
                            .take(1),
                        flowConfigurationResponse
                    )
                } else {
                    view.showGeneralError()
                }
            }
        })
    }

    /**
     * Tracks the click and syncs the cart with the selection. It then hides the loading dialog
     * before the repricing check, which may show it again.
     */
    fun navigateFromGuaranties() {
        trackContinueFromGuarantees()
        processPetition {
            view.hideLoadingDialog()
            processRepricingAndNavigateToPayment()
        }
    }

    /**
     * A decline flag first clears every earlier choice, so the new widget ends up the only one
     * selected. The id then goes into the interactor's store, which isSelected and
     * processPreselection read when the screen is built again.
     */
    fun onInsuranceSelected(
        insuranceWidgetUiModel: InsuranceWidgetUiModel,
        isDeclineSelected: Boolean
    ) {
        if (isDeclineSelected) {
            onDeclineInsurancesSelected()
        }
        if (insuranceSelected.none { it.id == insuranceWidgetUiModel.id }) {
            insuranceSelected.add(insuranceWidgetUiModel)
        }
        view.enableContinueButton()
        view.unSelectDeclineInsurances()
        if (market.isNeedsToDisplayInsuranceEuropeanConditions) {
            view.showTAC()
        }
        // includePremiumTaxes is true only when the localizable key exists, so without that text
        // no tax note is shown.
        if (includePremiumTaxes()) {
            val taxesMessage = localizables.getString("insurancesviewcontroller_included_taxes")
            view.showPremiumTaxes(taxesMessage)
        }
        getInsuranceOffersInteractor.putSelectedInsurance(insuranceWidgetUiModel.id)
    }

    /**
     * Drops each chosen id from the interactor's store before clearing the list. Continue is
     * enabled so the user can go on with no guarantee, which makes computeInsurancesToBeRemoved
     * queue every selectable cart guarantee.
     */
    fun onDeclineInsurancesSelected() {
        view.enableContinueButton()
        for (insurance in insuranceSelected) {
            getInsuranceOffersInteractor.removeSelectedInsurance(insurance.id)
        }
        insuranceSelected.clear()
        view.hideTAC()
        view.hidePremiumTaxes()
    }

    fun onDeclineInsuranceUnselected() {
        if (!hasMandatoryWidget) view.disableContinueButton()
    }

    fun onExpandDeclinedAnimationEnd() {
        view.onScrollToBottom()
    }

    fun stopFirebaseFlowLoadingTrace() {
        trackerController.stopFirebaseFlowLoadingTrace()
    }

    fun onClickStayPropensity() {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "nags",
            "nag_insurance_add"
        )
    }

    /**
     * Unlike navigateFromGuaranties, the callback does not hide the loading dialog itself before
     * the repricing check.
     */
    fun onClickContinuePropensity() {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "nags",
            "nag_insurance_continue"
        )
        processPetition {
            processRepricingAndNavigateToPayment()
        }
    }

    fun currentCart(): ShoppingCart {
        return navigator.currentCart()
    }

    fun updateShoppingCart(shoppingCart: ShoppingCart) {
        navigator.updateAncillaries(shoppingCart)
    }

    /**
     * Builds widgets, marked selected, for loaded offers whose id is in the interactor's store and
     * whose type is available. It skips ids already in insuranceSelected, and this restores the
     * earlier choice when the step is entered again.
     */
    private fun processPreselection(response: FlowConfigurationResponse?) {
        val currentSelectedInsurances = getInsuranceOffersInteractor.getCurrentSelectedInsurances()
        insuranceProducts.insurances.filter {
            currentSelectedInsurances
                .contains(it.id) && availableProducts.contains(it.type)
        }.onEach {
            if (insuranceSelected.none { selectedOffer -> selectedOffer.id == it.id }) {
                val insuranceWidgetUiModel = insuranceWidgetUiModelMapper.mapFromInsurance(
                    it,
                    navigator.currentCart().travellers.size,
                    true,
                    isInsuranceRecommended(response, it.type),
                    it.includesPremiumTaxes
                )
                insuranceSelected.add(insuranceWidgetUiModel)
            }
        }
    }

    /**
     * Maps offers to widgets and hands them to the view. A widget is selected when its id is in
     * the interactor's store, and recommended when its type matches the flow configuration.
     */
    private fun loadInsurances(list: List<Insurance>, response: FlowConfigurationResponse?) {
        checkInsurancesSelectionMode(createInsuranceWidgetModel(list, response))
    }

    private fun checkInsurancesSelectionMode(list: List<InsuranceWidgetUiModel>) {
        view.inflateContent(list)
    }

    private fun createInsuranceWidgetModel(
        list: List<Insurance>,
        response: FlowConfigurationResponse?
    ): List<InsuranceWidgetUiModel> {
        return list.map {
            insuranceWidgetUiModelMapper.mapFromInsurance(
                it,
                navigator.currentCart().travellers.size,
                isSelected(it.id),
                isInsuranceRecommended(response, it.type),
                it.includesPremiumTaxes
            )
        }
    }

    /**
     * False on a null response or a null recommendation. Otherwise it compares the type's
     * insuranceType value with the recommended one.
     */
    private fun isInsuranceRecommended(
        response: FlowConfigurationResponse?,
        type: InsuranceType
    ) = response != null && response.insuranceRecommended != null && type.insuranceType == response.insuranceRecommended

    private fun isSelected(id: String) =
        getInsuranceOffersInteractor.getCurrentSelectedInsurances().contains(id)

    /**
     * For example, 30 for the selected widgets minus 18 for removed cart items gives 12.
     * processPetition must fill both fields first.
     */
    private fun calculateInsuranceCurrentPrice(): Double {
        return currentInsurancePrice - insurancePriceToRemove
    }

    /**
     * An empty selection means the pending work can only remove guarantees, so the removing
     * message is shown; otherwise the adding one is.
     */
    private fun showLoadingDialog() {
        if (insuranceSelected.isEmpty()) {
            val message = localizables.getString("loadingviewcontroller_message_removinginsurance")
            view.showLoadingDialogInsurance(message)
        } else {
            val message = localizables.getString("loadingviewcontroller_message_addinginsurance")
            view.showLoadingDialogInsurance(message)
        }
    }

    /**
     * Step one of the cart sync. The callback runs only after a successful removal or when nothing
     * is queued. On error the chain stops, the dialog is hidden, and the result type chooses
     * no-connection navigation, the outdated-booking message or the general error.
     */
    private fun processInsurances(callback: () -> Unit) {
        if (insuranceOffersToRemove.size > 0) {
            val modifyShoppingCartRequest = createShoppingCartRequest(insuranceOffersToRemove)
            mRemoveProductsFromShoppingCartInteractor.removeProducts(modifyShoppingCartRequest, object : OnRemoveProductsFromShoppingCartListener {
                override fun onSuccess(shoppingCart: ShoppingCart) {
                    // The store is updated only after the server accepts the change. The returned
                    // cart is saved before the callback, so the next step reads it.
                    insuranceOffersToRemove.onEach {
                        getInsuranceOffersInteractor.removeSelectedInsurance(it)
                    }
                    insuranceOffersToRemove.clear()
                    updateShoppingCart(shoppingCart)
                    callback()
                }

                override fun onError(result: ShoppingCartValidationResult) {
                    view.hideLoadingDialog()
                    if (result is ShoppingCartValidationResult.ServiceCallError) {
                        navigator.navigateToNoConnectionActivityFromRemoveInsuranceRequest()
                    } else if (result is ShoppingCartValidationResult.OutdatedBookingId) {
                        view.showOutdatedBookingId()
                    } else {
                        view.showGeneralError()
                    }
                }
            })
        } else {
            callback()
        }
    }

    /**
     * Step two, run from the callback of processInsurances, so removal always finishes first.
     * Errors are handled the same way. On success the ids go back into the interactor's store and
     * the new cart is saved before the callback.
     */
    private fun addInsurancesToShoppingCart(callback: () -> Unit) {
        if (insuranceOffersToAdd.size > 0) {
            val modifyShoppingCartRequest = createShoppingCartRequest(insuranceOffersToAdd)
            mAddProductsToShoppingCartInteractor.addProducts(modifyShoppingCartRequest, object : OnAddProductsToShoppingCartListener {
                override fun onSuccess(shoppingCart: ShoppingCart) {
                    view.hideLoadingDialog()
                    insuranceOffersToAdd.onEach {
                        getInsuranceOffersInteractor.putSelectedInsurance(it)
                    }
                    updateShoppingCart(shoppingCart)
                    insuranceOffersToAdd.clear()
                    callback()
                }

                override fun onError(result: ShoppingCartValidationResult) {
                    view.hideLoadingDialog()
                    if (result is ShoppingCartValidationResult.ServiceCallError) {
                        navigator.navigateToNoConnectionActivityFromAddInsurancesRequest()
                    } else if (result is ShoppingCartValidationResult.OutdatedBookingId) {
                        view.showOutdatedBookingId()
                    } else {
                        view.showGeneralError()
                    }
                }
            })
        } else {
            callback()
        }
    }

    /**
     * For each selected widget already in the cart, adds the widget price for all travellers minus
     * the cart item's totalPrice. For example, 10 per passenger with 2 travellers against a
     * totalPrice of 18 gives 2.0. Selected widgets not found in the cart add nothing.
     */
    private fun insuranceRepriced(): Double {
        var repricingValue = 0.0

        for (insuranceWidgetUiModel in insuranceSelected) {
            val insuranceShoppingItem =
                navigator.currentCart().insuranceShoppingItems.firstOrNull { it.id == insuranceWidgetUiModel.id }
            if (insuranceShoppingItem != null) {
                repricingValue += insuranceWidgetUiModel.pricePerPassenger * navigator.currentCart().travellers.size -
                    insuranceShoppingItem.totalPrice.toDouble()
            }
        }
        return repricingValue
    }

    /**
     * Must run before the compute methods, which only add to the price fields and lists.
     * processPetition calls it first so that a second continue does not count twice.
     */
    internal fun resetValues() {
        view.hideLoadingDialog()
        insuranceOffersToAdd.clear()
        insuranceOffersToRemove.clear()
        insurancePriceToRemove = 0.0
        currentInsurancePrice = 0.0
    }

    internal fun navigateToNext(insuranceCurrentPrice: Double, repricingValue: Double) =
        navigator.navigateToNext(insuranceCurrentPrice, repricingValue)

    /**
     * The current price is read before any reset, so the value handed on survives resetValues in
     * the else branch. A zero difference navigates at once. Any other value re-syncs the cart and
     * passes both values computed here to the closure that runs after the add step.
     */
    private fun processRepricingAndNavigateToPayment() {
        val insuranceCurrentPrice = calculateInsuranceCurrentPrice()
        val repricingValue = insuranceRepriced()

        if (repricingValue != 0.0) {
            prepareGuaranteesToBeReprized()
            showLoadingDialog()
            processInsurances {
                addInsurancesToShoppingCart(
                    GuaranteePresenterProcessRepricingAndNavigateToPaymentClosure(
                        this@GuaranteePresenter,
                        insuranceCurrentPrice,
                        repricingValue
                    )
                )
            }
        } else {
            resetValues()
            navigator.navigateToNext(insuranceCurrentPrice, repricingValue)
        }
    }

    /**
     * Puts the same ids in both lists. processInsurances then removes every loaded guarantee in
     * the cart, and addInsurancesToShoppingCart adds them back, restoring their ids in the store.
     */
    private fun prepareGuaranteesToBeReprized() {
        insuranceOffersToRemove.clear()
        insuranceOffersToAdd.clear()
        insuranceOffersToRemove.addAll(currentCartGuaranties().map { it.id })
        insuranceOffersToAdd.addAll(currentCartGuaranties().map { it.id })
    }

    /**
     * Cart insurance items whose id belongs to the loaded, filtered offers. Other cart insurances
     * are not touched here.
     */
    private fun currentCartGuaranties() =
        navigator.currentCart().insuranceShoppingItems.filter {
            insuranceProducts.insurances.map { it.id }
                .contains(it.id)
        }

    /**
     * Each request carries the current cart's booking id, the stored pricing breakdown mode and
     * the insurance step, plus the given offer ids.
     */
    private fun createShoppingCartRequest(insuranceOffers: List<String>): ModifyShoppingCartRequest {
        val pricingBreakdownMode = pricingBreakdownModeRepository.obtain()

        val modifyShoppingCartRequest = ModifyShoppingCartRequest(
            navigator.currentCart().bookingId,
            pricingBreakdownMode,
            Step.INSURANCE
        )
        modifyShoppingCartRequest.setInsuranceOffers(insuranceOffers)
        return modifyShoppingCartRequest
    }

    private fun includePremiumTaxes(): Boolean {
        return !localizables.isLocalizableNotFound("insurancesviewcontroller_included_taxes")
    }

    /**
     * The order matters: reset, then the dialog, then both computations, then remove before add.
     * function runs only if both calls succeed or have nothing to do.
     */
    private fun processPetition(function: () -> Unit) {
        resetValues()
        showLoadingDialog()
        computeInsurancesToBeRemoved()
        computeInsurancesToBeAdded()
        processInsurances {
            addInsurancesToShoppingCart(
                function
            )
        }
    }

    /**
     * Only selectable cart items count. Each item adds its totalPrice, which already covers all
     * travellers, to insurancePriceToRemove. For example, with totalPrice 18, 18 is added.
     */
    private fun computeInsurancesToBeRemoved() {
        for (guarantee in currentCartGuaranties()) {
            // A cart guarantee the user still has selected is kept. Only deselected, selectable
            // ones are queued.
            if (guarantee.isSelectable && insuranceSelected.none { it.id == guarantee.id }) {
                insuranceOffersToRemove.add(guarantee.id)
                insurancePriceToRemove += guarantee.totalPrice.toDouble()
            }
        }
    }

    /**
     * Every selected widget adds to currentInsurancePrice, even when it is already in the cart.
     * Only ids missing from the cart as selectable items are tracked and queued for adding.
     */
    private fun computeInsurancesToBeAdded() {
        for (insurance in insuranceSelected) {
            currentInsurancePrice += insurance.pricePerPassenger * navigator.currentCart().travellers.size
            if (!isInsuranceOnCurrentShoppingCart(insurance.id)) {
                trackInsurancesSelected(insurance)
                insuranceOffersToAdd.add(insurance.id)
            }
        }
    }

    /**
     * A non-selectable cart item with the same id does not count, so that offer is queued for
     * adding.
     */
    private fun isInsuranceOnCurrentShoppingCart(offerId: String) =
        navigator.currentCart().insuranceShoppingItems.any { it.id == offerId && it.isSelectable }

    /**
     * The event label is the fixed text followed by the widget's policy value.
     */
    private fun trackInsurancesSelected(insurance: InsuranceWidgetUiModel) {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "insurance_information",
            "insurance_select_X" + insurance.policy
        )
    }

    private fun trackContinueFromGuarantees() {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "insurance_information",
            "continue_clicks"
        )
    }

    fun onBackPressed() {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "insurance_information",
            "go_back_/BF/A_app/flights/cancellation-guarantee/"
        )
    }

    fun onInfoPressed() {
        trackerController.trackAnalyticsEvent(
            "flights_flex_page",
            "flight_summary",
            "open_flight_summary"
        )
    }

    fun initBars() {
        view.initToolBar()
        view.initTopBrief()
    }

    fun navigateToSummary() {
        navigator.navigateToSummary()
    }

    /**
     * Screen callbacks. The selection and decline handlers toggle the continue button, the terms
     * and the premium-tax note, and the cart calls show and hide the loading dialog.
     */
    interface View : BaseViewInterface {
        fun initTopBrief()

        fun initToolBar()

        fun showFixedBottomBar()

        fun disableContinueButton()

        fun enableContinueButton()

        fun inflateContent(insurances: List<InsuranceWidgetUiModel>)

        fun showLoadingDialogInsurance(message: String)

        fun hideLoadingDialog()

        fun showTAC()

        fun hideTAC()

        fun showGeneralError()

        fun onScrollToBottom()

        fun unSelectDeclineInsurances()

        fun showPropensityAlert(alert: BottomSheetAlertUiModel)

        fun showOutdatedBookingId()

        fun hideTopBrief()

        fun showPremiumTaxes(message: String)

        fun hidePremiumTaxes()

        fun addMandatoryWidget(insurance: com.caltarix.domain.entities.shoppingcart.response.Insurance)
    }
}
