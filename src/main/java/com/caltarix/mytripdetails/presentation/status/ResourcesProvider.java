/*
 * Supplies the int values for the icons, colors and backgrounds used to display booking and flight
 * status. Some getters come in pairs, with a getNew variant beside an older one such as
 * getStatusDelayedIcon. The two are separate values, so changing one leaves the other as it was.
 */
package com.caltarix.mytripdetails.presentation.status;

public interface ResourcesProvider {

    int getBookingStatusSuccessIcon();

    int getBookingStatusPendingIcon();

    int getCriticalColor();

    int getBookingStatusSuccessColor();

    int getManageBookingStatusColor();

    int getIncidentColor();

    int getOnTimeBackground();

    int getDelayBackground();

    int getStatusDelayedIcon();

    int getStatusCancelledIcon();

    int getStatusDivertedIcon();

    int getStatusAlertIcon();

    int getStatusCancelledColor();

    int getSuccessColor();

    int getRefundIcon();

    int getExclamationIcon();

    int getResolvedIcon();

    int getRedemptionInProgressIcon();

    int getOpenTicketIcon();

    int getOpenTicketAceptedIcon();

    int getSemanticNegativeNonBlockerColor();

    int getSemanticInformationColor();

    int getInformativeColor();

    int getTouchlessColor();

    /**
     * Each getter from here on is the getNew counterpart of one declared above. Only ten of the
     * earlier getters have one, and the on-time and delay backgrounds are not among them.
     */
    int getNewStatusDelayedIcon();

    int getNewStatusCancelledIcon();

    int getNewStatusDivertedIcon();

    int getNewStatusAlertIcon();

    int getNewBookingStatusSuccessIcon();

    int getNewBookingStatusPendingIcon();

    int getNewManageBookingStatusColor();

    int getNewSemanticNegativeNonBlockerColor();

    int getNewRedemptionInProgressIcon();

    int getNewResolvedIcon();
}
