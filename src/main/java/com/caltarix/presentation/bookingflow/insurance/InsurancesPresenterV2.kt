/*
 * Runs the insurance step of a booking flow. It fetches the insurances on offer for the current
 * cart's booking and turns them into widget models plus a decline option. It keeps one selection
 * in step between the view and the selection store kept by GetAvailableInsurancesInteractor. On
 * continue it may first show a one-time nag sheet when nothing is picked. It then compares the
 * selection with the cart's insurance items, removes deselected offers, adds new ones and checks
 * for price drift before passing prices to the navigator. insuranceWidgetUiModels is the state
 * every handler reads, so loading must finish before selection or continue handlers run.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.bookingflow.insurance.interactor.GetAvailableInsurancesInteractor
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor
import com.caltarix.domain.bookingflow.listeners.OnAddProductsToShoppingCartListener
import com.caltarix.domain.bookingflow.listeners.OnRemoveProductsFromShoppingCartListener
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.insurances.Insurance
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.presentation.bookingflow.insurance.cms.InsurancesViewV2CmsProvider
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import com.caltarix.presentation.bookingflow.insurance.mapper.InsuranceWidgetV2UiModelMapper
import com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider
import com.caltarix.presentation.bookingflow.insurance.tracker.InsuranceV2Tracker
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface

/**
 * Sort key for the decline widget. It is higher than every real insurance key in orderOf (0 to 3),
 * so the decline option always sorts last.
 */
private const val NONE_ORDER_ID = 4

