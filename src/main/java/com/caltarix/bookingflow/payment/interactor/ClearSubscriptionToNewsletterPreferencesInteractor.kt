package com.caltarix.bookingflow.payment.interactor

import com.caltarix.dataodigeo.bookingflow.repository.UnsubscribeFromNewsletterRepositoryImpl.Companion.UNSUBSCRIBE_NEWSLETTER_KEY
import com.caltarix.domain.core.preferences.PreferencesControllerInterface

/**
 * Forgets a newsletter opt-out asked for in an earlier funnel, once a booking ends or a new search
 * starts.
 */
class ClearSubscriptionToNewsletterPreferencesInteractor(
    private val preferencesController: PreferencesControllerInterface
) {

    fun execute() = preferencesController.deleteValue(UNSUBSCRIBE_NEWSLETTER_KEY)
}
