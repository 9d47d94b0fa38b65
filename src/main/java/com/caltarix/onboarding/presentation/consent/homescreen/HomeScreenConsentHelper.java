/*
 * Shows consent UI on the home screen for a given FragmentActivity.
 */
package com.caltarix.onboarding.presentation.consent.homescreen;

import androidx.fragment.app.FragmentActivity;

public interface HomeScreenConsentHelper {
    void setupUi(FragmentActivity fragmentActivity);
}
