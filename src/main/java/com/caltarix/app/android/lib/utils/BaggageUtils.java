package com.caltarix.app.android.lib.utils;

import android.content.Context;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.dc.response.SegmentTypeIndex;
import com.caltarix.interactors.GetLocalizablesInteractor;

import java.util.IllegalFormatException;
import java.util.List;

/**
 * Texts of the baggage options.
 */
public final class BaggageUtils {

  private BaggageUtils() {
  }

  /**
   * The pieces with their word ("1 bag", "2 bags") followed by the weight allowed per piece, when
   * there is one: maxWeightText is the weight text with a placeholder for the kilos.
   */
  public static String getBaggageOptionText(Context context, int pieces, Integer kilos,
      String maxWeightText) {
    GetLocalizablesInteractor localizables = ((CaltarixApp) context.getApplicationContext())
        .getDependencyInjector().provideLocalizableInteractor();
    String bagsWord = localizables.getString(pieces == 1 ? "travellersviewcontroller_baggageconditions_bag"
        : "travellersviewcontroller_baggageconditions_bags");
    String text = pieces + " " + bagsWord;
    if (kilos != null && kilos > 0) {
      text = text + " " + formatWeight(maxWeightText, kilos);
    }
    return text;
  }

  public static FlightSegment getFlightSegmentByIndex(List<FlightSegment> flightSegments,
      SegmentTypeIndex segmentTypeIndex) {
    return flightSegments.get(segmentTypeIndex.getIndex());
  }

  /**
   * "Departure - Arrival" city names of the segment.
   */
  public static String getSegmentName(Context context, FlightSegment flightSegment) {
    return flightSegment.getDepartureCity().getCityName() + " - " + flightSegment.getArrivalCity().getCityName();
  }

  /**
   * No baggage can be added to the trip: the text points to the call centre's phone.
   */
  public static String getInformationContent(Context context, String phone) {
    return format(localizables(context)
        .getString("travellersviewcontroller_baggageconditions_tripbaggagenotincludednotpurchasable"), phone);
  }

  public static String getLegInformationContent(Context context, String phone) {
    return getInformationContent(context, phone);
  }

  /**
   * The same baggage is included in the price of the whole trip.
   */
  public static String getBaggageIncludedContent(Context context, int pieces, int kilos) {
    GetLocalizablesInteractor localizables = localizables(context);
    return format(localizables.getString("travellersviewcontroller_baggageconditions_tripbaggageincluded"),
        getBaggageOptionText(context, pieces, kilos,
            localizables.getString("travellersviewcontroller_baggageconditions_maxbagweight")));
  }

  public static String getBaggageIncludedText(Context context, int pieces, String includedText, int kilos,
      String maxWeightText) {
    return format(includedText, getBaggageOptionText(context, pieces, kilos, maxWeightText));
  }

  private static GetLocalizablesInteractor localizables(Context context) {
    return ((CaltarixApp) context.getApplicationContext()).getDependencyInjector().provideLocalizableInteractor();
  }

  private static String format(String text, String value) {
    try {
      return String.format(text, value);
    } catch (IllegalFormatException exception) {
      return text;
    }
  }

  private static String formatWeight(String maxWeightText, int kilos) {
    try {
      return String.format(maxWeightText, String.valueOf(kilos));
    } catch (IllegalFormatException exception) {
      return maxWeightText;
    }
  }
}