class InsurancesPresenterV2(
    view: InsurancesPresenterV2.View,
    navigator: InsurancesNavigatorInterface,
    private val mAddProductsToShoppingCartInteractor: AddProductsToShoppingCartInteractor,
    private val mRemoveProductsFromShoppingCartInteractor: RemoveProductsFromShoppingCartInteractor,
    private val insuranceV2Tracker: InsuranceV2Tracker,
    private val insurancesViewV2CmsProvider: InsurancesViewV2CmsProvider,
    private val resourceProvider: ResourceProvider,
    private val abTestController: ABTestController,
    private val market: Market,
    private val getAvailableInsurancesInteractor: GetAvailableInsurancesInteractor,
    private val uiMapper: InsuranceWidgetV2UiModelMapper,
    private val executor: Executor,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository
) : BasePresenter<InsurancesPresenterV2.View, InsurancesNavigatorInterface>(view, navigator) {

    /**
     * Assigned only when the fetch in initializePresenter succeeds. onContinueButtonClick reads
     * it, so calling that before a successful load throws an uninitialized-property error.
     */
    private lateinit var insuranceProducts: InsuranceProducts
    /**
     * Limits the propensity nag to one showing for the life of this presenter instance.
     */
    private var userIsAlreadyNagged = false

    /**
     * Cart offer ids to remove on the next request. Rebuilt by processPetition and again by the
     * repricing path.
     */
    private var insuranceOffersToRemove: MutableList<String> = ArrayList()
    private var insuranceOffersToAdd: MutableList<String> = ArrayList()
    private val insuranceWidgetUiModels: MutableList<InsuranceWidgetV2UiModel> = ArrayList()
    /**
     * Sum of cart item prices being removed, each multiplied by the traveller count. It is only
     * meaningful between processPetition and continueFlow, which zeroes it.
     */
    private var insurancePriceToRemove = 0.0
    /**
     * Sum of totalPriceValue over the selected non-decline widgets, accumulated in
     * computeInsurancesToBeAdded.
     */
    private var currentInsurancePrice = 0.0
    /**
     * Types this screen shows and lets the user switch between. CANCELLATION_FOR_ANY_REASON and
     * FLEXIBLE_DATES are filtered out on load even though orderOf ranks them.
     */
    private var types = listOf(InsuranceType.CANCELLATION, InsuranceType.CANCELLATION_AND_ASISTANCE, InsuranceType.NONE)

    fun initBars() {
        view.initToolBar()
        view.initTopBrief()
    }

    fun onBackPressed() {
        insuranceV2Tracker.trackBackPressed()
    }

    fun onInfoPressed() {
        insuranceV2Tracker.trackInfoPressed()
    }

    /**
     * Fills in the static CMS texts and disables continue until something is selected, then loads
     * offers off the caller's thread through the executor. On success it drops unsupported types,
     * rebuilds InsuranceProducts keeping userIsLikelyToBuy, and builds the widgets. On failure
     * only a general error is shown and insuranceProducts stays unset.
     */
    fun initializePresenter(flowConfiguration: FlowConfigurationResponse) {
        view.setHeader(insurancesViewV2CmsProvider.title, insurancesViewV2CmsProvider.subtitle)
        view.setConditions(insurancesViewV2CmsProvider.conditions)
        view.setOnContinueAceptance(insurancesViewV2CmsProvider.onContinueAceptance)
        view.setNotSelectedInfo(resourceProvider.getNotSelectedIcon(), insurancesViewV2CmsProvider.notSelectedInfo)
        view.showNotSelectedInfo()
        view.showFixedBottomBar()
        view.disableContinueButton()
        executor.enqueueAndDispatch(
            { getAvailableInsurancesInteractor(navigator.currentCart().bookingId) },
            { result ->
                when (result) {
                    is Either.Left -> {
                        view.showGeneralError()
                    }
                    is Either.Right -> {
                        view.hideLoadingDialog()
                        insuranceProducts = result.value
                        // Keep only the insurance types this screen supports
                        val insurances = insuranceProducts.insurances.filter { insurance ->
                            insurance.type in types
                        }.toMutableList()
                        // insuranceProducts is replaced by the filtered copy, so later reads of it
                        // never see unsupported types.
                        insuranceProducts = InsuranceProducts(insurances, insuranceProducts.userIsLikelyToBuy)
                        loadInsurances(insuranceProducts.insurances, flowConfiguration)
                    }
                }
            }
        )
    }

    /**
     * Keeps exactly one selection. Every other widget is unmarked and dropped from the
     * interactor's selection store before the chosen id is stored. The widget objects are the same
     * ones handed to inflateContent, so refreshSelection redraws them from these flags.
     */
    fun onInsuranceSelected(insuranceWidgetUiModel: InsuranceWidgetV2UiModel) {
        insuranceWidgetUiModels.filter { it.id != insuranceWidgetUiModel.id && it.type in types }.forEach {
            getAvailableInsurancesInteractor.removeSelectedInsurance(it.id)
            it.isSelected = false
        }
        when (insuranceWidgetUiModel.type) {
            InsuranceType.NONE -> {
                noneInsuranceSelected()
            }

            else -> {
                anyInsuranceSelected()

                // Picking a real insurance also clears a stored decline choice. The decline widget
                // is not guaranteed to carry that id, so this is done separately from the loop
                // above.
                getAvailableInsurancesInteractor.removeSelectedInsurance(InsuranceType.NONE.name)
            }
        }
        // The premium-taxes text is shown whenever the CMS has it. It is never hidden here when
        // switching to decline.
        if (includePremiumTaxes()) {
            view.showPremiumTaxes(insurancesViewV2CmsProvider.premiumTaxes)
        }
        getAvailableInsurancesInteractor.putSelectedInsurance(insuranceWidgetUiModel.id)
        view.enableContinueButton()
        view.refreshSelection()
        view.setCoverageIncludedInfo(insuranceWidgetUiModel.includedList, insuranceWidgetUiModel.excludedList)
        view.hideNotSelectedInfo()
    }

    private fun noneInsuranceSelected() {
        view.hideTAC()
        view.hideAceptanceOnContinue()
    }

    private fun anyInsuranceSelected() {
        view.showTAC()
        // Market rule: only some markets need the user to accept the European conditions on
        // continue.
        if (market.isNeedsToDisplayInsuranceEuropeanConditions) {
            view.showAceptanceOnContinue()
        } else {
            view.hideAceptanceOnContinue()
        }
    }

    private fun includePremiumTaxes(): Boolean {
        return insurancesViewV2CmsProvider.includedTaxesExists()
    }

    fun stopFirebaseFlowLoadingTrace() {
        insuranceV2Tracker.stopFirebaseFlowLoadingTrace()
    }

    fun onClickStayPropensity() {
        insuranceV2Tracker.trackStayPropensity()
    }

    /**
     * Declining with nothing selected can trigger the nag sheet. That happens only when the user
     * is likely to buy, the A/B flag is on and the sheet has not been shown yet. In that case the
     * method returns without touching the cart. Otherwise, or on a second press, it goes on to
     * update the cart and reprice.
     */
    fun onContinueButtonClick() {
        trackContinueToPayment()
        if (!hasAnyInsuranceSelected()) {
            trackDeclineInsurance()
            if (insuranceProducts.userIsLikelyToBuy &&
                abTestController.isInsuranceNagEnabled &&
                !userIsAlreadyNagged
            ) {
                view.hideLoadingDialog()
                view.showPropensityAlert(createPropensityUiModel())
                trackPropensityPopUpIsShown()
                userIsAlreadyNagged = true
                return
            }
        }
        processPetition { processRepricingAndNavigateToPayment() }
    }

    /**
     * Continue pressed inside the nag sheet skips the nag check and runs the same cart update as
     * the main button.
     */
    fun onClickContinuePropensity() {
        insuranceV2Tracker.trackContinuePropensity()
        processPetition { processRepricingAndNavigateToPayment() }
    }

    fun currentCart(): ShoppingCart = navigator.currentCart()

    /**
     * Order matters. Widgets must exist and be inflated before updateSelectionState replays the
     * preselected widget, because that replay changes view state.
     */
    private fun loadInsurances(insurances: List<Insurance>, flowConfiguration: FlowConfigurationResponse) {
        val insuranceWidgets = createInsuranceWidgetModel(insurances, flowConfiguration)
        checkInsurancesSelectionMode(insuranceWidgets)
        updateSelectionState()
    }

    private fun updateSelectionState() {
        // Only the first preselected widget is replayed. onInsuranceSelected then unmarks any
        // others, so the one-selection rule holds from the first frame.
        insuranceWidgetUiModels.firstOrNull { it.isSelected }?.let { selectedInsurance ->
            onInsuranceSelected(selectedInsurance)
        }
    }

    private fun checkInsurancesSelectionMode(
        insuranceWidgetUiModels: MutableList<InsuranceWidgetV2UiModel>
    ) {
        view.inflateContent(insuranceWidgetUiModels)
    }

    /**
     * Clears and refills the shared field and returns that same list instance, so the view and
     * this presenter share one list. The decline widget is always appended. With zero insurances
     * the list holds one item and is left unsorted.
     */
    private fun createInsuranceWidgetModel(
        insurances: List<Insurance>,
        flowConfiguration: FlowConfigurationResponse
    ): MutableList<InsuranceWidgetV2UiModel> {
        insuranceWidgetUiModels.clear()
        insurances.forEach {
            val isSelected = isInsuranceSelected(it, flowConfiguration)
            val widgetUiModel = uiMapper.mapFromInsurance(
                it,
                navigator.currentCart().travellers.size,
                isSelected
            )
            insuranceWidgetUiModels.add(widgetUiModel)
        }

        insuranceWidgetUiModels.add(getRejectInsurancesWidget())

        if (insuranceWidgetUiModels.size > 1) {
            insuranceWidgetUiModels.sortBy { orderOf(it.type) }
        }
        return insuranceWidgetUiModels
    }

    /**
     * A widget starts selected when its id is already in the interactor's store, for example on
     * returning to this screen, or when the flow configuration preselects it.
     */
    private fun isInsuranceSelected(
        insurance: Insurance,
        flowConfiguration: FlowConfigurationResponse
    ) = isSelected(insurance.id) || isPreselected(insurance, flowConfiguration)

    @Suppress("ReturnCount")
    private fun isPreselected(
        insurance: Insurance,
        flowConfiguration: FlowConfigurationResponse
    ): Boolean {
        // The opt-out config preselects the insurance whose type's insuranceType string equals
        // insuranceOptout. This happens only when the selection store is empty, so an earlier user
        // choice always wins.
        flowConfiguration.insuranceOptout?.let { optout ->
            if (getAvailableInsurancesInteractor.getCurrentSelectedInsurances().isEmpty() &&
                optout == insurance.type.insuranceType
            ) {
                return true
            }
        }
        return false
    }

    @Suppress("ReturnCount")
    private fun orderOf(type: InsuranceType?): Int {
        type ?: return Int.MAX_VALUE

        return when (type) {
            InsuranceType.NONE -> NONE_ORDER_ID
            InsuranceType.CANCELLATION_FOR_ANY_REASON -> 0
            InsuranceType.CANCELLATION_AND_ASISTANCE -> 1
            InsuranceType.CANCELLATION -> 2
            InsuranceType.FLEXIBLE_DATES -> 3
        }
    }

    private fun getRejectInsurancesWidget() =
        uiMapper.getRejectInsurancesWidget(isSelected(InsuranceType.NONE.insuranceType))

    /**
     * A null id never matches, because stored selections are compared with ==.
     */
    private fun isSelected(id: String?) =
        getAvailableInsurancesInteractor.getCurrentSelectedInsurances().any { it == id }

    private fun createPropensityUiModel(): BottomSheetAlertUiModel {
        return BottomSheetAlertUiModel(
            insurancesViewV2CmsProvider.propensityTitle,
            insurancesViewV2CmsProvider.propensitySubtitle,
            resourceProvider.getPropensityInsurancesIcon(),
            insurancesViewV2CmsProvider.propensityCtaAdd,
            insurancesViewV2CmsProvider.propensityCtaNotAdd
        )
    }

    /**
     * Net insurance price after the pending change. Example: selected widgets totalling 40.0 and a
     * removed cart item of 10.0 for 2 travellers (20.0) give 20.0.
     */
    private fun calculateInsuranceCurrentPrice(): Double {
        return currentInsurancePrice - insurancePriceToRemove
    }

    /**
     * Uses the remove-insurance text when no widgets are built and the add text otherwise.
     */
    private fun showLoadingDialog() {
        if (insuranceWidgetUiModels.isEmpty()) {
            view.showLoadingDialogInsurance(insurancesViewV2CmsProvider.loadingRemoveInsurance)
        } else {
            view.showLoadingDialogInsurance(insurancesViewV2CmsProvider.loadingAddInsurance)
        }
    }

    /**
     * Sums how far each widget's price differs from the matching cart item. Widgets with no item
     * in the cart add nothing. Example: widget 30.0 against cart item 25 gives 5.0. A non-zero
     * total triggers the re-add path in processRepricingAndNavigateToPayment.
     */
    private fun insuranceRepriced(): Double {
        var repricedInsurance = 0.0
        insuranceWidgetUiModels.forEach { insuranceUiModel ->
            val insuranceItem =
                navigator.currentCart().insuranceShoppingItems.firstOrNull { it.id == insuranceUiModel.id }
            if (insuranceItem != null) {
                repricedInsurance += insuranceUiModel.totalPriceValue - insuranceItem.totalPrice.toDouble()
            }
        }
        return repricedInsurance
    }

    /**
     * First link of the cart-update chain. nextStep runs only after a successful remove, or at
     * once when there is nothing to remove. Every error ends the chain after hiding the loader and
     * routing by validation result.
     */
    private fun processInsurances(nextStep: () -> Unit) {
        if (insuranceOffersToRemove.size > 0) {
            mRemoveProductsFromShoppingCartInteractor.removeProducts(
                createShoppingCartRequest(insuranceOffersToRemove),
                object : OnRemoveProductsFromShoppingCartListener {
                    override fun onSuccess(shoppingCart: ShoppingCart) {
                        // The remove list is cleared here on success; after an error a retry
                        // starts again from resetValues in processPetition.
                        insuranceOffersToRemove.clear()
                        // The navigator's cart is updated before nextStep, so the add step and the
                        // repricing checks read the cart as it is after the removal.
                        navigator.updateAncillaries(shoppingCart)
                        nextStep()
                    }

                    override fun onError(validationResult: ShoppingCartValidationResult) {
                        view.hideLoadingDialog()

                        when (validationResult) {
                            is ShoppingCartValidationResult.ServiceCallError -> {
                                navigator.navigateToNoConnectionActivityFromRemoveInsuranceRequest()
                            }

                            is ShoppingCartValidationResult.OutdatedBookingId -> {
                                view.showOutdatedBookingId()
                            }

                            else -> {
                                view.showGeneralError()
                            }
                        }
                    }
                }
            )
        } else {
            nextStep()
        }
    }

    /**
     * Opens the conditions of the first selected widget. When nothing is selected or it has no
     * URL, the not-available message is shown instead.
     */
    fun onConditionsDocumentClick() {
        val selectedInsurance = insuranceWidgetUiModels.firstOrNull { it.isSelected }
        if (selectedInsurance?.extendedConditionsUrl != null) {
            view.startTACView(
                selectedInsurance.title.toString(),
                selectedInsurance.extendedConditionsUrl
            )
        } else {
            view.showNoPdfUrlAvailable(
                insurancesViewV2CmsProvider.pdfNotAvailableBody,
                insurancesViewV2CmsProvider.pdfNotAvailableCta
            )
        }
    }

    /**
     * Second link of the chain. It behaves like processInsurances, but it also hides the loader on
     * success before updating the cart and continuing.
     */
    private fun addInsurancesToShoppingCart(nextStep: () -> Unit) {
        if (insuranceOffersToAdd.size > 0) {
            mAddProductsToShoppingCartInteractor.addProducts(
                createShoppingCartRequest(insuranceOffersToAdd),
                object : OnAddProductsToShoppingCartListener {
                    override fun onSuccess(shoppingCart: ShoppingCart) {
                        view.hideLoadingDialog()
                        navigator.updateAncillaries(shoppingCart)
                        nextStep()
                    }

                    override fun onError(validationResult: ShoppingCartValidationResult) {
                        view.hideLoadingDialog()
                        when (validationResult) {
                            is ShoppingCartValidationResult.ServiceCallError -> {
                                // Uses the add-specific no-connection route, which differs from
                                // the remove path's.
                                navigator.navigateToNoConnectionActivityFromAddInsurancesRequest()
                            }

                            is ShoppingCartValidationResult.OutdatedBookingId -> {
                                view.showOutdatedBookingId()
                            }

                            else -> {
                                view.showGeneralError()
                            }
                        }
                    }
                }
            )
        } else {
            nextStep()
        }
    }

    /**
     * Zeroes all per-attempt state, so a retry after an error rebuilds the lists and prices from
     * scratch instead of adding onto old values.
     */
    private fun resetValues() {
        view.hideLoadingDialog()
        insuranceOffersToAdd.clear()
        insuranceOffersToRemove.clear()
        insurancePriceToRemove = 0.0
        currentInsurancePrice = 0.0
    }

    /**
     * Runs after the remove and add calls. Prices are read first, because continueFlow calls
     * resetValues and zeroes the fields. If prices drifted, every insurance item in the cart is
     * removed and added again through the same chain, with the captured prices passed on.
     */
    private fun processRepricingAndNavigateToPayment() {
        val insuranceCurrentPrice = calculateInsuranceCurrentPrice()
        val insuranceRepricing = insuranceRepriced()
        if (insuranceRepricing != 0.0) {
            insuranceOffersToRemove.clear()
            insuranceOffersToAdd.clear()
            insuranceOffersToRemove.addAll(navigator.currentCart().insuranceShoppingItems.map { it.id })
            insuranceOffersToAdd.addAll(navigator.currentCart().insuranceShoppingItems.map { it.id })
            processInsurances {
                addInsurancesToShoppingCart(
                    InsurancesPresenterV2ProcessRepricingAndNavigateToPaymentClosure(
                        this@InsurancesPresenterV2,
                        insuranceCurrentPrice,
                        insuranceRepricing
                    )
                )
            }
        } else {
            continueFlow(insuranceCurrentPrice, insuranceRepricing)
        }
    }

    /**
     * Clears state before navigating, so leaving and returning to this screen does not carry over
     * stale offer lists or prices.
     */
    internal fun continueFlow(insuranceCurrentPrice: Double, insuranceRepricing: Double) {
        resetValues()
        navigator.navigateToNext(insuranceCurrentPrice, insuranceRepricing)
    }

    /**
     * Order matters. It resets first, then computes removals before additions from the current
     * widgets and cart, and then runs remove, add and finally function. Each later step waits for
     * the previous callback.
     */
    private fun processPetition(function: () -> Unit) {
        resetValues()
        showLoadingDialog()
        computeInsurancesToBeRemoved()
        computeInsurancesToBeAdded()

        processInsurances {
            addInsurancesToShoppingCart(function)
        }
    }

    /**
     * The pricing breakdown mode is read for each request rather than cached. Every request is
     * tagged with Step.INSURANCE and the current cart's booking id.
     */
    private fun createShoppingCartRequest(insurances: List<String>): ModifyShoppingCartRequest {
        val pricingBreakdownMode = pricingBreakdownModeRepository.obtain()
        return ModifyShoppingCartRequest(navigator.currentCart().bookingId, pricingBreakdownMode, Step.INSURANCE).apply {
            insuranceOffers = insurances
        }
    }

    /**
     * A cart item is removed only when it is selectable and a widget with its id exists and is
     * unselected. Items without a widget stay in the cart. Price example: totalPrice 12.5 with 3
     * travellers adds 37.5.
     */
    private fun computeInsurancesToBeRemoved() {
        navigator.currentCart().insuranceShoppingItems.asSequence().filter { it.isSelectable }
            .filter { insurance ->
                insuranceWidgetUiModels.any {
                    it.id == insurance.id && !it.isSelected
                }
            }.forEach {
                insuranceOffersToRemove.add(it.id)
                insurancePriceToRemove += it.totalPrice.toDouble() * navigator.currentCart().travellers.size
            }
    }

    /**
     * Every selected real widget counts toward currentInsurancePrice, even one already in the
     * cart. Only ones missing from the cart are tracked as newly selected and queued for adding.
     */
    private fun computeInsurancesToBeAdded() {
        insuranceWidgetUiModels.filter { it.type != InsuranceType.NONE }.filter { it.isSelected }.forEach {
            currentInsurancePrice += it.totalPriceValue
            if (!isInsuranceOnCurrentShoppingCart(it.id)) {
                insuranceV2Tracker.trackInsuranceSelected(it)
                insuranceOffersToAdd.add(it.id)
            }
        }
    }

    /**
     * A cart item with the same id that is not selectable counts as absent, so that offer is still
     * queued for adding.
     */
    private fun isInsuranceOnCurrentShoppingCart(id: String) = navigator.currentCart().insuranceShoppingItems.any {
        it.id == id && it.isSelectable
    }

    private fun trackContinueToPayment() {
        insuranceV2Tracker.trackContinueToPayment()
    }

    private fun trackDeclineInsurance() {
        insuranceV2Tracker.trackDeclineInsurance()
    }

    private fun trackPropensityPopUpIsShown() {
        insuranceV2Tracker.trackPropensityPopUpIsShown()
    }

    /**
     * False when there are no real insurance widgets at all. This lets an empty offer list reach
     * the nag check like a decline.
     */
    private fun hasAnyInsuranceSelected(): Boolean {
        return insuranceWidgetUiModels.filter { it.type != InsuranceType.NONE }
            .takeIf { it.isNotEmpty() }
            ?.any { it.isSelected } ?: false
    }

    fun navigateToSummary() {
        navigator.navigateToSummary()
    }

    /**
     * UI contract driven by this presenter. Every call here comes from the presenter's flow
     * methods above.
     */
    interface View : BaseViewInterface {

        fun disableContinueButton()

        fun enableContinueButton()

        fun hideAceptanceOnContinue()

        fun hideTAC()

        fun hideTopBrief()

        fun initToolBar()

        fun initTopBrief()

        fun inflateContent(insuranceWidgetUiModels: MutableList<InsuranceWidgetV2UiModel>)

        fun hidePremiumTaxes()

        fun showPremiumTaxes(text: String)

        fun showOutdatedBookingId()

        fun setHeader(title: CharSequence, subtitle: CharSequence)

        fun setConditions(conditions: CharSequence)

        fun setOnContinueAceptance(onContinueAceptance: CharSequence)

        fun setNotSelectedInfo(noSelectedIcon: Int, notSelectedInfo: CharSequence)

        fun showNotSelectedInfo()

        fun hideNotSelectedInfo()

        fun showFixedBottomBar()

        fun showPropensityAlert(propensityData: BottomSheetAlertUiModel)

        fun refreshSelection()

        fun setCoverageIncludedInfo(included: List<CharSequence>, excluded: List<CharSequence>)

        fun showTAC()

        fun startTACView(insuranceName: String, url: String)

        fun showNoPdfUrlAvailable(title: String, description: String)

        fun hideLoadingDialog()

        /**
         * Receives both the add and remove loading texts, whatever the parameter name says.
         */
        fun showLoadingDialogInsurance(loadingRemoveInsurance: String)

        fun showAceptanceOnContinue()

        fun showGeneralError()
    }
}
