package com.caltarix.domain.core.preferences;

import com.caltarix.domain.core.abtest.ABAlias;
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Key-value storage of the app's preferences: plain values, AB test assignments, localizables,
 * visit, cookies and other cached data.
 */
public interface PreferencesControllerInterface {

  void saveStringValue(String key, String value);

  void saveLongValue(String key, long value);

  void saveIntValue(String key, int value);

  void saveFloatValue(String key, float value);

  void saveBooleanValue(String key, boolean value);

  String getStringValue(String key);

  String getStringValue(String key, String defValue);

  Long getLongValue(String key);

  Long getLongValue(String key, Long defValue);

  int getIntValue(String key);

  int getIntValue(String key, int defValue);

  float getFloatValue(String key);

  float getFloatValue(String key, float defValue);

  boolean getBooleanValue(String key);

  boolean getBooleanValue(String key, boolean defValue);

  void deleteAllPreferences();

  void deleteValue(String key);

  void clearHistorySearch();

  boolean containsValue(String key);

  void saveTestAssignment(String alias, int value);

  void saveTestAssignmentDebug(String alias, int value);

  int getTestAssignment(ABAlias alias);

  int getTestAssignmentDebug(ABAlias alias);

  boolean isTestAssignmentModifiedInDebug(ABAlias alias);

  void clearTestAssignments();

  void clearTestAssignmentsDebug();

  void clearDimensions();

  void saveDimensions(String dimension, int value);

  Map<String, Integer> getDimensions();

  void clearLocalizablesCache();

  String getLocalizableByKey(String key);

  Map<String, String> getCachedLocalizables();

  void updateLocalizablesCache(List<CaltarixLocalizable> localizablesList);

  boolean isTheSpecialDayCampaignActive();

  boolean areWeBetweenSpecialDays();

  void saveSpecialDayPreference(boolean active, boolean campaign);

  void setOnTaskDeletedIsRunning();

  void clearOnTaskDeleted();

  boolean getOnTaskDeleteIsRunning();

  void clearVisit();

  void saveVisitInformation(String visitInformation);

  void saveVisitId(Long visitId);

  void saveRetryAlreadyDone();

  boolean hasBeenAlreadyARetry();

  boolean hasMembershipExpiredMessageAlreadyShown();

  void clearMembershipExpiredMessage();

  void forceExpiredMembershipMessage();

  boolean shouldForceExpiredMembershipMessage();

  String getCookieUris();

  void saveCookieUris(String cookieUris);

  void removeCookieUris();

  String getCookies(String uri);

  void saveCookies(URI uri, String cookie);

  void removeCookies(URI uri);

  String getBookingFlowCache(String key);

  void saveBookingFlowCache(String key, String json);

  void clearBookingFlowCache(String key);

  String getUniqueId();

  void setUniqueId(String uniqueId);

  String getVisitInformation();

  Long getVisitId();

  Map<String, Integer> getAllTestAssignments();

  void remove(String key);

  String getValueFromCustomPreference(String preferenceName, String key);

  void saveValueOnCustomPreference(String preferenceName, String key, String value);

  void setBoardingPassLastUpdate(Long timeStamp);

  Long getBoardingPassLastUpdate();

  void saveCreditCard(String creditCardKey, String creditCardJsonCard);

  Map<String, String> getAllCreditCards();

  void clearCreditCards();

  void clearPrimeTabBadgeData();

  void saveLegacyVouchersList(String vouchers);

  String getLegacyVouchersList();

  void saveVouchersList(String vouchers);

  String getVouchersList();

  void setPrimeHotelsVouchersAlreadySeen(boolean alreadySeen);

  boolean hasPrimeHotelsVouchersAlreadySeen();

  Map<String, ?> getStoredCovidCredentials();

  void storeCovidCredentials(String id, String jsonCertificate);

  void deleteCertificateById(String id);

  int getPartitionDebug();

  void savePartitionDebug(int position);
}
