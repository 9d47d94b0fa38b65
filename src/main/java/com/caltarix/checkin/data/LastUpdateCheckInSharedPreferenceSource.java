/*
 * Stores, reads and removes one long request time per booking id in a preferences store. All three
 * methods build their key through keyProvider, so the same booking id always maps to the same
 * entry.
 */
package com.caltarix.checkin.data;

import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

import java.util.Locale;

public class LastUpdateCheckInSharedPreferenceSource {

  private static final String LAST_UPDATED_CHECKIN_KEY = "lastupdatecheckin";
  private final PreferencesControllerInterface preferencesController;

  public LastUpdateCheckInSharedPreferenceSource(PreferencesControllerInterface preferencesController) {
    this.preferencesController = preferencesController;
  }

  public void setLatestCheckInRequestTime(String bookingId, long requestTime) {
    preferencesController.saveLongValue(keyProvider(bookingId), requestTime);
  }

  /**
   * Returns a boxed Long; what comes back for a key that was never saved depends on the
   * preferences controller.
   */
  public Long getLatestCheckInRequestTime(String bookingId) {
    return preferencesController.getLongValue(keyProvider(bookingId));
  }

  public void removeTimestampByBookingId(String bookingId) {
    preferencesController.remove(keyProvider(bookingId));
  }

  /**
   * For example, booking id ABC123 gives the key lastupdatecheckin_ABC123, and a null id gives
   * lastupdatecheckin_null.
   */
  private String keyProvider(String bookingId) {
    return String.format(Locale.getDefault(), "%s_%s", LAST_UPDATED_CHECKIN_KEY, bookingId);
  }
}
