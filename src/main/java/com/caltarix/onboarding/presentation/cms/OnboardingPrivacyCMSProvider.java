/*
 * Supplies the title, body and button text of the privacy screen.
 */
package com.caltarix.onboarding.presentation.cms;

public interface OnboardingPrivacyCMSProvider {
    String providePrivacyTitle();

    String providePrivacyBody();

    String provideOpenPrivacyButton();
}
