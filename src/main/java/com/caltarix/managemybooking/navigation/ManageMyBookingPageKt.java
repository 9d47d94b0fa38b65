/*
 * Holds request code 10020, the same value NewModificationAwareForResultPageKt declares.
 */
package com.caltarix.managemybooking.navigation;

public final class ManageMyBookingPageKt {

  @SuppressWarnings("unused") public static final int REQUEST_CODE = 10020;
}
