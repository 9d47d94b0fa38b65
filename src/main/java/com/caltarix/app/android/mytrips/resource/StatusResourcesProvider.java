/*
 * Maps each trip-status request to a fixed drawable or color id, which gives the status presenter
 * one place to look up icons, backgrounds and semantic colors. Icons come from two resource
 * packages. Several requests share a resource, so different statuses can render the same way.
 * Nothing is computed and no state is kept, so call order does not matter.
 */
package com.caltarix.app.android.mytrips.resource;

import com.caltarix.mytripdetails.presentation.status.ResourcesProvider;
import com.caltarix.ui.R;

public final class StatusResourcesProvider implements ResourcesProvider {

    @Override
    public int getStatusDelayedIcon() {
        return R.drawable.ic_delayed;
    }

    @Override
    public int getStatusAlertIcon() {
        return R.drawable.ic_issues;
    }

    @Override
    public int getStatusCancelledIcon() {
        return R.drawable.ic_canceled;
    }

    /**
     * Uses the same drawable as the cancelled status, so an open ticket and a cancelled flight
     * show the same icon.
     */
    @Override
    public int getOpenTicketIcon() {
        return R.drawable.ic_canceled;
    }

    @Override
    public int getOpenTicketAceptedIcon() {
        return com.travellink.R.drawable.ic_free_change;
    }

    @Override
    public int getBookingStatusSuccessIcon() {
        return R.drawable.ic_checked;
    }

    @Override
    public int getNewBookingStatusSuccessIcon() {
        return R.drawable.ic_confirmed;
    }

    @Override
    public int getBookingStatusPendingIcon() {
        return R.drawable.ic_pending;
    }

    @Override
    public int getNewBookingStatusPendingIcon() {
        return R.drawable.ic_schedule;
    }

    /**
     * Shares the pending-booking drawable.
     */
    @Override
    public int getRefundIcon() {
        return R.drawable.ic_pending;
    }

    @Override
    public int getStatusDivertedIcon() {
        return R.drawable.ic_diverted;
    }

    @Override
    public int getRedemptionInProgressIcon() {
        return R.drawable.ic_redemption;
    }

    /**
     * The new cancelled and new alert icons resolve to the same warning drawable.
     */
    @Override
    public int getNewStatusCancelledIcon() {
        return com.travellink.R.drawable.ic_outline_warning_24;
    }

    @Override
    public int getNewStatusAlertIcon() {
        return com.travellink.R.drawable.ic_outline_warning_24;
    }

    @Override
    public int getNewRedemptionInProgressIcon() {
        return R.drawable.ic_new_redemption;
    }

    @Override
    public int getNewResolvedIcon() {
        return com.travellink.R.drawable.ic_outline_info_24;
    }

    /**
     * The new delayed, new diverted and exclamation requests all resolve to ic_exclamation.
     */
    @Override
    public int getNewStatusDelayedIcon() {
        return R.drawable.ic_exclamation;
    }

    @Override
    public int getNewStatusDivertedIcon() {
        return R.drawable.ic_exclamation;
    }

    @Override
    public int getExclamationIcon() {
        return R.drawable.ic_exclamation;
    }

    @Override
    public int getOnTimeBackground() {
        return R.drawable.status_on_time_background;
    }

    @Override
    public int getDelayBackground() {
        return R.drawable.status_delay_background;
    }

    @Override
    public int getSuccessColor() {
        return com.travellink.R.color.semantic_green_50;
    }

    @Override
    public int getStatusCancelledColor() {
        return com.travellink.R.color.semantic_red_50;
    }

    @Override
    public int getCriticalColor() {
        return com.travellink.R.color.semantic_red_50;
    }

    /**
     * The touchless and both non-blocker colors share the orange semantic color.
     */
    @Override
    public int getTouchlessColor() {
        return com.travellink.R.color.semantic_orange_50;
    }

    /**
     * The informative, incident, manage-booking and semantic-information colors all resolve to the
     * same blue.
     */
    @Override
    public int getInformativeColor() {
        return com.travellink.R.color.semantic_blue_50;
    }

    @Override
    public int getIncidentColor() {
        return com.travellink.R.color.semantic_blue_50;
    }

    @Override
    public int getManageBookingStatusColor() {
        return com.travellink.R.color.semantic_blue_50;
    }

    @Override
    public int getNewManageBookingStatusColor() {
        return com.travellink.R.color.semantic_blue_50;
    }

    @Override
    public int getNewSemanticNegativeNonBlockerColor() {
        return com.travellink.R.color.semantic_orange_50;
    }

    @Override
    public int getSemanticInformationColor() {
        return com.travellink.R.color.semantic_blue_50;
    }

    @Override
    public int getSemanticNegativeNonBlockerColor() {
        return com.travellink.R.color.semantic_orange_50;
    }

    @Override
    public int getResolvedIcon() {
        return com.travellink.R.drawable.ic_status_info;
    }

    @Override
    public int getBookingStatusSuccessColor() {
        return com.travellink.R.color.semantic_green_50;
    }

}
