package com.caltarix.managemybooking.data.entity;

/**
 * One cancellation or modification request of a booking as the server reports it: its raw status
 * and the times, in epoch milliseconds, it was created and reached that status.
 */
public class BookingChangeRequestStatus {
    private String currentStatus;
    private long creationDate;
    private long currentStatusDate;

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public long getCurrentStatusDate() {
        return currentStatusDate;
    }

    public void setCurrentStatusDate(long currentStatusDate) {
        this.currentStatusDate = currentStatusDate;
    }
}
