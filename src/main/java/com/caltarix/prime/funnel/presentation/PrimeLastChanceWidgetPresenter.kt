/*
 * Drives a checkout widget that offers a Prime subscription as a last-chance discount. The state
 * starts as Invisible, and onViewInitialized asks the interactor for the real state from the
 * pricing breakdown on viewScope. Only a Visible result is tracked and rendered. After that, each
 * apply click flips the state between NotApplied and Applied, tells the view to add or drop the
 * subscription and its terms, and re-renders through the UI mapper. The apply and render paths all
 * end in a cast to Visible, so they assume a Visible state was stored first.
 */
package com.caltarix.prime.funnel.presentation

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.blockingbins.domain.interactors.IsEligibleForSubscriptionInteractor
import com.caltarix.prime.funnel.domain.PrimeLastChanceWidgetInteractor
import com.caltarix.prime.funnel.domain.PrimeLastChanceWidgetState
import com.caltarix.prime.funnel.presentation.model.PrimeLastChanceWidgetUiMapper
import com.caltarix.prime.funnel.presentation.model.PrimeLastChanceWidgetUiModel
import com.caltarix.prime.funnel.tracking.PrimeLastChanceWidgetTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrimeLastChanceWidgetPresenter(
    private val view: View,
    private val viewScope: CoroutineScope,
    private val pricingBreakdown: PricingBreakdown,
    private val uiMapper: PrimeLastChanceWidgetUiMapper,
    private val primeLastChanceWidgetInteractor: PrimeLastChanceWidgetInteractor,
    private val benefitsPage: Page<Void?>,
    private val primeLastChanceWidgetTracker: PrimeLastChanceWidgetTracker,
    private val isEligibleForSubscriptionInteractor: IsEligibleForSubscriptionInteractor,
    private val abTestController: ABTestController
) {

    /**
     * Widget state shared by every method; it stays Invisible until the interactor's result is
     * stored, and after that only toggling replaces it.
     */
    private var lastChanceState: PrimeLastChanceWidgetState = PrimeLastChanceWidgetState.Invisible

    fun onViewInitialized(): Job =
        viewScope.launch {
            // The stored result decides everything that follows; an Invisible result leaves the
            // widget neither tracked nor rendered.
            lastChanceState = primeLastChanceWidgetInteractor.await(pricingBreakdown)
            if (lastChanceState is PrimeLastChanceWidgetState.Visible) {
                primeLastChanceWidgetTracker.trackLastChanceWidgetShown()
                updateUI()
            }
        }

    fun onApplyButtonClicked() {
        // The local val shadows the field: Applied means this click removes the subscription, and
        // NotApplied means it adds one. The cast throws if the state is not Visible.
        when (val lastChanceState = lastChanceState as PrimeLastChanceWidgetState.Visible) {
            is PrimeLastChanceWidgetState.Visible.Applied -> removeSubscription()
            is PrimeLastChanceWidgetState.Visible.NotApplied -> {
                // With the blocking-BINs test on and the user not eligible, the click only scrolls
                // to the message, so the state stays NotApplied and nothing is tracked.
                if (abTestController.shouldShowBlockingBINs() && !isEligibleForSubscriptionInteractor(null)) {
                    view.scrollToBlockingBinsMessage()
                } else {
                    applySubscription()
                }
            }
        }
    }

    /**
     * The view change and the state flip happen together, so the next click takes the opposite
     * branch of onApplyButtonClicked.
     */
    private fun applySubscription() {
        primeLastChanceWidgetTracker.trackOnApplyButtonClicked()
        this@PrimeLastChanceWidgetPresenter.view.applySubscription()
        this@PrimeLastChanceWidgetPresenter.view.showTermsAndConditions()
        updateLastChanceState()
    }

    private fun removeSubscription() {
        primeLastChanceWidgetTracker.trackOnRemoveButtonClicked()
        this@PrimeLastChanceWidgetPresenter.view.removeSubscription()
        this@PrimeLastChanceWidgetPresenter.view.hideTermsAndConditions()
        updateLastChanceState()
    }

    fun updateLastChanceState() {
        // NotApplied becomes Applied and Applied becomes NotApplied; because this is public, any
        // outside caller also toggles, and two calls in a row return to the start.
        lastChanceState = when (val lastChanceState = lastChanceState as PrimeLastChanceWidgetState.Visible) {
            is PrimeLastChanceWidgetState.Visible.NotApplied -> lastChanceState.toApplied()
            is PrimeLastChanceWidgetState.Visible.Applied -> lastChanceState.toNotApplied()
        }
        updateUI()
    }

    /**
     * Renders whatever state is stored; the mapper reads the Visible fee, so this needs a Visible
     * state.
     */
    fun updateUI() = this@PrimeLastChanceWidgetPresenter.view.populateView(uiMapper.map(lastChanceState))

    /**
     * Unlike the click paths, this and onSubscriptionRemoved re-render without flipping the state.
     */
    fun onSubscriptionAdded() {
        primeLastChanceWidgetTracker.trackOnSubscriptionApplied()
        updateUI()
    }

    fun onSubscriptionRemoved() = updateUI()

    fun onWhatsPrimeClick() {
        primeLastChanceWidgetTracker.trackWhatsPrimeClicked()
        benefitsPage.navigate(null)
    }

    interface View {
        fun populateView(uiModel: PrimeLastChanceWidgetUiModel)
        fun applySubscription()
        fun removeSubscription()
        fun showTermsAndConditions()
        fun hideTermsAndConditions()
        fun scrollToBlockingBinsMessage()
    }
}
