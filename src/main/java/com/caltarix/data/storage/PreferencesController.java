/*
 * Stores app settings and cached data in Android SharedPreferences, spread over several named
 * files: a general file for typed key/value pairs and one-off flags, plus separate files for A/B
 * test assignments with a debug override file, test dimensions, localized strings, visit data,
 * cookies, booking-flow cache, a retry flag, the boarding-pass update time, credit cards,
 * vouchers, travel-pass certificates and special-day flags. The only state kept is the Context,
 * and methods reach their file through private accessors on each call. Every write goes through
 * apply(), so changes show in memory at once and reach disk in the background. Clearing one file
 * leaves the others intact. Some getters also write: the membership-message getters set or reset
 * their flag, so the order of calls matters.
 */
package com.caltarix.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltarix.domain.core.abtest.ABAlias;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

import java.net.URI;
import java.util.List;
import java.util.Map;

public class PreferencesController implements PreferencesControllerInterface {

  /**
   * The only state the class keeps; each preference file is looked up from it when needed rather
   * than held in a field.
   */
  private final Context context;

  public PreferencesController(Context context) {
    this.context = context;
  }

  /**
   * Default file for the generic save/get methods, the onTaskDeleted flag, the membership-message
   * flags, the unique id, the prime flags and the partition; Android caches each named instance
   * within the process, so repeated lookups are cheap.
   */
  private SharedPreferences getSharedPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.shared_preferences",
        Context.MODE_PRIVATE);
  }

  /**
   * Opens whatever file name the caller passes, so the custom-preference methods can reach files
   * outside the fixed set below.
   */
  private SharedPreferences getCustomSharedPreferences(String name) {
    return context.getSharedPreferences(name,
        Context.MODE_PRIVATE);
  }

  /**
   * Used only by clearHistorySearch, which empties it.
   */
  @Deprecated
  private SharedPreferences getHistorySearchPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.historysearch",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getABTestPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.ab_test",
        Context.MODE_PRIVATE);
  }

  /**
   * Holds per-alias overrides that take precedence in getTestAssignment; a missing override is
   * detected through the -1 default rather than contains().
   */
  private SharedPreferences getABTestPreferencesDebug() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.ab_test_debug",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getABTestDimensionPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.ab_test.dimensions",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getVisitPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.visit",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getCookiePreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.cookies_preferences",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getBookingFlowCache() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.booking_flow_cache",
        Context.MODE_PRIVATE);
  }

  /**
   * This file name is spelled "odigo", not "caltarix". Renaming it would orphan the retry flag
   * already stored under the old name.
   */
  private SharedPreferences getRetryPreferences() {
    return context.getSharedPreferences("com.odigo.app.android.lib.retry",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getLastUpDatePreferences() {
    // Unlike most files here it has no package-style prefix; it holds only the boarding-pass
    // update timestamp.
    return context.getSharedPreferences("lastupdatecheckin", Context.MODE_PRIVATE);
  }

  private SharedPreferences getCreditCardsPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.credit_cards",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getVoucherListPreferences() {
    // Both the legacy and the native voucher lists live in this file, under the keys voucherList
    // and nativeVoucherList.
    return context.getSharedPreferences("nativeVoucherList", Context.MODE_PRIVATE);
  }

  private SharedPreferences getTravelPassPreferences() {
    return context.getSharedPreferences("com.caltarix.app.travel_pass_preferences", Context.MODE_PRIVATE);
  }

  @Override
  public void saveStringValue(String key, String value) {
    // apply() updates the in-memory values immediately and writes to disk asynchronously without
    // reporting failure.
    getSharedPreferences().edit().putString(key, value).apply();
  }

  @Override
  public void saveLongValue(String key, long value) {
    getSharedPreferences().edit().putLong(key, value).apply();
  }

  @Override
  public void saveIntValue(String key, int value) {
    getSharedPreferences().edit().putInt(key, value).apply();
  }

  @Override
  public void saveFloatValue(String key, float value) {
    getSharedPreferences().edit().putFloat(key, value).apply();
  }

  @Override
  public void saveBooleanValue(String key, boolean value) {
    getSharedPreferences().edit().putBoolean(key, value).apply();
  }

  @Override
  public String getStringValue(String key) {
    // An absent key yields an empty string, not null.
    return getStringValue(key, "");
  }

  @Override
  public String getStringValue(String key, String defValue) {
    final String storedDefault = getSharedPreferences().getString(key, defValue);
    // Falls back to defValue if the lookup gives null, so a non-null default guarantees a non-null
    // result.
    return storedDefault != null ? storedDefault : defValue;
  }

  @Override
  public Long getLongValue(String key) {
    return getLongValue(key, 0L);
  }

  @Override
  public Long getLongValue(String key, Long defValue) {
    // defValue is unboxed to long for the lookup, so a null default throws NullPointerException.
    return getSharedPreferences().getLong(key, defValue);
  }

  @Override
  public int getIntValue(String key) {
    return getIntValue(key, 0);
  }

  @Override
  public int getIntValue(String key, int defValue) {
    try {
      // If the key was stored with another type, for example a long or a string under the same
      // name, Android throws ClassCastException and this getter returns defValue instead.
      return getSharedPreferences().getInt(key, defValue);
    } catch (ClassCastException e) {
      return defValue;
    }
  }

  @Override
  public float getFloatValue(String key) {
    return getFloatValue(key, 0f);
  }

  @Override
  public float getFloatValue(String key, float defValue) {
    return getSharedPreferences().getFloat(key, defValue);
  }

  @Override
  public boolean getBooleanValue(String key) {
    // An absent key reads as false.
    return getSharedPreferences().getBoolean(key, false);
  }

  @Override
  public boolean getBooleanValue(String key, boolean defValue) {
    return getSharedPreferences().getBoolean(key, defValue);
  }

  @Override
  public void deleteAllPreferences() {
    // Clears only the default file; A/B, visit, cookie, credit card and the other named files keep
    // their contents.
    getSharedPreferences().edit().clear().apply();
  }

  @Override
  public void deleteValue(String key) {
    // Has the same effect as remove(String); removing an absent key does nothing.
    getSharedPreferences().edit().remove(key).apply();
  }

  @Override
  public void clearHistorySearch() {
    getHistorySearchPreferences().edit().clear().apply();
  }

  @Override
  public boolean containsValue(String key) {
    return getSharedPreferences().contains(key);
  }

  @Override
  public void saveTestAssignment(String alias, int value) {
    // Production assignment for an alias; getTestAssignment returns it only when no debug override
    // is stored.
    getABTestPreferences().edit().putInt(alias, value).apply();
  }

  @Override
  public void saveTestAssignmentDebug(String alias, int value) {
    getABTestPreferencesDebug().edit().putInt(alias, value).apply();
  }

  @Override
  public int getTestAssignment(ABAlias alias) {
    // A debug override wins whenever one is stored: with production 1 and debug 2 this returns 2;
    // with no debug entry the -1 default marks it absent and the production value is returned, or
    // 0 if that is absent too. A stored -1 cannot be told apart from no override.
    if (doesTestAssignmentDebugExists(alias)) {
      return getTestAssignmentDebug(alias);
    }
    return getABTestPreferences().getInt(alias.value(), 0);
  }

  @Override
  public int getTestAssignmentDebug(ABAlias alias) {
    return getABTestPreferencesDebug().getInt(alias.value(), -1);
  }

  @Override
  public boolean isTestAssignmentModifiedInDebug(ABAlias alias) {
    // True only when an override exists and differs: production 1 with debug 1 gives false,
    // production 1 with debug 3 gives true, and no override gives false whatever the production
    // value.
    return doesTestAssignmentDebugExists(alias)
        && getABTestPreferences().getInt(alias.value(), 0) != getTestAssignmentDebug(alias);
  }

  private boolean doesTestAssignmentDebugExists(ABAlias alias) {
    return getTestAssignmentDebug(alias) != -1;
  }

  @Override
  public void clearTestAssignments() {
    // Leaves debug overrides in place; clearTestAssignmentsDebug removes those.
    getABTestPreferences().edit().clear().apply();
  }

  @Override
  public void clearTestAssignmentsDebug() {
    getABTestPreferencesDebug().edit().clear().apply();
  }

  @Override
  public void clearDimensions() {
    getABTestDimensionPreferences().edit().clear().apply();
  }

  @Override
  public void saveDimensions(String dimension, int value) {
    getABTestDimensionPreferences().edit().putInt(dimension, value).apply();
  }

  @Override
  public Map<String, Integer> getDimensions() {
    // getAll returns every entry in the dimensions file; the generic cast is unchecked and matches
    // the int values saveDimensions writes.
    return (Map<String, Integer>) getABTestDimensionPreferences().getAll();
  }

  @Override
  public void clearLocalizablesCache() {
    getLocalizablesPreferences().edit().clear().apply();
  }

  @Override
  public String getLocalizableByKey(String key) {
    // Returns null when the key has never been cached.
    return getLocalizablesPreferences().getString(key, null);
  }

  @Override
  public Map<String, String> getCachedLocalizables() {
    return (Map<String, String>) getLocalizablesPreferences().getAll();
  }

  @Override
  public void updateLocalizablesCache(List<CaltarixLocalizable> localizablesList) {
    // One editor and one apply for the whole list, so all entries land together; keys missing from
    // the list are kept, and an empty list changes nothing.
    SharedPreferences.Editor editor = getLocalizablesPreferences().edit();
    for (CaltarixLocalizable caltarixLocalizable : localizablesList) {
      // If a key repeats in the list, its last occurrence wins.
      editor.putString(caltarixLocalizable.getLocalizableKey(), caltarixLocalizable.getLocalizableValue());
    }
    editor.apply();
  }

  @Override
  public boolean isTheSpecialDayCampaignActive() {
    return getSpecialDayPreferences().getBoolean("special_day_campaign_active", false);
  }

  @Override
  public boolean areWeBetweenSpecialDays() {
    return getSpecialDayPreferences().getBoolean("special_day_active_day", false);
  }

  @Override
  public void saveSpecialDayPreference(boolean active, boolean campaign) {
    // active is read back by areWeBetweenSpecialDays and campaign by
    // isTheSpecialDayCampaignActive; each is applied in its own edit.
    getSpecialDayPreferences().edit().putBoolean("special_day_active_day", active).apply();
    getSpecialDayPreferences().edit().putBoolean("special_day_campaign_active", campaign).apply();
  }

  @Override
  public void setOnTaskDeletedIsRunning() {
    // The flag lives in the default file, so deleteAllPreferences clears it as well.
    saveBooleanValue("onTaskDeleted", true);
  }

  @Override
  public void clearOnTaskDeleted() {
    deleteValue("onTaskDeleted");
  }

  @Override
  public boolean getOnTaskDeleteIsRunning() {
    // False when the flag was never set or was removed by clearOnTaskDeleted.
    return getBooleanValue("onTaskDeleted");
  }

  @Override
  public void clearVisit() {
    getVisitPreferences().edit().clear().apply();
  }

  @Override
  public void saveVisitInformation(String visitInformation) {
    getVisitPreferences().edit().putString("visit_information", visitInformation).apply();
  }

  @Override
  public void saveVisitId(Long visitId) {
    // visitId is unboxed, so it must not be null.
    getVisitPreferences().edit().putLong("visit_id", visitId).apply();
  }

  @Override
  public void saveRetryAlreadyDone() {
    // Sets a one-way flag; no method here resets it.
    getRetryPreferences().edit().putBoolean("retryAlreadyDone", true).apply();
  }

  @Override
  public boolean hasBeenAlreadyARetry() {
    return getRetryPreferences().getBoolean("retryAlreadyDone", false);
  }

  @Override
  public boolean hasMembershipExpiredMessageAlreadyShown() {
    // Reads and marks in one step: the first call returns false and records the message as shown,
    // and later calls return true until clearMembershipExpiredMessage sets it back to false. Every
    // call therefore counts as a showing.
    boolean hasBeenAlreadyShown =
        getSharedPreferences().getBoolean("membershipExpirationMessageAlreadyShown", false);
    if (!hasBeenAlreadyShown) {
      getSharedPreferences().edit().putBoolean("membershipExpirationMessageAlreadyShown",
          true).apply();
    }
    return hasBeenAlreadyShown;
  }

  @Override
  public void clearMembershipExpiredMessage() {
    getSharedPreferences().edit().putBoolean("membershipExpirationMessageAlreadyShown",
        false).apply();
  }

  @Override
  public void forceExpiredMembershipMessage() {
    getSharedPreferences().edit().putBoolean("forceMembershipExpirationMessage", true).apply();
  }

  @Override
  public boolean shouldForceExpiredMembershipMessage() {
    // Consumes the flag: after forceExpiredMembershipMessage the next call returns true and resets
    // it, so the call after that returns false.
    boolean should = getSharedPreferences().getBoolean("forceMembershipExpirationMessage", false);
    getSharedPreferences().edit().putBoolean("forceMembershipExpirationMessage", false).apply();
    return should;
  }

  /**
   * Holds the key/value pairs written by updateLocalizablesCache.
   */
  private SharedPreferences getLocalizablesPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.localizables",
        Context.MODE_PRIVATE);
  }

  private SharedPreferences getSpecialDayPreferences() {
    return context.getSharedPreferences("com.caltarix.app.android.lib.special_day",
        Context.MODE_PRIVATE);
  }

  @Override public String getCookieUris() {
    // Returns null when no URI list was saved; the list is one opaque string that callers encode.
    return getCookiePreferences().getString("cookieUris", null);
  }

  @Override public void saveCookieUris(String cookieUris) {
    getCookiePreferences().edit().putString("cookieUris", cookieUris).apply();
  }

  @Override public void removeCookieUris() {
    getCookiePreferences().edit().remove("cookieUris").apply();
  }

  @Override public String getCookies(String uri) {
    // Keys are "cookie_" followed by the URI text. save and remove build them from a URI's
    // toString, so the string passed here must match that form exactly to find the entry.
    return getCookiePreferences().getString("cookie_" + uri, null);
  }

  @Override public void saveCookies(URI uri, String cookie) {
    getCookiePreferences().edit().putString("cookie_" + uri, cookie).apply();
  }

  @Override public void removeCookies(URI uri) {
    getCookiePreferences().edit().remove("cookie_" + uri).apply();
  }

  @Override public String getBookingFlowCache(String key) {
    // The key is chosen by the caller; returns null when nothing is cached or after
    // clearBookingFlowCache.
    return getBookingFlowCache().getString(key, null);
  }

  @Override public void saveBookingFlowCache(String key, String json) {
    getBookingFlowCache().edit().putString(key, json).apply();
  }

  @Override public void clearBookingFlowCache(String key) {
    getBookingFlowCache().edit().remove(key).apply();
  }

  @Override public String getUniqueId() {
    // Returns an empty string until setUniqueId stores a value.
    return getSharedPreferences().getString("msl_request_uuid", "");
  }

  @Override public void setUniqueId(String uniqueId) {
    getSharedPreferences().edit().putString("msl_request_uuid", uniqueId).apply();
  }

  @Override public String getVisitInformation() {
    return getVisitPreferences().getString("visit_information", "");
  }

  @Override public Long getVisitId() {
    // Returns 0 when no visit id was saved.
    return getVisitPreferences().getLong("visit_id", 0L);
  }

  @Override public Map<String, Integer> getAllTestAssignments() {
    // Returns production assignments only; debug overrides are not merged in.
    return (Map<String, Integer>) getABTestPreferences().getAll();
  }

  @Override public void remove(String key) {
    // Same effect as deleteValue.
    getSharedPreferences().edit().remove(key).apply();
  }

  @Override public String getValueFromCustomPreference(String preferenceName, String key) {
    // Returns null when the named file has no entry for the key.
    return getCustomSharedPreferences(preferenceName).getString(key, null);
  }

  @Override public void saveValueOnCustomPreference(String preferenceName, String key, String value) {
    getCustomSharedPreferences(preferenceName).edit().putString(key, value).apply();
  }

  @Override public void setBoardingPassLastUpdate(Long timeStamp) {
    // Overwrites the single timestamp; timeStamp is unboxed, so it must not be null.
    SharedPreferences.Editor editor = getLastUpDatePreferences().edit();
    editor.putLong("lastUpdateDate", timeStamp);
    editor.apply();
  }

  @Override public Long getBoardingPassLastUpdate() {
    // Returns 0 until a timestamp is stored.
    return getLastUpDatePreferences().getLong("lastUpdateDate", 0L);
  }

  @Override public void saveCreditCard(String creditCardKey, String creditCardJsonCard) {
    // Saving under an existing key replaces that card's JSON.
    getCreditCardsPreferences().edit().putString(creditCardKey, creditCardJsonCard).apply();
  }

  @Override public Map<String, String> getAllCreditCards() {
    return (Map<String, String>) getCreditCardsPreferences().getAll();
  }

  @Override public void clearCreditCards() {
    getCreditCardsPreferences().edit().clear().apply();
  }

  @Override public void clearPrimeTabBadgeData() {
    // Removes the three prime promo and onboarding flags in one edit, so they disappear together.
    SharedPreferences.Editor editor = getSharedPreferences().edit();
    editor.remove("primeHotelsPromoCardShown");
    editor.remove("primeCustomerServicePromoCardShown");
    editor.remove("primeAllUsersOnBoardingShown");
    editor.apply();
  }

  @Override public void saveLegacyVouchersList(String vouchers) {
    SharedPreferences.Editor editor = getVoucherListPreferences().edit();
    editor.putString("voucherList", vouchers);
    editor.apply();
  }

  @Override public String getLegacyVouchersList() {
    // Returns an empty string when no legacy list was saved.
    return getVoucherListPreferences().getString("voucherList", "");
  }

  @Override public void saveVouchersList(String vouchers) {
    SharedPreferences.Editor editor = getVoucherListPreferences().edit();
    // Same file as the legacy list but a separate key, so neither overwrites the other.
    editor.putString("nativeVoucherList", vouchers);
    editor.apply();
  }

  @Override public String getVouchersList() {
    return getVoucherListPreferences().getString("nativeVoucherList", "");
  }

  @Override public void setPrimeHotelsVouchersAlreadySeen(boolean alreadySeen) {
    getSharedPreferences().edit().putBoolean("prime_hotel_voucher_shown", alreadySeen).apply();
  }

  @Override public boolean hasPrimeHotelsVouchersAlreadySeen() {
    // Returns false until the flag is set.
    return getSharedPreferences().getBoolean("prime_hotel_voucher_shown", false);
  }

  @Override
  public Map<String, ?> getStoredCovidCredentials() {
    // Returns every stored certificate keyed by id; the values are the JSON strings given to
    // storeCovidCredentials.
    return getTravelPassPreferences().getAll();
  }

  @Override
  public void storeCovidCredentials(String id, String jsonCertificate) {
    // Storing under an existing id replaces that certificate.
    getTravelPassPreferences().edit().putString(id, jsonCertificate).apply();
  }

  @Override
  public void deleteCertificateById(String id) {
    getTravelPassPreferences().edit().remove(id).apply();
  }

  @Override
  public int getPartitionDebug() {
    // Returns 0 when no partition was saved.
    return getSharedPreferences().getInt("partition", 0);
  }

  @Override
  public void savePartitionDebug(int position) {
    getSharedPreferences().edit().putInt("partition", position).apply();
  }
}
