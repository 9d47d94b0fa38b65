/*
 * Declares the tracking events for the free-trial membership funnel, with one no-result method per
 * user action or screen across the results, ancillary, more-info, existing-account dialog and
 * registration steps. Implementations decide how each event is recorded. A few methods take a flag
 * or a carousel position to describe the event.
 */
package com.caltarix.prime.subscription.presentation.tracking;

public interface PrimeFunnelFreeTrialTracker {

    void trackPrimeAncillaryScreen();
    void trackPrimeAncillarySelection(boolean isChecked);
    void trackPrimeToggleTapped();
    void trackResultsContinueButtonClicked();
    void trackOnContinueButtonClicked();
    void trackPrimeAncillaryContinueToPayment(boolean isPrimeUser);
    void trackPrimeAncillaryOnBackPressed();
    void trackPrimeAncillaryMoreInfoClicked();
    void trackPrimeAncillaryTermsAndConditionsClicked();
    void trackPrimeAncillaryOnLoad();
    void trackBenefitsBack();
    void trackCarouselPageChanged(int position);
    void trackMoreInfoScreen();
    void trackExistingAccountDialogShown();
    void trackExistingAccountDialogContinueButtonClicked();
    void trackExistingAccountDialogCancelButtonClicked();
    void trackPrimeRegistrationScreen();
    void trackNewSubscriberSelected();
    void trackPasswordError();
    void trackPrimeRegistrationTermsAndConditionsClicked();
    void trackPrimeRegistrationBackPressed();
}
