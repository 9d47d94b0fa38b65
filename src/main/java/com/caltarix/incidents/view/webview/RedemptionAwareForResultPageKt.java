/*
 * Holds the request code, 1, for a page opened for a result.
 */
package com.caltarix.incidents.view.webview;

public final class RedemptionAwareForResultPageKt {
  public static final int REQUEST_CODE = 1;
}
