/*
 * Lets a host hand out the ManageMyBookingInjector for this module.
 */
package com.caltarix.managemybooking.di;

public interface ManageMyBookingInjectorProvider {
    ManageMyBookingInjector getManageMyBookingInjector();
}
