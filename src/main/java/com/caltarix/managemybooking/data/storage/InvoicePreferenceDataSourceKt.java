/*
 * Two preference key templates for invoice requests. Filling each %s with the same value pairs a
 * request key with its timestamp key.
 */
package com.caltarix.managemybooking.data.storage;

@SuppressWarnings({ "PMD.LongVariable", "PMD.UseLocaleWithCaseConversions" })
public final class InvoicePreferenceDataSourceKt {
  public static final String KEY_REQUEST_INVOICE = "REQUEST_INVOICE_%s";
  public static final String KEY_REQUEST_INVOICE_TIMESTAMP = "REQUEST_INVOICE_%s_TIMESTAMP";
}
