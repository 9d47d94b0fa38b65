/*
 * Runs the Prime ancillary step of the booking funnel, where the traveller picks between a Prime
 * fare and the full fare. initPresenter loads a PrimeAncillaryStatus from the container's segment
 * wrappers, passes its booking data to the purchase-subscription presenter and renders one of
 * three UI models. That status then decides, for each later click, which tracker, continue-button
 * model and continue logic apply. The continue paths end in containerView.navigateToNext, either
 * directly, after an Either result computed on ioDispatcher, or from callbacks handed to
 * primePurchaseSubscriptionPresenter. Most handlers read status, so they assume initPresenter's
 * coroutine has already assigned it.
 */
package com.caltarix.prime.ancillary.presentation

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.presentation.prime.adapter.ExposedMembershipPurchaseWidgetDelegate
import com.caltarix.prime.ancillary.domain.FreeTrialLimitation
import com.caltarix.prime.ancillary.domain.PrimeAncillaryInteractor
import com.caltarix.prime.ancillary.domain.PrimeAncillaryStatus
import com.caltarix.prime.ancillary.domain.PrimeReactivationRepository
import com.caltarix.prime.ancillary.domain.Reactivation
import com.caltarix.prime.ancillary.domain.Regular
import com.caltarix.prime.ancillary.domain.UpdateReactivationStatusInteractor
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationUiMapper
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationUiModel
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryReactivationUiMapper
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryReactivationUiModel
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiMapper
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiModel
import com.caltarix.prime.ancillary.presentation.tracking.PrimeAncillaryReactivationTracker
import com.caltarix.prime.ancillary.presentation.tracking.PrimeAncillaryReactivationTracker.ReactivationTrackingOptions
import com.caltarix.prime.common.router.PrimeAncillaryPageInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeEnableAutoRenewalInFrontendApiInteractor
import com.caltarix.prime.onboarding.domain.interactors.IsDualPriceSelectedInteractor
import com.caltarix.prime.purchasewidget.presentation.PrimePurchaseSubscriptionPresenter
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
class PrimeAncillaryPresenter(
    private val view: View,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val primePurchaseSubscriptionPresenter: PrimePurchaseSubscriptionPresenter,
    private val regularMapper: PrimeAncillaryUiMapper,
    private val freeTrialLimitationMapper: PrimeAncillaryFreeTrialLimitationUiMapper,
    private val reactivationUiMapper: PrimeAncillaryReactivationUiMapper,
    private val isDualPriceSelectedInteractor: IsDualPriceSelectedInteractor,
    private val webPage: Page<String>,
    private val primeDetailsPage: Page<Void>,
    private val primeFunnelFreeTrialTracker: PrimeFunnelFreeTrialTracker,
    private val priceBreakdownModeRepository: PricingBreakdownModeRepository,
    private val containerView: BookingFunnelContainerView,
    private val primeAncillaryInteractor: PrimeAncillaryInteractor,
    private val primeAncillaryReactivationTracker: PrimeAncillaryReactivationTracker,
    val primeEnableAutoRenewalInteractor: PrimeEnableAutoRenewalInFrontendApiInteractor,
    private val primeAncillaryPageInteractor: PrimeAncillaryPageInteractor,
    private val updateReactivationStatusInteractor: UpdateReactivationStatusInteractor,
    private val trackerController: TrackerController
) {

    /**
     * Assigned only inside the coroutine launched by initPresenter. Reading it before then throws
     * UninitializedPropertyAccessException, so onBackPressed checks isInitialized first.
     */
    lateinit var status: PrimeAncillaryStatus

    /**
     * Set by populateView from whichever model the status produced, under a different field name
     * per model. It stays null until then, and onTermsButtonClick passes it on as it is.
     */
    private var termsAndConditionsLink: String? = null

    /**
     * The order matters: status must be assigned before the subscription presenter gets its
     * booking id, email and travellers, and before populateView reads it. The Job is returned so
     * callers can wait for or cancel the load.
     */
    fun initPresenter(): Job = coroutineScope.launch {
        status = primeAncillaryInteractor(containerView.getSegmentWrappers())
        primePurchaseSubscriptionPresenter.initPresenter(status.bookingId, status.buyerEmail, status.travellers)
        primeFunnelFreeTrialTracker.trackPrimeAncillaryOnLoad()
        populateView()
    }

    private fun populateView() {
        // Copying status into a local val lets each branch smart-cast it. Reactivation maps only
        // the expiration date, while the other two map the whole status. Each branch stores its
        // link, shows the model and tracks the screen.
        when (val currentStatus = status) {
            is FreeTrialLimitation -> freeTrialLimitationMapper
                .map(currentStatus)
                .also {
                    termsAndConditionsLink = it.termsAndConditionsLink
                    view.populateView(it)
                    primeFunnelFreeTrialTracker.trackPrimeAncillaryScreen()
                }
            is Reactivation -> reactivationUiMapper
                .map(currentStatus.expirationDate)
                .also {
                    termsAndConditionsLink = it.legalDisclaimerLinkUrl
                    view.populateView(it)
                    primeAncillaryReactivationTracker.trackScreen()
                }
            is Regular -> regularMapper
                .map(currentStatus)
                .also {
                    termsAndConditionsLink = it.termsLink
                    view.populateView(it)
                    primeFunnelFreeTrialTracker.trackPrimeAncillaryScreen()
                }
        }
    }

    /**
     * On each resume, if the page interactor says this page should not be shown, the activity is
     * closed. Otherwise the pricing breakdown becomes PRIME_PRICE when dual price is selected,
     * else DEFAULT.
     */
    fun onResume() {
        coroutineScope.launch {
            if (primeAncillaryPageInteractor.shouldNavigateTo()) {
                if (isDualPriceSelectedInteractor()) {
                    priceBreakdownModeRepository.update(PricingBreakdownMode.PRIME_PRICE)
                } else {
                    priceBreakdownModeRepository.update(PricingBreakdownMode.DEFAULT)
                }
            } else {
                view.finishActivity()
            }
        }
    }

    /**
     * Selecting a card updates the view, then the funnel's continue button, then tracking. All
     * three need status to be set.
     */
    fun onPrimeCardClick() {
        view.selectPrimeCard()
        enableContinueButton(true)
        trackOnPrimeCardClick()
    }

    private fun trackOnPrimeCardClick() {
        if (status is Reactivation) {
            primeAncillaryReactivationTracker.trackReactivationSelected()
        } else {
            primeFunnelFreeTrialTracker.trackPrimeAncillarySelection(true)
        }
    }

    fun onFullFareCardClick() {
        view.selectFullFareCard()
        enableContinueButton(false)
        trackOnFullFareCardClick()
    }

    private fun trackOnFullFareCardClick() {
        if (status is Reactivation) {
            primeAncillaryReactivationTracker.trackFullFareSelected()
        } else {
            primeFunnelFreeTrialTracker.trackPrimeAncillarySelection(false)
        }
    }

    /**
     * For Reactivation the button model ignores the selection. Otherwise regularMapper gets the
     * flag, so onFullFareCardClick passes false and onPrimeCardClick passes true.
     */
    private fun enableContinueButton(primeFareSelected: Boolean) {
        val continueButtonModel = if (status is Reactivation) {
            reactivationUiMapper.mapContinueButton()
        } else {
            regularMapper.mapContinueButton(primeFareSelected)
        }
        containerView.enableContinueButton(continueButtonModel)
    }

    fun onTermsButtonClick() {
        webPage.navigate(termsAndConditionsLink)
        primeFunnelFreeTrialTracker.trackPrimeAncillaryTermsAndConditionsClicked()
    }

    fun onMoreInfoButtonClick() {
        // A Page<Void> takes no argument, so null is passed.
        primeDetailsPage.navigate(null)
        primeFunnelFreeTrialTracker.trackPrimeAncillaryMoreInfoClicked()
    }

    /**
     * fullFareSelected true means the traveller keeps the full fare. The status type picks the
     * reactivation path or the regular path.
     */
    fun onContinueClick(fullFareSelected: Boolean) {
        if (status is Reactivation) {
            onReactivationContinueClick(fullFareSelected)
        } else {
            onRegularContinueClick(fullFareSelected)
        }
    }

    /**
     * With the full fare, the click is tracked as NO_REACTIVATE and the funnel moves on at once.
     * Otherwise a loading view is shown and the closure runs on ioDispatcher. The dialog is hidden
     * on both outcomes before the Either picks the success or failure handler.
     */
    private fun onReactivationContinueClick(fullFareSelected: Boolean) {
        if (fullFareSelected) {
            primeAncillaryReactivationTracker.trackOnContinueClicked(ReactivationTrackingOptions.NO_REACTIVATE)
            containerView.navigateToNext()
        } else {
            view.showLoading(reactivationUiMapper.mapLoadingView())
            coroutineScope.launch {
                val result = withContext(
                    ioDispatcher,
                    PrimeAncillaryPresenterOnReactivationContinueClickClosure(this@PrimeAncillaryPresenter)
                )

                view.hideLoadingDialog()
                when (result) {
                    is Either.Left -> onEnablingAutoRenewalFailure()
                    is Either.Right -> onEnablingAutoRenewalSuccess()
                }
            }
        }
    }

    /**
     * Only on success is REACTIVATED stored through updateReactivationStatusInteractor before the
     * funnel advances.
     */
    private fun onEnablingAutoRenewalSuccess() {
        primeAncillaryReactivationTracker.trackOnContinueClicked(ReactivationTrackingOptions.REACTIVATE)
        updateReactivationStatusInteractor(PrimeReactivationRepository.PrimeReactivationStatus.REACTIVATED)
        containerView.navigateToNext()
    }

    /**
     * A failure still advances the funnel. It is tracked as ERROR and stores no reactivation
     * status.
     */
    private fun onEnablingAutoRenewalFailure() {
        primeAncillaryReactivationTracker.trackOnContinueClicked(ReactivationTrackingOptions.ERROR)
        containerView.navigateToNext()
    }

    /**
     * The pricing mode is reset to DEFAULT before either branch, even if onResume chose
     * PRIME_PRICE. Navigation waits for the subscription presenter's callback: removing the
     * membership completes with false, and continuing the purchase completes with true.
     */
    private fun onRegularContinueClick(fullFareSelected: Boolean) {
        priceBreakdownModeRepository.update(PricingBreakdownMode.DEFAULT)
        if (fullFareSelected) {
            primePurchaseSubscriptionPresenter.removeMembershipSubscription { onContinueLoadingCompleted(false) }
        } else {
            primePurchaseSubscriptionPresenter.onContinueButtonClicked { onContinueLoadingCompleted(true) }
        }
    }

    /**
     * This can run before status is assigned, for example if back is pressed while the status is
     * still loading. In that case it falls through to free-trial tracking.
     */
    fun onBackPressed() {
        if (::status.isInitialized && status is Reactivation) {
            primeAncillaryReactivationTracker.trackOnBackClicked()
        } else {
            primeFunnelFreeTrialTracker.trackPrimeAncillaryOnBackPressed()
        }
    }

    /**
     * The shared end of the regular continue path and the login path. The flag only changes what
     * is tracked before navigating.
     */
    fun onContinueLoadingCompleted(primeFareSelected: Boolean) {
        primeFunnelFreeTrialTracker.trackPrimeAncillaryContinueToPayment(primeFareSelected)
        containerView.navigateToNext()
    }

    fun updateShoppingCart(shoppingCart: ShoppingCart) = containerView.updateShoppingCart(shoppingCart)

    /**
     * Handles a membership added outside this screen. The cart is pushed to the container first,
     * then the subscription presenter is notified.
     */
    fun onPrimeRegistered(shoppingCart: ShoppingCart) {
        updateShoppingCart(shoppingCart)
        primePurchaseSubscriptionPresenter.onMembershipAddedExternally()
    }

    /**
     * Adds one populateView overload per UI model, and populateView picks among them by the
     * model's static type.
     */
    interface View : PrimePurchaseSubscriptionPresenter.View, ExposedMembershipPurchaseWidgetDelegate {
        fun populateView(model: PrimeAncillaryUiModel)
        fun populateView(model: PrimeAncillaryFreeTrialLimitationUiModel)
        fun populateView(model: PrimeAncillaryReactivationUiModel)

        fun selectPrimeCard()
        fun selectFullFareCard()
        fun finishActivity()
    }

    fun onExistingAccountAcceptedLogin() = primePurchaseSubscriptionPresenter.onExistingAccountAcceptedLogin()

    fun onCanceledExistingAccountLogin() = primePurchaseSubscriptionPresenter.onCanceledExistingAccountLogin()

    /**
     * Runs the same continue flow as the prime-fare branch of onRegularContinueClick. It takes the
     * flag from the caller and does not reset the pricing breakdown mode.
     */
    fun onUserLoggedIn(isSelectingPrimeFare: Boolean) =
        primePurchaseSubscriptionPresenter.onContinueButtonClicked {
            onContinueLoadingCompleted(isSelectingPrimeFare)
        }

    fun trackNavigationToSummary() {
        // Sends one analytics event built from three fixed strings, independent of status.
        trackerController.trackAnalyticsEvent("flights_prime_fares", "flight_summary", "open_flight_summary")
    }
}
