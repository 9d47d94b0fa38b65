/*
 * Declares a single reset operation for implementations to supply; no state lives here.
 */
package com.caltarix.onboarding.presentation.presenters.consent;

public interface OnboardingQAPrivacyConsentScreenHelper {

	void reset();
}
