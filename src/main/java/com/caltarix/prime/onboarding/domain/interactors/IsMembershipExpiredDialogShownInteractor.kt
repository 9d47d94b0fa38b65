/*
 * Decides whether the expired-membership dialog applies to the current market and reports this
 * through the BaseInteractor result. The answer comes from the membership stored for the market's
 * upper-cased website, combined with two preference flags.
 */
package com.caltarix.prime.onboarding.domain.interactors

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.usecases.BaseInteractor

import java.util.concurrent.ExecutorService

class IsMembershipExpiredDialogShownInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val membershipHandlerInterface: MembershipHandlerInterface,
    private val market: Market,
    private val preferencesController: PreferencesControllerInterface,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<Void, Void>(executor, postExecutionThread, crashlyticsController) {

    /**
     * No value is carried. Success means the condition holds and error means it does not.
     */
    override fun call(): Result<Void> {
        return if (isMembershipExpiredDialogShown()) {
            Result.success()
        } else {
            Result.error()
        }
    }

    /**
     * With no membership for the website the answer is false, even if forcing is set. Otherwise it
     * is true when the membership is expired and the message was not shown yet, or when forcing is
     * on.
     */
    private fun isMembershipExpiredDialogShown(): Boolean {
        val website = market.website.toUpperCase()
        return membershipHandlerInterface.getMembershipFromMarket(website)?.let {
            (it.isExpired() && !preferencesController.hasMembershipExpiredMessageAlreadyShown()) || preferencesController.shouldForceExpiredMembershipMessage()
        } ?: false
    }
}
