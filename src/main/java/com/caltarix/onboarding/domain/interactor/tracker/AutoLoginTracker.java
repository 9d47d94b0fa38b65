/*
 * Records each outcome of an auto-login attempt: received, succeeded, skipped for either account
 * case, or failed.
 */
package com.caltarix.onboarding.domain.interactor.tracker;

public interface AutoLoginTracker {
    void trackAutoLoginReceived();

    void trackAutoLoginSuccess();

    void trackAutoLoginSkipDifferentAccount();

    void trackAutoLoginSkipSameAccount();

    void trackAutoLoginFail();
}
