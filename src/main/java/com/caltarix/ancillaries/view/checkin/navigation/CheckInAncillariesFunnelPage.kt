/*
 * Auto page that opens the check-in ancillaries funnel only when seats can be chosen for a
 * booking. The caller passes a booking id and a completion callback through setParams, and
 * navigate must run after that. navigate checks seat availability on the executor, then prepares
 * the funnel and starts its activity. On a missing id, a failed check or no seats, it calls the
 * callback instead.
 */
package com.caltarix.ancillaries.view.checkin.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.ancillaries.domain.entity.error.InvalidBookingIdError
import com.caltarix.ancillaries.domain.interactor.common.PreparePostPurchaseAncillariesFunnelInteractor
import com.caltarix.ancillaries.view.checkin.CheckInAncillariesFunnel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor

class CheckInAncillariesFunnelPage(
    private val context: Context,
    private val preparePostPurchaseFunnelInteractor: PreparePostPurchaseAncillariesFunnelInteractor,
    private val seatsAvailableInteractor: SeatsAvailableInteractor,
    private val executor: Executor,
    private val useMocks: Boolean = false
) : AutoPage<Pair<String, () -> Unit>> {

    /**
     * Both stay null until setParams runs, so navigate then goes straight to finish.
     */
    private var bookingId: String? = null
    /**
     * Invoked only on the paths that skip the funnel, not after the funnel activity is started.
     */
    private var lambda: (() -> Unit)? = null

    override fun setParams(params: Pair<String, () -> Unit>) {
        bookingId = params.first
        lambda = params.second
    }

    override fun navigate() {
        bookingId?.let {
            checkSeatsAvailable(it)
        } ?: finish()
    }

    /**
     * Both an Either.Left failure and a Right(false) result end in finish, so the caller's
     * callback runs whenever no seats are available.
     */
    private fun checkSeatsAvailable(bookingId: String) {
        executor.enqueueAndDispatch({
            seatsAvailableInteractor(bookingId)
        }) {
            when (it) {
                is Either.Left -> finish()
                is Either.Right ->
                    if (it.value) {
                        prepareCheckinFunel(bookingId)
                    } else {
                        finish()
                    }
            }
        }
    }

    /**
     * The completion block ignores the interactor's result, so the activity starts once
     * preparation returns.
     */
    private fun prepareCheckinFunel(bookingId: String) {
        executor.enqueueAndDispatch({
            preparePostPurchaseFunnelInteractor(bookingId, useMocks)
        }) {
            val intent = Intent(context, CheckInAncillariesFunnel::class.java)
            // Needed because the context here may not be an Activity, and Android requires a new
            // task when a non-Activity context starts an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * With isResultOk false nothing happens, so the callback is skipped.
     */
    fun finish(isResultOk: Boolean = true) {
        if (isResultOk) {
            lambda?.invoke()
        }
    }
}
