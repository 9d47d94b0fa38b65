/*
 * Drives the Prime tab screen by asking interactors for membership, tab and badge state, then
 * telling the View which variant to render and whether the tab's red badge shows. initPresenter
 * must run first, because it records the starting prime status and assigns badgeVisibilityJob,
 * which populateView cancels. Loading and tracking run as coroutines in viewScope, and onViewShown
 * starts a new load only when no earlier one is still active. wasPrime is kept across calls so
 * that a user-update broadcast can spot a switch from non-prime to prime.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam
import com.caltarix.domain.deeplinks.PrimeOnBoardingFromPrimeTabParam
import com.caltarix.domain.deeplinks.PrimeOnboardingParam
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.hometab.domain.interactor.ManagePrimeTabBadgeInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeOnBoardingVisibilityInteractor
import com.caltarix.prime.hometab.domain.interactor.PrimeTabInteractor
import com.caltarix.prime.primedays.domain.PrimeDaysTeaserVisibilityInteractor
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrimeTabPresenter(
    private val view: View,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val primeTabInteractor: PrimeTabInteractor,
    private val viewScope: CoroutineScope,
    private val managePrimeTabBadgeInteractor: ManagePrimeTabBadgeInteractor,
    private val primeOnBoardingWelcomePage: DeepLinkPage<PrimeDeeplinkActionParam>,
    private val primeOnBoardingVisibilityInteractor: PrimeOnBoardingVisibilityInteractor,
    private val trackerManager: TrackerManager,
    private val sessionController: SessionController,
    private val primeDaysTeaserVisibilityInteractor: PrimeDaysTeaserVisibilityInteractor,
    private val primeDaysTeaserActivityPage: Page<Void>,
    private val abController: ABTestController,
) {

    /**
     * Set only by initPresenter; populateView calls cancel on it, so running populateView before
     * initPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var badgeVisibilityJob: Job
    /**
     * Last known prime status, sent with screen tracking and compared in
     * onUserUpdateBroadcastReceive to detect a change to prime.
     */
    private var wasPrime = false
    private var showViewJob: Job? = null
    private var previousResult: PrimeTabInteractor.PrimeTabResult? = null

    interface View {
        fun showLoading()
        fun hideLoading()
        fun showPendingEmailConfirmationView()
        fun showNonPrimeMemberView(price: BigDecimal?)
        fun showPrimeMemberView()
        fun showPrimeDealsView()
        fun showRedBadge()
        fun removeRedBadge()
    }

    fun initPresenter() {
        wasPrime = getPrimeMembershipStatusInteractor().isPrime
        badgeVisibilityJob = setRedBadgeVisibility()
        showPrimeOnBoardingIfNeeded()
        showPrimeDaysTeaserIfNeeded()
    }

    /**
     * A load that is still active is left running, so repeated shows do not stack requests; a
     * finished or cancelled job is replaced by a new one. Tracking fires on every call.
     */
    fun onViewShown() {
        showViewJob?.let {
            if (!it.isActive) {
                showViewJob = populateView()
            }
        } ?: run { showViewJob = populateView() }
        trackScreen()
    }

    private fun trackScreen() = viewScope.launch {
        trackerManager.trackEvent(
            EventTracks.PRIME_AREA_EVENT,
            mapOf(
                AttributeTracks.LOGGED to sessionController.isLoggedIn().toString(),
                AttributeTracks.PRIME_USER to wasPrime.toString(),
            ),
        )
    }

    fun populateView() = viewScope.launch {
        // Opening the content stops the pending badge lookup from initPresenter and clears the
        // badge, so a late badge result cannot bring it back while the tab is shown.
        badgeVisibilityJob.cancel()
        view.removeRedBadge()
        showPrimeOnBoardingIfNeeded()
        view.showLoading()
        previousResult = primeTabInteractor.await()
        // The result is stored before rendering; any result not matched here, including null,
        // leaves the current view unchanged.
        when (val result = previousResult) {
            is PrimeTabInteractor.PrimeTabResult.PendingEmailConfirmation -> view.showPendingEmailConfirmationView()
            is PrimeTabInteractor.PrimeTabResult.NonPrime -> view.showNonPrimeMemberView(result.membershipSubscriptionRenewalPrice)
            PrimeTabInteractor.PrimeTabResult.Prime -> view.showPrimeMemberView()
            is PrimeTabInteractor.PrimeTabResult.PrimeDeals -> view.showPrimeDealsView()
            else -> {
            }
        }
        view.hideLoading()
    }

    private fun setRedBadgeVisibility(): Job = viewScope.launch {
        val primeTabMemberStatus = managePrimeTabBadgeInteractor.await()
        manageRedBadgeVisibility(primeTabMemberStatus.primeTabBadgeVisible)
    }

    /**
     * The badge is touched only while the tab is hidden. Example: wasPrime is false, the new
     * status is prime and isHidden is true, so the badge is forced on; any other hidden case asks
     * the badge interactor again. wasPrime is updated in every case, so the next broadcast
     * compares against this status.
     */
    fun onUserUpdateBroadcastReceive(isHidden: Boolean) = viewScope.launch {
        val primeMembershipStatus = getPrimeMembershipStatusInteractor.await()
        if (isHidden) {
            if (primeMembershipStatus.isPrime && !wasPrime) {
                view.showRedBadge()
            } else {
                setRedBadgeVisibility()
            }
        }
        wasPrime = primeMembershipStatus.isPrime
    }

    private fun manageRedBadgeVisibility(visible: Boolean) {
        if (visible) {
            view.showRedBadge()
        } else {
            view.removeRedBadge()
        }
    }

    /**
     * When visible, only the onboarding and teaser checks rerun; otherwise the call is handled as
     * the view being shown, which may reload the content.
     */
    fun onResumed(isVisible: Boolean) {
        if (isVisible) {
            showPrimeOnBoardingIfNeeded()
            showPrimeDaysTeaserIfNeeded()
        } else {
            onViewShown()
        }
    }

    /**
     * A prime-mode status is cast to PrimeMode to pass its name and email to onboarding; any other
     * status opens onboarding with the generic Prime tab parameter.
     */
    private fun showPrimeOnBoardingIfNeeded() {
        if (primeOnBoardingVisibilityInteractor.invoke()) {
            if (getPrimeMembershipStatusInteractor().isPrimeMode) {
                val primeMode = getPrimeMembershipStatusInteractor() as PrimeMembershipStatus.PrimeMode
                primeOnBoardingWelcomePage.navigate(PrimeOnboardingParam(primeMode.name, primeMode.email, null))
            } else {
                primeOnBoardingWelcomePage.navigate(PrimeOnBoardingFromPrimeTabParam)
            }
        }
    }

    private fun showPrimeDaysTeaserIfNeeded() {
        // While this A/B check returns true, this presenter never opens the teaser page itself.
        if (!abController.shouldShowPrimeDays4TeaserAtHomeViewWithDeeplinks()) {
            if (primeDaysTeaserVisibilityInteractor()) {
                primeDaysTeaserActivityPage.navigate(null)
            }
        }
    }
}
