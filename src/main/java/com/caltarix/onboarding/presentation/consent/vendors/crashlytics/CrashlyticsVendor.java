/*
 * Consent vendor that turns Crashlytics collection on when granted and off when revoked, and keeps
 * a settable pre-granted flag.
 */
package com.caltarix.onboarding.presentation.consent.vendors.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltarix.onboarding.presentation.consent.vendors.Vendor;

public final class CrashlyticsVendor implements Vendor {

    /**
     * Fixed vendor id, returned unchanged by getId.
     */
    private final String id = "c:firebasec-aRyxKmJC";
    /**
     * Starts false until setPreGranted is called.
     */
    private boolean isPreGranted;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isPreGranted() {
        return isPreGranted;
    }

    @Override
    public void setPreGranted(boolean isPreGranted) {
        this.isPreGranted = isPreGranted;
    }

    @Override
    public void getOnGranted() {
        // Despite the get prefix, this hook and getOnRevoked return nothing and act on the shared
        // Crashlytics instance.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    @Override
    public void getOnRevoked() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    }
}
