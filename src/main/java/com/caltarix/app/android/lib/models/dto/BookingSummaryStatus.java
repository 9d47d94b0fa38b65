package com.caltarix.app.android.lib.models.dto;

/**
 * Status of a finished booking as the confirmation screen shows it.
 */
public enum BookingSummaryStatus {
  OK, PENDING, KO
}
