package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.dataodigeo.bookingflow.net.controller.UnSubscribeUserToNewsletterNetController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.repositories.legacy.repositories.UnsubscribeFromNewsletterRepository

class UnsubscribeFromNewsletterRepositoryImpl(
    private val unSubscribeUserToNewsletterNetController: UnSubscribeUserToNewsletterNetController,
    private val preferencesController: PreferencesControllerInterface
) : UnsubscribeFromNewsletterRepository {

    override fun unsubscribe(email: String) = unSubscribeUserToNewsletterNetController(email)

    override fun saveUnsubscribeState() = preferencesController.saveBooleanValue(UNSUBSCRIBE_NEWSLETTER_KEY, true)

    override fun retrieveUnsubscribeState(): Boolean =
        preferencesController.getBooleanValue(UNSUBSCRIBE_NEWSLETTER_KEY, false)

    companion object {
        const val UNSUBSCRIBE_NEWSLETTER_KEY = "unsubscribe_newsletter"
    }
}
