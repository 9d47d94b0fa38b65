/*
 * Extends the booking information with two lists of BookingChangeRequestStatus, one for
 * cancellations and one for modifications. Both start null, and the setters store the given list
 * reference, so callers that share that list see later changes to it.
 */
package com.caltarix.managemybooking.data.entity;

import java.util.List;

public class ManageBookingInformationAndStatus extends ManageBookingInformation {
    private List<BookingChangeRequestStatus> cancellations;
    private List<BookingChangeRequestStatus> modifications;

    public List<BookingChangeRequestStatus> getCancellations() {
        return cancellations;
    }

    public void setCancellations(List<BookingChangeRequestStatus> cancellations) {
        this.cancellations = cancellations;
    }

    public List<BookingChangeRequestStatus> getModifications() {
        return modifications;
    }

    public void setModifications(List<BookingChangeRequestStatus> modifications) {
        this.modifications = modifications;
    }
}
