/*
 * Holds presenter constants: a long and a minimum wait timeout in milliseconds, and one parameter
 * key.
 */
package com.caltarix.onboarding.presentation.presenters;

public final class OnboardingWelcomePresenterKt {
	public static final long LONG_WAIT_TIMEOUT_MS = 5000L;
	public static final long MINIMUM_WAIT_TIMEOUT_MS = 1000L;
	public static final String FAST_ONBOARDING_PARAM = "fastOnboarding";
}
