/*
 * Supplies the insurance widget's display strings: a title chosen by type, per-passenger and
 * option titles, select states, and per-option lists of included and not-included items.
 */
package com.caltarix.presentation.bookingflow.insurance.cms;

import java.util.List;

public interface InsuranceWidgetV2CmsProvider {
  String getWidgeTitle(String type);

  String getPerPassenger();

  String getAcTitle();

  String getCTitle();

  String getUncoveredTitle();

  String getSelect();

  String getSelected();

  List<String> getInsuranceWidgetV2NoneIncluded();

  List<String> getInsuranceWidgetV2NoneNotIncluded();

  List<String> getInsuranceWidgetV2AcIncluded();

  List<String> getInsuranceWidgetV2CIncluded();

  List<String> getInsuranceWidgetV2CNotIncluded();

  List<String> getInsuranceWidgetV2AcNotIncluded();
}
