/*
 * Gives access to the OnboardingInjector through whatever object implements it.
 */
package com.caltarix.onboarding.di;

public interface OnboardingInjectorProvider {
    OnboardingInjector getOnboardingInjector();
}
