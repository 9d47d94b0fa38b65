/*
 * Crash-reporting contract: typed setters record a value under a string key, log adds free text,
 * trackNonFatal records a caught Throwable, and crash has no parameters. The constants are the
 * shared key names and labels that callers pass to these methods, so a typo in a literal at a call
 * site would create a separate key.
 */
package com.caltarix.domain.common.tracking;

public interface CrashlyticsController {
  public static final String PASSENGER_COUNTRY_EXCEPTION = "PassengerCountry";
  public static final String TRUST_DEFENDER_CONFIGURATION = "TrustDefenderConfiguration";
  public static final String TRUST_DEFENDER_ID = "TrustDefenderId";
  public static final String TEST_PARTITION = "Partition";
  public static final String TEST_ALIAS = "Alias";
  public static final String TEST_EXCEPTION = "ABTestableDomain";
  /**
   * The two INSERT_CREDITCARD names label a failed card insertion and the saved payment method
   * behind it.
   */
  public static final String INSERT_CREDITCARD_EXCEPTION = "InsertCreditCard";
  public static final String INSERT_CREDITCARD_METHOD = "SavedPaymentmethod";
  /**
   * Label for a step that needs user input; the two keys below carry its HTML code and its URL.
   */
  public static final String USER_INTERACTION_NEEDED = "User Interaction needed";
  public static final String USER_INTERACTION_NEEDED_HTML_CODE = "htmlCode";
  public static final String USER_INTERACTION_NEEDED_URL = "url";
  public static final String TRUST_DEFENDER_STATUS_DESCRIPTION = "TrustDefenderStatus";
  /**
   * The VISIT_USER names group a user id and an HTTP method under one label.
   */
  public static final String VISIT_USER_EXCEPTION = "VisitUser";
  public static final String VISIT_USER_ID = "userId";
  public static final String VISIT_USER_METHOD = "method";
  public static final String DAPI_JSESSION = "JSESSIONID";
  public static final String CYBERSOURCE_MERCHANT_ID = "cyberSourceMerchantId";
  /**
   * Only BINCHECK_EXCEPTION is message text; BINCHECK_CREDIT_CARD is the key for the card type.
   */
  public static final String BINCHECK_EXCEPTION = "Unknown payment method";
  public static final String BINCHECK_CREDIT_CARD = "Credit card type";
  //HTTP Methods
  public static final String POST_METHOD = "POST";
  public static final String PUT_METHOD = "PUT";
  /**
   * Named under VISIT_USER, so it pairs with VISIT_USER_METHOD as the value for a delete call.
   */
  public static final String VISIT_USER_METHOD_DELETE = "DELETE";

  void setInt(String key, int value);

  void setFloat(String key, float value);

  void setBool(String key, boolean value);

  void setDouble(String key, double value);

  void setLong(String key, long value);

  void setString(String key, String value);

  void crash();

  void trackNonFatal(Throwable throwable);

  void log(String string);
}
