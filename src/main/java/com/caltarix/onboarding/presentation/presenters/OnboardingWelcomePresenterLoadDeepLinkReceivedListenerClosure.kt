/*
 * A function object that takes a deeplink string and forwards it to the welcome presenter,
 * together with the callback stored at construction.
 */
package com.caltarix.onboarding.presentation.presenters

import com.caltarix.onboarding.presentation.presenters.model.DeeplinkExtraParams

internal class OnboardingWelcomePresenterLoadDeepLinkReceivedListenerClosure(
    private val presenter: OnboardingWelcomePresenter,
    private val deepLinkCallback: (() -> Unit),
) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        // The referrer stays null here because only the deeplink argument is passed.
        presenter.onDeeplinkReceived(DeeplinkExtraParams(deeplink), deepLinkCallback)
    }
}
