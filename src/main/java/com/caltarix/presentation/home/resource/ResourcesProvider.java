/*
 * Contract the home screen uses to get the icons, chip backgrounds, text colours, images and tab
 * ids for its cards and bottom navigation. All getters return int except the bottom-view warning
 * colour.
 */
package com.caltarix.presentation.home.resource;

public interface ResourcesProvider {
    int getBookingConfirmedBottomViewIcon();

    int getBookingConfirmedCTAChipBackground();

    int getBookingProcessingBottomViewIcon();

    int getBookingProcessingCTAChipBackground();

    int getBookingCancelledBottomViewIcon();

    int getBookingCancelledCTAChipBackground();

    int getFlightOnTimeCTAChipBackground();

    int getFlightDelayedCTAChipBackground();

    int getFlightDivertedCTAChipBackground();

    int getFlightCancelledCTAChipBackground();

    int getWarningCTAChipBackground();

    int getMiddleViewMainTextColorBasic();

    int getMiddleViewTitleTextColorBasic();

    int getMiddleViewMainTextColorWarning();

    /**
     * This colour comes back as a String, so callers cannot treat it like the int colours around
     * it.
     */
    String getBottomViewTextColorWarning();

    int getTopViewTextColorBasic();

    /**
     * The tab getters come next: each tab has an icon getter and most also have an id getter.
     */
    int getMyTripsTabIcon();

    int getOpenticketAcceptedImage();

    int getRedemptionImage();

    int getPendingIssueImage();

    int getMyTripsTabId();

    int getBookTabIcon();

    int getBookTabId();

    int getPrimeTabIcon();

    int getPrimeTabId();

    int getProfileTabIcon();

    int getProfileTabId();

    int getPrimeDealsTabIcon();

    int getWalletTabIcon();

    int getWalletTabId();
}
