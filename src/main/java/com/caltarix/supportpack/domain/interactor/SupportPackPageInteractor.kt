/*
 * Decides whether the booking funnel should show the support pack page. It does so only when the
 * A/B flag is on and the remote options request for the cart's booking succeeds with a non-empty
 * list.
 */
package com.caltarix.supportpack.domain.interactor

import com.caltarix.bookingflow.data.SupportPackRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import com.caltarix.supportpack.ab.SupportPackAbTestController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SupportPackPageInteractor(
    private val supportPackRepository: SupportPackRepository,
    private val supportPackAbTestController: SupportPackAbTestController,
    private val shoppingCartRepository: ShoppingCartRepository
) : BookingFunnelPageInteractor {

    override suspend fun shouldNavigateTo(): Boolean {
        return when (isSupportPackEnabled()) {
            // The flag is checked first, so a disabled test makes no request at all. The
            // synchronous repository call runs on the IO dispatcher inside the suspending
            // function.
            true -> withContext(Dispatchers.IO) { syncShouldNavigateTo() }
            false -> false
        }
    }

    private fun isSupportPackEnabled(): Boolean = supportPackAbTestController.supportPackEnabled

    private fun syncShouldNavigateTo(): Boolean {
        val bookingId = shoppingCartRepository.obtain()?.bookingId
        // Unlike GetSupportPackOptionsInteractor, this check adds no BASIC option, so an empty
        // remote list skips the page. An error result also returns false.
        return when (val options = supportPackRepository.remoteRequest(bookingId.toString())) {
            is Either.Left -> false
            is Either.Right -> !options.value.isNullOrEmpty()
        }
    }
}
