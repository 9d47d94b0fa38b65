/*
 * Declares events for the privacy screen view and for its modal: displayed, learn-more and agreed.
 */
package com.caltarix.onboarding.presentation.tracker;

public interface OnboardingPrivacyTracker {

	void trackPrivacyScreen();
	void trackPrivacyModalDisplayed();
	void trackPrivacyModalLearnMore();
	void trackPrivacyModalAgreed();
}
