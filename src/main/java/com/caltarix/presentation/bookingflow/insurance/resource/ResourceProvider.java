/*
 * Declares getters that each return an int icon identifier for the insurance screens, leaving the
 * choice of resource behind each one to the implementation.
 */
package com.caltarix.presentation.bookingflow.insurance.resource;

public interface ResourceProvider {
  int getTravelInsuranceIcon();

  int getPropensityInsurancesIcon();

  int getUncoveredIconV2();

  int getCancelationInsuranceIconV2();

  int getFlexibleDatesIcon();

  int getCancellationForMedicalReasonsIcon();

  int getNotSelectedIcon();

  int getCancelationGuaranteeIcon();

  int getFlexibleDatesIconV2();

  int getAsistanceCancelationInsuranceIconV2();

  int getCancellationAnyReasonIcon();
}
