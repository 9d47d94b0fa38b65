/*
 * Main tracking contract: funnel steps, from search results through summary and payment to
 * successful payment, each take the same passenger counts, trip lists, cabin class and domestic
 * flag. Login, register and password pages report which sign-in options and password controls are
 * on screen. Generic methods send analytics events, screens, e-commerce hits and view-item events,
 * while start and stop calls bracket Firebase loading traces. Only setUserProperty and
 * obtainAnalyticsClientId go beyond void fire-and-forget calls.
 */
package com.caltarix.domain.common.tracking;

import com.caltarix.domain.common.tracking.entity.UserProperty;
import com.caltarix.domain.common.tracking.entity.UserPropertyParam;
import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTrackerParam;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction;
import com.caltarix.domain.entities.tracking.AnalyticsHit;
import com.caltarix.domain.entities.tracking.Transaction;
import com.caltarix.domain.entities.tracking.ViewItemTransaction;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public interface TrackerController {

  void trackAppLaunched();

  /**
   * Funnel calls share this parameter shape: counts of adults, children and infants, lists of
   * departure dates, destinations and airlines, then cabin class and a domestic flag.
   */
  void trackPaymentReached(
      String transactionId,
      int adults,
      int children,
      int infants,
      List<String> departureDates,
      List<String> destinations,
      List<String> airlines,
      CabinClass cabinClass,
      boolean isDomestic
  );

  void trackSummaryReached(
      String transactionId,
      int adults,
      int children,
      int infants,
      List<String> departureDates,
      List<String> destinations,
      List<String> airlines,
      CabinClass cabinClass,
      boolean isDomestic
  );

  /**
   * Adds the discounted cart total and its Currency to the shared funnel parameters.
   */
  void trackPaymentSuccessful(
      String transactionId,
      int adults,
      int children,
      int infants,
      List<String> departureDates,
      List<String> destinations,
      List<String> airlines,
      CabinClass cabinClass,
      boolean isDomestic,
      BigDecimal shoppingCartDiscountPrice,
      Currency shoppingCartCurrency
  );

  /**
   * Adds the search duration as a float and the sort criteria applied to the results.
   */
  void trackSearchResultsReached(
      String transactionId,
      int adults,
      int children,
      int infants,
      List<String> departureDates,
      List<String> destinations,
      List<String> airlines,
      CabinClass cabinClass,
      boolean isDomestic,
      float duration,
      String sortCriteria
  );

  void trackCheckout(CheckOutTrackerParam checkOutTrackerParam);

  void trackSignUp();

  <ParamType extends UserPropertyParam> void setUserProperty(UserProperty<ParamType> userProperty);

  /**
   * A/B tests to show and tests already viewed arrive as single strings, not lists.
   */
  void trackJoinUsButtons(
      String site,
      boolean facebookReferralIdExists,
      boolean isLogged,
      String userId,
      String abTestsToShow,
      String abTestsViewed
  );

  void trackHotels();

  void trackCars();

  /**
   * Flags which sign-in buttons and password controls are visible; the login page adds the
   * forgotten-password link.
   */
  void trackRegisterPage(
      String site,
      String locale,
      String userId,
      String campaignName,
      boolean facebookLogin,
      boolean googleLogin,
      boolean appleLogin,
      boolean emailLogin,
      boolean passwordVisible
  );

  void trackLoginPage(
      String site,
      String locale,
      String userId,
      String campaignName,
      boolean facebookLogin,
      boolean googleLogin,
      boolean appleLogin,
      boolean emailLogin,
      boolean passwordVisible,
      boolean forgottenPasswordLink
  );

  /**
   * Same shape as trackLoginPage but without campaignName.
   */
  void trackLoginRequestPassPage(
      String site,
      String locale,
      String userId,
      boolean facebookLogin,
      boolean googleLogin,
      boolean appleLogin,
      boolean emailLogin,
      boolean passwordVisible,
      boolean forgottenPasswordLink
  );

  void trackEcommerceHit(Transaction transaction);

  void trackAddPaymentInfo(AddPaymentInfoTransaction addPaymentInfoTransaction);

  void trackAnalyticsHit(AnalyticsHit analyticsHit);

  /**
   * The three overloads differ only in the value, which is none, a String or a Long; a bare null
   * literal as the value won't compile without a cast, because it fits both String and Long.
   */
  void trackAnalyticsEvent(String category, String action, String label);

  void trackAnalyticsEvent(String category, String action, String label, String value);
  
  void trackAnalyticsEvent(String category, String action, String label, Long value);

  /**
   * Nights is an int count, and the cabin class is passed as a string rather than a CabinClass.
   */
  void trackAnalyticsSearchResultsScreen(String origin, String destination, int nights, String cabinClass);

  void trackAnalyticsScreen(String screen);

  void trackViewItemEvent(ViewItemTransaction viewItemTransaction);

  void putArgumentInFirebaseTrace(String phone);

  void startFirebaseFlowLoadingTrace(String traceName);

  /**
   * Variant of the start call that also attaches the travel type to the trace.
   */
  void startFirebaseFlowLoadingTraceWithParameters(String traceName, String travelType);

  /**
   * Takes no trace name, so a caller cannot choose which started trace to stop.
   */
  void stopFirebaseFlowLoadingTrace();

  void trackFacebookEvent(String eventName);

  void setMarket(String country, String language);

  void trackForterAction(String eventName, String deviceId);

  /**
   * The deep-link setup receives the URL scheme plus an app id and a package name.
   */
  void setUpDeepLinkConfiguration(
      String consumerUrlScheme,
      String konotorAppId,
      String konotorAppPackageName
  );

  /**
   * Only this member and setUserProperty do more than fire a void call: this one returns the
   * client id string.
   */
  String obtainAnalyticsClientId();

  void initTracker();
}
