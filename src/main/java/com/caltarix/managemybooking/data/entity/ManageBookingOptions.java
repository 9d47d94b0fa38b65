package com.caltarix.managemybooking.data.entity;

/**
 * Which self-service actions the server offers for a booking; every action is off until set.
 */
public class ManageBookingOptions {
    private boolean confirmation;
    private boolean invoice;
    private boolean modification;

    public boolean isConfirmation() {
        return confirmation;
    }

    public void setConfirmation(boolean confirmation) {
        this.confirmation = confirmation;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public boolean isModification() {
        return modification;
    }

    public void setModification(boolean modification) {
        this.modification = modification;
    }
}
