/*
 * Runs the onboarding privacy screen around a consent helper. When consent is required, it tracks
 * the screen, reads the prime membership status in viewScope and maps it into the view's model.
 * Otherwise it reports the Privacy step to the router and closes the view at once. Opening
 * settings attaches a listener built in init and shows the consent modal. That listener tracks
 * agree and learn-more taps, and on close removes itself and tells the view. onConsentModalClosed
 * then performs the same report-and-close step.
 */
package com.caltarix.onboarding.presentation.presenters

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.toRight
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.presentation.consent.ConsentHelperModalListener
import com.caltarix.onboarding.presentation.navigation.OnboardingRouter
import com.caltarix.onboarding.presentation.presenters.consent.PrivacyConsentScreenHelper
import com.caltarix.onboarding.presentation.presenters.model.OnboardingPrivacyUiMapper
import com.caltarix.onboarding.presentation.presenters.model.OnboardingPrivacyUiModel
import com.caltarix.onboarding.presentation.tracker.OnboardingPrivacyTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingPrivacyPresenter(
    private val view: View,
    private val onboardingPrivacyTracker: OnboardingPrivacyTracker,
    private val onboardingPrivacyUiMapper: OnboardingPrivacyUiMapper,
    private val viewScope: CoroutineScope,
    private val consentHelper: PrivacyConsentScreenHelper,
    private val onboardingRouter: OnboardingRouter,
    private val exposedGetPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
) {
    /**
     * Built once in init and reused each time the settings modal is opened.
     */
    private var consentHelperModalListener: ConsentHelperModalListener

    init {
        consentHelperModalListener = object : ConsentHelperModalListener {
            override fun onClose() {
                consentHelper.removeModalListener()
                view.onConsentModalClosed()
            }

            override fun onAgree() {
                onboardingPrivacyTracker.trackPrivacyModalAgreed()
            }

            override fun onLearnMore() {
                onboardingPrivacyTracker.trackPrivacyModalLearnMore()
            }
        }
    }

    fun onViewShown() {
        if (consentHelper.isConsentRequired()) {
            onboardingPrivacyTracker.trackPrivacyScreen()
            viewScope.launch {
                // The interactor is invoked as a function, and only its isPrimeOrPrimeMode flag
                // feeds the mapper.
                val isPrimeOrPrimeMode = exposedGetPrimeMembershipStatusInteractor().isPrimeOrPrimeMode
                val model = onboardingPrivacyUiMapper.map(isPrimeOrPrimeMode)
                view.loadContent(model)
            }
        } else {
            // When no consent is required, the screen is skipped without tracking or loading any
            // content.
            moveToNextPage()
        }
    }

    fun onViewClosed() {
        // Removes the modal listener when the screen closes. This is the same call onClose makes
        // after the modal is dismissed.
        consentHelper.removeModalListener()
    }

    fun onOpenPrivacySettings() {
        onboardingPrivacyTracker.trackPrivacyModalDisplayed()
        consentHelper.apply {
            // The listener is attached before show, so events from the newly shown modal reach it.
            addModalListener(consentHelperModalListener)
            show()
        }
    }

    fun onConsentModalClosed() {
        // Shares moveToNextPage with the no-consent branch of onViewShown, so both leave the
        // screen the same way.
        moveToNextPage()
    }

    private fun moveToNextPage() {
        onboardingRouter.navigateToNext(OnboardingStep.Privacy(), {}.toRight())
        view.close()
    }

    interface View {

        fun loadContent(model: OnboardingPrivacyUiModel)

        fun onConsentModalClosed()

        fun close()
    }
}
