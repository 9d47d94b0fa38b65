/*
 * Names one leg of a multi-leg trip by joining the localized common_leg text and a leg number with
 * a space. The leg number is one-based, while the stored segmentIndex is zero-based.
 */
package com.caltarix.presentation.mytrips.triptype;

import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.model.BookingSegmentType;

import java.util.Locale;

public class MultitripSegmentType implements BookingSegmentType {

  public static final String FORMAT_FLIGHT_TYPE = "%s %d";
  private int segmentIndex;
  private String locale;
  private GetLocalizablesInteractor getLocalizablesInteractor;

  public MultitripSegmentType(GetLocalizablesInteractor getLocalizablesInteractor, String locale, int segmentIndex) {
    this.segmentIndex = segmentIndex;
    this.getLocalizablesInteractor = getLocalizablesInteractor;
    this.locale = locale;
  }

  @Override
  public String getSegmentName() {
    // The locale string builds the Locale that formats the number. For example, segmentIndex 0
    // with the leg text Leg formats as Leg 1.
    return String.format(new Locale(locale), FORMAT_FLIGHT_TYPE, getLocalizablesInteractor.getString("common_leg"), segmentIndex + 1);
  }

  public int getSegmentIndex() {
    return segmentIndex;

  }
}
