/*
 * Declares the analytics calls for the insurance screen: back, info, declining, continuing, the
 * propensity pop-up and its two choices, a selected insurance, and stopping a Firebase loading
 * trace.
 */
package com.caltarix.presentation.bookingflow.insurance.tracker;

import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel;

public interface InsuranceV2Tracker {
  void trackBackPressed();

  void trackInfoPressed();

  void trackDeclineInsurance();

  void trackContinueToPayment();

  void trackPropensityPopUpIsShown();

  void trackContinuePropensity();

  void trackStayPropensity();

  void trackInsuranceSelected(InsuranceWidgetV2UiModel insuranceWidget);

  void stopFirebaseFlowLoadingTrace();
}
