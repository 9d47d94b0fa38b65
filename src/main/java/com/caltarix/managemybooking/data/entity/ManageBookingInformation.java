/*
 * Mutable holder for a booking's ManageBookingOptions; options stays null until setOptions is
 * called.
 */
package com.caltarix.managemybooking.data.entity;

public class ManageBookingInformation {

    private ManageBookingOptions options;


    public void setOptions(ManageBookingOptions options) {
        this.options = options;
    }

    public ManageBookingOptions getOptions() {
        return options;
    }
}
