/*
 * Declares a single event recording that the welcome screen was viewed.
 */
package com.caltarix.onboarding.presentation.tracker;

public interface OnboardingWelcomeTracker {

	void trackWelcomeScreen();
}
