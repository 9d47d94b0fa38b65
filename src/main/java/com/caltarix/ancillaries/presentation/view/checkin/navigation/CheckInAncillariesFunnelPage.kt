/*
 * Starts the check-in ancillaries funnel for a booking. setParams stores a booking id and a
 * callback, and navigate then runs the seats-available check through the executor. Only a
 * Right(true) result goes on to the prepare call and then starts CheckInAncillariesFunnel. A
 * missing id, a Left or a false result instead invokes the stored callback through finish.
 */
package com.caltarix.ancillaries.presentation.view.checkin.navigation

import android.content.Context
import android.content.Intent

import com.caltarix.ancillaries.domain.interactor.common.PreparePostPurchaseAncillariesFunnelInteractor
import com.caltarix.ancillaries.presentation.view.checkin.CheckInAncillariesFunnel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor

class CheckInAncillariesFunnelPage(
    private val context: Context,
    private val preparePostPurchaseFunnelInteractor: PreparePostPurchaseAncillariesFunnelInteractor,
    private val seatsAvailableInteractor: SeatsAvailableInteractor,
    private val executor: Executor,
    private val useMocks: Boolean = false,
) : AutoPage<Pair<String, () -> Unit>> {

    private var bookingId: String? = null
    private var lambda: (() -> Unit)? = null

    /**
     * This must run before navigate; otherwise bookingId is null and navigate calls finish, which
     * does nothing because lambda is also null.
     */
    override fun setParams(params: Pair<String, () -> Unit>) {
        bookingId = params.first
        lambda = params.second
    }

    override fun navigate() {
        bookingId?.let {
            checkSeatsAvailable(it)
        } ?: finish()
    }

    private fun checkSeatsAvailable(bookingId: String) {
        executor.enqueueAndDispatch(
            { seatsAvailableInteractor(bookingId) },
            {
                when (it) {
                    is Either.Left -> {
                        finish()
                    }
                    is Either.Right -> {
                        if (it.value) {
                            prepareCheckinFunel(bookingId)
                        } else {
                            finish()
                        }
                    }
                }
            }
        )
    }

    /**
     * The funnel activity starts once the prepare call completes, whatever that call returns, and
     * the callback is not invoked on this path.
     */
    private fun prepareCheckinFunel(bookingId: String) {
        executor.enqueueAndDispatch(
            { preparePostPurchaseFunnelInteractor(bookingId, useMocks) },
            {
                Intent(context, CheckInAncillariesFunnel::class.java).apply {
                    // NEW_TASK is needed because context may not be an Activity, and Android
                    // requires this flag when an activity is started from a non-Activity context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also {
                    context.startActivity(it)
                }
            }
        )
    }

    /**
     * This is public so callers can end the flow; passing false skips the callback, and a null
     * callback is ignored.
     */
    fun finish(invokeCallback: Boolean = true) {
        if (invokeCallback) {
            lambda?.invoke()
        }
    }
}
