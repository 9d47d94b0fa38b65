/*
 * Preference key template whose %s is filled in, giving one email-timestamp key per value.
 */
package com.caltarix.managemybooking.data.storage;

@SuppressWarnings({ "PMD.UseLocaleWithCaseConversions", "PMD.LongVariable" })
public final class EmailPreferenceDataSourceKt {
  public static final String KEY_EMAIL_LAST_CALL = "KEY_EMAIL_LAST_CALL_TIMESTAMP_%s";
}
