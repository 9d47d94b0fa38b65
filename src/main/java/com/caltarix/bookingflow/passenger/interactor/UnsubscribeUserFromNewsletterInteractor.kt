package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.repositories.legacy.repositories.UnsubscribeFromNewsletterRepository

/**
 * The newsletter opt-out the passenger asks for on the passengers screen: the request is remembered
 * and sent with the buyer's email when the passengers are confirmed.
 */
class UnsubscribeUserFromNewsletterInteractor(private val repository: UnsubscribeFromNewsletterRepository) {

    fun unsuscribe(email: String) = repository.unsubscribe(email)

    fun saveUnsubscribeState() = repository.saveUnsubscribeState()

    fun retrieveUsubscribeState(): Boolean = repository.retrieveUnsubscribeState()
}
