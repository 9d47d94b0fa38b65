/*
 * Declares retention tracking calls: views of the flights, hotels, lose-benefits and nag screens,
 * plus click and display events, three of which take a flexible flag while others take label,
 * action or perk-tag strings.
 */
package com.caltarix.prime.retention.presentation.tracking;

public interface PrimeRetentionTracker {
    void trackFlightsScreen();
    void trackHotelsScreen();
    void trackLoseBenefitsScreen();
    void trackOnLoseBenefitsSwitchClicked(String perkTag, String label);
    void trackOnRetentionFunnelStarted(boolean isFlexible);
    void trackRetentionNagScreen();
    void trackOnCancelSubscriptionClicked(String label, String action);
    void trackOnKeepBenefitsClicked(String label, String action);
    void trackOnLoseBenefitsWarningShown();
    void trackOnLoseBenefitsNextPage(String action);
    void trackOnCancelSubscriptionNagClicked(boolean isFlexible);
    void trackOnKeepBenefitsNagClicked(boolean isFlexible);
}
