/*
 * Drives the Prime tab view for users whose status is Prime or PrimeMode. When the view is shown,
 * it launches a coroutine in viewScope, awaits the member-view interactor, stores the result and
 * maps it to a UI model with the mapper that fits the status. Button and carousel callbacks first
 * report to the tracker, then navigate or open the info dialog. The stored result is shared state:
 * the edit-card handler reads it, so it must run after a load has finished.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.hometab.domain.PromotionalCardType
import com.caltarix.prime.hometab.domain.interactor.PrimeMemberViewInteractor
import com.caltarix.prime.hometab.domain.interactor.UpdatePrimeTabCardStatusInteractor
import com.caltarix.prime.hometab.presentation.model.PrimeMemberViewUiModel
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeModeUiMapper
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeUserUiMapper
import com.caltarix.prime.hometab.presentation.tracking.PrimeMemberViewTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrimeTabPrimeUserPresenter(
    private val view: View,
    private val uiPrimeUserMapper: PrimeTabPrimeUserUiMapper,
    private val uiPrimeModeMapper: PrimeTabPrimeModeUiMapper,
    private val searchPage: DeepLinkPage<Search>,
    private val editCreditCardPage: Page<Long>,
    private val addCreditCardPage: DeepLinkPage<Void>,
    private val primeMemberViewTracker: PrimeMemberViewTracker,
    updatePrimeTabCardStatusInteractor: UpdatePrimeTabCardStatusInteractor,
    private val primeMemberViewInteractor: PrimeMemberViewInteractor,
    private val viewScope: CoroutineScope,
    private val specialDayInteractor: SpecialDayInteractor
) {

    /**
     * Set only inside the updateUI coroutine, so reading it before the first load completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primeMemberViewResult: PrimeMemberViewInteractor.PrimeMemberViewResult

    init {
        // Runs the card-status interactor once, at construction. It is not kept as a field, so
        // nothing else here can call it again.
        updatePrimeTabCardStatusInteractor()
    }

    fun isPrimeDaysLayoutNeeded() = specialDayInteractor.isInPrimeDays

    fun onViewShown() {
        updateUI()
    }

    /**
     * Each call starts a new coroutine, and each completed load overwrites the stored result. Any
     * status other than Prime or PrimeMode throws inside the coroutine rather than to the caller.
     */
    private fun updateUI(): Job = viewScope.launch {
        primeMemberViewResult = primeMemberViewInteractor.await()
        when (val membershipStatus = primeMemberViewResult.membershipStatus) {
            is PrimeMembershipStatus.Prime -> {
                val membership = membershipStatus.membership
                val creditCard = primeMemberViewResult.creditCard
                // The credit card may be null here, and the mapper and tracker both accept that.
                updatePrimeUI(membership, creditCard, primeMemberViewResult.promotionalCardType)
            }
            is PrimeMembershipStatus.PrimeMode -> {
                // Unlike the Prime branch, this path shows content without calling track, so no
                // screen event is sent.
                updatePrimeModeUI(membershipStatus, primeMemberViewResult.promotionalCardType)
            }
            else -> throw IllegalStateException("PrimeTabPrimeUser view only handles Prime and PrimeMode. Received: ${membershipStatus::class.simpleName}")
        }
    }

    private fun updatePrimeUI(membership: Membership, card: CreditCard?, type: PromotionalCardType) {
        view.showContent(uiPrimeUserMapper.map(membership, card, type))
        track(membership, card)
    }

    private fun updatePrimeModeUI(mode: PrimeMembershipStatus.PrimeMode, type: PromotionalCardType) {
        view.showContent(uiPrimeModeMapper.map(mode, type))
    }

    fun onInfoButtonClicked() {
        primeMemberViewTracker.onInfoButtonClicked()
        view.showInfoDialog()
    }

    fun onSearchButtonClicked() {
        primeMemberViewTracker.onSearchWithPrimeClicked()
        searchPage.navigate(null)
    }

    fun onEditCreditCardButtonClicked() {
        primeMemberViewTracker.trackOnCreditCardCTAButtonClicked()
        // Assumes the loaded result holds a credit card; when it has none, the !! throws a
        // NullPointerException.
        editCreditCardPage.navigate(primeMemberViewResult.creditCard!!.id)
    }

    fun onAddCreditCardButtonClicked() {
        primeMemberViewTracker.trackOnCreditCardCTAButtonClicked()
        addCreditCardPage.navigate(null)
    }

    fun onPageChanged(currentPage: Int) {
        primeMemberViewTracker.onCarouselPageChanged(currentPage)
    }

    fun onPageClicked() {
        primeMemberViewTracker.onCarouselCardClicked()
    }

    private fun track(membership: Membership, card: CreditCard?) {
        primeMemberViewTracker.trackScreen()
        // A null card makes the safe call yield null, which is not true, so the expired-widget
        // event fires only for a present card with isExpired true.
        if (card?.isExpired == true) {
            primeMemberViewTracker.trackExpiredCreditCardWidgetShown(membership, card)
        }
    }

    /**
     * Implemented by the screen; the presenter only pushes a finished UI model or asks for the
     * info dialog.
     */
    interface View {
        fun showContent(model: PrimeMemberViewUiModel)
        fun showInfoDialog()
    }
}
