package com.caltarix.onboarding.domain.interactor.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_ACTION
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_LABEL
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_LABEL_FAIL_VALUE
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_LABEL_SKIP_REASON_DIFFERENT
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_LABEL_SKIP_REASON_SAME
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_LABEL_SKIP_VALUE
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_LABEL_SUCCESS_VALUE
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.AUTOLOGIN_RECEIVED_LABEL
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.ONBOARDING_WELCOME_CATEGORY
import com.caltarix.onboarding.domain.interactor.tracker.KeysKt.ONBOARDING_WELCOME_PAGE
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager

/**
 * Each outcome is sent twice: as an analytics event of the welcome page, whose label carries the
 * outcome and the logged state, and as an event to every tracker of the manager.
 */
class AutoLoginTrackerImpl(
    private val trackerManager: TrackerManager,
    private val trackerController: TrackerController
) : AutoLoginTracker {

    override fun trackAutoLoginReceived() {
        trackerController.trackAnalyticsEvent(ONBOARDING_WELCOME_CATEGORY, AUTOLOGIN_ACTION, AUTOLOGIN_RECEIVED_LABEL)
        trackerManager.trackEvent(EventTracks.AUTOLOGIN_RECEIVED)
    }

    override fun trackAutoLoginSuccess() {
        trackOutcome(AUTOLOGIN_LABEL_SUCCESS_VALUE, AUTOLOGIN_LABEL_SUCCESS_VALUE)
        trackerManager.trackEvent(EventTracks.AUTOLOGIN_SUCCESS)
    }

    override fun trackAutoLoginSkipDifferentAccount() {
        trackOutcome(AUTOLOGIN_LABEL_SKIP_VALUE, AUTOLOGIN_LABEL_SKIP_REASON_DIFFERENT)
        trackerManager.trackEvent(EventTracks.AUTOLOGIN_SKIP_DIFFERENT_ACCOUNT)
    }

    override fun trackAutoLoginSkipSameAccount() {
        trackOutcome(AUTOLOGIN_LABEL_SKIP_VALUE, AUTOLOGIN_LABEL_SKIP_REASON_SAME)
        trackerManager.trackEvent(EventTracks.AUTOLOGIN_SKIP_SAME_ACCOUNT)
    }

    override fun trackAutoLoginFail() {
        trackOutcome(AUTOLOGIN_LABEL_FAIL_VALUE, AUTOLOGIN_LABEL_FAIL_VALUE)
        trackerManager.trackEvent(EventTracks.AUTOLOGIN_FAIL)
    }

    private fun trackOutcome(outcome: Int, logged: Int) {
        trackerController.trackAnalyticsEvent(
            ONBOARDING_WELCOME_CATEGORY,
            AUTOLOGIN_ACTION,
            String.format(AUTOLOGIN_LABEL, outcome, logged, ONBOARDING_WELCOME_PAGE)
        )
    }
}
