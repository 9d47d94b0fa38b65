/*
 * Exposes consent start-up as one parameterless init call.
 */
package com.caltarix.onboarding.presentation.consent.application;

public interface ApplicationConsentHelper {
    void init();
}
