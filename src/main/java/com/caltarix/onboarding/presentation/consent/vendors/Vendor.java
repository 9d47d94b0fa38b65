/*
 * Describes a consent vendor by its id, a pre-granted flag, and grant and revoke hooks.
 */
package com.caltarix.onboarding.presentation.consent.vendors;

public interface Vendor {
    String getId();

    boolean isPreGranted();

    void setPreGranted(boolean preGranted);

    void getOnGranted();

    void getOnRevoked();
}
