/*
 * Narrower consent interface for screens: asks whether consent is needed, shows its UI, resets it
 * and manages the modal listener.
 */
package com.caltarix.onboarding.presentation.consent;

import androidx.fragment.app.FragmentActivity;

public interface PrivacyConsentHelper {
    boolean isConsentRequired();

    void setupUi(FragmentActivity fragmentActivity);

    void reset();

    void addModalListener(ConsentHelperModalListener listener);

    void removeModalListener();
}
