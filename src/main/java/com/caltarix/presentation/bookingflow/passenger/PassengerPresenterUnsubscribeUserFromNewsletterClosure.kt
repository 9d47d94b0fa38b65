package com.caltarix.presentation.bookingflow.passenger

/**
 * Ignores the result of unsubscribing the user from newsletters.
 */
internal object PassengerPresenterUnsubscribeUserFromNewsletterClosure : (Unit) -> Unit {
    /**
     * Left empty on purpose, so a completed unsubscribe triggers nothing.
     */
    override fun invoke(it: Unit) {
    }
}
