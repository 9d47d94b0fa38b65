/*
 * Builds the text labels that the Prime funnel trackers put into analytics events. The labels come
 * from the session login state, the dual-price selection, free-trial eligibility and the
 * membership purchase tracking data. The login state is captured once at construction. Every other
 * input is fetched again through its interactor each time a label is read, so those labels follow
 * changes made after construction.
 */
package com.caltarix.prime.subscription.presentation.tracking

import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.LoginStatus
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.LoginStatus.LOGGED_IN_BEFORE_WIDGET_INIT
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.LoginStatus.LOGGED_IN_INSIDE_WIDGET
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.LoginStatus.LOGGED_OUT_BEFORE_WIDGET_INIT
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.SubscriptionStatus
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.SubscriptionStatus.ALREADY_SUBSCRIBED
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.SubscriptionStatus.NOT_SUBSCRIBED
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.SubscriptionStatus.SUBSCRIBED_AFTER_LOGIN
import com.caltarix.prime.ancillary.domain.IsUserEligibleForFreeTrialInteractor
import com.caltarix.prime.onboarding.domain.interactors.IsDualPriceSelectedInteractor
import com.caltarix.prime.subscription.domain.interactors.GetMembershipPurchaseTrackingInteractor

class PrimeTrackerFunnelLabels(
    private val getMembershipPurchaseTrackingInteractor: GetMembershipPurchaseTrackingInteractor,
    private val isDualPriceSelectedInteractor: IsDualPriceSelectedInteractor,
    sessionController: SessionController,
    private val isUserEligibleForFreeTrialInteractor: IsUserEligibleForFreeTrialInteractor
) {

    /**
     * Captured only once, so logging in or out later does not change primeUserLabel or
     * lastChanceWidgetLogged for this instance.
     */
    private val logged = sessionController.isLoggedIn
    private val dualPriceSelected: Boolean
        get() = isDualPriceSelectedInteractor()

    private val isFreeTrialUser: Boolean
        get() = isUserEligibleForFreeTrialInteractor()

    /**
     * Each read calls the interactor again, so loginStatus and subscriptionStatus come from two
     * separate calls.
     */
    private val loginStatus: LoginStatus
        get() = getMembershipPurchaseTrackingInteractor().loginStatus

    private val subscriptionStatus: SubscriptionStatus
        get() = getMembershipPurchaseTrackingInteractor().subscriptionStatus

    /**
     * The four branches cover every combination of logged in and dual price. For example, logged
     * in without dual price gives "no-prime-log".
     */
    val primeUserLabel: String
        get() = when {
            logged && dualPriceSelected -> "prime-log"
            logged && !dualPriceSelected -> "no-prime-log"
            !logged && dualPriceSelected -> "prime"
            else -> "no-prime"
        }

    val primePaymentSelectionLabel: String
        get() = if (dualPriceSelected) {
            "prime"
        } else {
            "full"
        }

    /**
     * Each branch matches a distinct login and subscription pair, so the branch order does not
     * affect the result. Any pair not listed returns null, for example LOGGED_IN_INSIDE_WIDGET
     * with NOT_SUBSCRIBED.
     */
    val userAccountAndSubscriptionStatusLabel: String?
        get() = when {
            loginStatus == LOGGED_OUT_BEFORE_WIDGET_INIT && subscriptionStatus == NOT_SUBSCRIBED -> "no-log-no-sub"
            loginStatus == LOGGED_IN_INSIDE_WIDGET && subscriptionStatus == SUBSCRIBED_AFTER_LOGIN -> "no-log-no-sub-upg"
            subscriptionStatus == ALREADY_SUBSCRIBED && loginStatus == LOGGED_OUT_BEFORE_WIDGET_INIT -> "sub-no-log"
            loginStatus == LOGGED_IN_BEFORE_WIDGET_INIT && subscriptionStatus == NOT_SUBSCRIBED -> "log-no-sub"
            subscriptionStatus == ALREADY_SUBSCRIBED && loginStatus == LOGGED_IN_BEFORE_WIDGET_INIT -> "sub-log"
            else -> null
        }

    /**
     * Trial-eligible users get "freetrial" and all others get "expired".
     */
    val freeTrialLimitationLabel: String
        get() = if (isFreeTrialUser) "freetrial" else "expired"

    /**
     * Logged-in users get "log". Otherwise the label is an empty string.
     */
    val lastChanceWidgetLogged: String
        get() = if (logged) "log" else ""
}
