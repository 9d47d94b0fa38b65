/*
 * Analytics contract in two kinds: plain setters turn collection on or off and set the visit id
 * and user properties, while every tracking method is a Kotlin suspend function in its Java form.
 * Those take a Continuation as their last parameter and return Object, which holds either the
 * result or the coroutine suspension marker, with the Unit result delivered through the
 * Continuation if the call suspends. Java callers must therefore supply a Continuation themselves.
 */
package com.caltarix.domain.common.tracking;

import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTrackerParam;
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction;
import com.caltarix.domain.entities.tracking.AnalyticsTransaction;
import com.caltarix.domain.entities.tracking.CustomDimension;
import com.caltarix.domain.entities.tracking.ViewItemTransaction;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FirebaseAnalyticsController {

  void setAnalyticsCollectionEnabled(boolean value);

  void updateVisitId(long visitId);

  void setUserProperty(String key, String value);

  /**
   * Takes many properties in one map, where setUserProperty takes a single key and value.
   */
  void setUserProperties(Map<String, String> properties);

  Object trackScreen(String screenName, List<CustomDimension> dimensions, Continuation<? super Unit> continuation);

  /**
   * Carries eventValue as a String here, while trackSearchEvent takes a long value.
   */
  Object trackEvent(String category, String action, String label, String eventValue, List<CustomDimension> customDimensions, Continuation<? super Unit> continuation);

  Object trackEcommerceEvent(AnalyticsTransaction transaction, Continuation<? super Unit> continuation);

  Object trackAddPaymentInfo(AddPaymentInfoTransaction transaction, Continuation<? super Unit> continuation);

  Object trackCheckoutEvent(CheckOutTrackerParam checkOutTrackerParam, Continuation<? super Unit> continuation);

  Object trackViewItemEvent(ViewItemTransaction transaction, Continuation<? super Unit> continuation);

  /**
   * The value argument is a long, so any fraction of an amount must be dropped or scaled before
   * the call.
   */
  Object trackSearchEvent(String searchTerm, String currency, long value, String transactionID, Continuation<? super Unit> continuation);
}
