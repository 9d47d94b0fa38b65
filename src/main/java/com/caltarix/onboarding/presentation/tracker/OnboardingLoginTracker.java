/*
 * Declares one screen-view event and four button-press events for the login screen.
 */
package com.caltarix.onboarding.presentation.tracker;

public interface OnboardingLoginTracker {

	void trackOnboardingScreen();
	void onLoginPressed();
	void onRegisterPressed();
	void onPrimePressed();
	void onSkipPressed();
}
