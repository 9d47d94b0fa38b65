/*
 * Supplies the button, title and body texts of the login onboarding screen, including its prime
 * variants.
 */
package com.caltarix.onboarding.presentation.cms;

public interface OnboardingLoginCMSProvider {
    String provideLoginButton();

    String provideRegister();

    String provideSkipButton();

    String provideLoginTextTitle();

    String provideLoginTextBody();

    String provideLoginPrimeTextBody();

    String provideLoginPrimeButton();

    String provideLoginPrimeButtonHighlighted();
}
