/*
 * Template for a per-value manage-booking last-update key, built by filling the %s.
 */
package com.caltarix.managemybooking.data.storage;

@SuppressWarnings({ "PMD.UseLocaleWithCaseConversions", "PMD.LongVariable" })
public final class LastUpdatePreferenceDataSourceKt {
  public static final String KEY_MANAGE_BOOKING_LAST_UPDATE = "KEY_MANAGE_BOOKING_LAST_UPDATE_%s";
}
