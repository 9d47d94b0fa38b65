/*
 * Runs the confirmation presenter's start-up tracking as a suspending function, reading all state
 * from the presenter. Tracking runs first, then card saving, transaction tracking and newsletter
 * signup follow only for bookings that are not rejected.
 */
package com.caltarix.presentation.bookingflow.confirmation

import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import kotlinx.coroutines.CoroutineScope

internal class ConfirmationDialogPresenterOnStartClosure(
    private val presenter: ConfirmationDialogPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(presenter) {
            trackMembershipPurchase(bookingDetail)
            trackActiveBookings(bookingDetail)
            // Suspends until the presenter's deferred shopping cart completes, and the later await
            // in trackTransaction returns that same completed result.
            trackConfirmationEvent(bookingDetail, deferredShoppingCart.await(), marketingRevenue)
            trackPrimeBagsDiscount()
            tracker.stopFirebaseFlowLoadingTrace()

            // A rejected booking is neither recorded as a transaction nor subscribed to the newsletter.
            if (bookingDetail.bookingStatus == BookingStatus.REJECTED) {
                return
            }
            saveCreditCard(creditCardToSave)

            trackTransaction(
                marketingRevenue,
                bookingDetail,
                shoppingCartCollectionOption,
                flightSegments,
                deferredShoppingCart.await(),
            )

            subscribeUserToNewsletter(bookingDetail)
        }
    }
}
