/*
 * Supplies the title and subtitle text of the welcome screen.
 */
package com.caltarix.onboarding.presentation.cms;

public interface OnboardingWelcomeCMSProvider {
    String provideTitle();

    String provideSubtitle();
}
