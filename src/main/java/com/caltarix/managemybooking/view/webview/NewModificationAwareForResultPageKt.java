/*
 * Holds request code 10020, equal to ManageMyBookingPageKt.REQUEST_CODE.
 */
package com.caltarix.managemybooking.view.webview;

public final class NewModificationAwareForResultPageKt {

  public static final int REQUEST_CODE = 10020;
}
