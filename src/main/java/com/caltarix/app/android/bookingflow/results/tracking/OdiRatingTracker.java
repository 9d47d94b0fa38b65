/*
 * Builds one analytics label comparing a fare itinerary with a second itinerary and sends it to
 * the tracker under a fixed category and action. Each field is worked out twice, once per
 * itinerary, from the segment groups: trip scenario from the dates, price per passenger, baggage
 * coverage, departure and return day and hour, and seat count. The load variant drops the
 * previous-position field. The date helpers read the first group's and the last group's first
 * section, so every itinerary needs at least one group, each with at least one wrapper and
 * section.
 */
package com.caltarix.app.android.bookingflow.results.tracking;

import com.caltarix.app.android.lib.utils.ResultsPriceCalculator;
import com.caltarix.bookingflow.entity.dc.response.BaggageIncluded;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.SegmentGroup;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.helpers.DateHelperInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.time.DateUtils;

public class OdiRatingTracker {

  private static final String CATEGORY = "flights_results";
  private static final String ACTION = "odi";
  private static final String NON_MULTIPLE_CHOICE = "0";
  private static final String MULTIPLE_CHOICE = "1";
  private static final String NO_INFO = "NA";
  private static final String DEFAULT_TIMEZONE = "GMT";
  /**
   * Rounds to a whole number with no decimals, so a price of 123.6 becomes "124".
   */
  private static final String PRICE_FORMAT = "%.0f";
  private static final String HOUR_FORMAT = "%02d";
  /**
   * The two formats take 19 and 18 arguments respectively, and the argument order in track must
   * match them exactly.
   */
  private static final String TRACKING_LABEL_FORMAT =
      "s_sc:%s_rc:%s_ps:%s_ml:%s-%s_pr:%s-%s_bg:%s-%s_dr:%s-%s_sd:%s-%s_sr:%s-%s_ar:%s-%s_st:%s-%s";
  private static final String TRACKING_LABEL_FORMAT_LOAD =
      "l_sc:%s_rc:%s_ml:%s-%s_pr:%s-%s_bg:%s-%s_dr:%s-%s_sd:%s-%s_sr:%s-%s_ar:%s-%s_st:%s-%s";
  private static final String WEEK_SCENARIO = "1";
  private static final String WEEKEND_SCENARIO = "2";
  private static final String OTHER_SCENARIO = "3";
  private static final int LONG_FLIGHT = 5;
  private static final String NONE_INCLUDE_BAGGAGE = "0";
  private static final String ALL_INCLUDE_BAGGAGE = "2";
  private static final String SOME_INCLUDE_BAGGAGE = "1";
  private static final int MAX_SEATS = 9;
  private static final String LOT_OF_SEATS = "+9";
  private static final int FIRST = 0;

  /**
   * Indexed by Calendar.DAY_OF_WEEK minus 1, so Calendar.SUNDAY (1) reads index 0 and
   * Calendar.SATURDAY (7) reads index 6.
   */
  private static final String[] DAYS_OF_WEEK_AS_STRING =
      new String[] { "D", "L", "M", "X", "J", "V", "S" };

  private final TrackerController tracker;
  private final DateHelperInterface dateHelper;
  private final ResultsPriceCalculator resultsPriceCalculator;

  public OdiRatingTracker(TrackerController tracker, DateHelperInterface dateHelper,
      ResultsPriceCalculator resultsPriceCalculator) {
    this.tracker = tracker;
    this.dateHelper = dateHelper;
    this.resultsPriceCalculator = resultsPriceCalculator;
  }

  /**
   * The scenario and the position are taken from the first itinerary only. Every other field is
   * paired, with the first itinerary's value followed by the compared itinerary's value.
   */
  public void track(FareItinerary fareItinerary, FareItinerary fareItineraryToCompare,
      int actualPosition, int originalPosition, int totalPassengers, boolean isLoad) {
    String scenario = getScenario(fareItinerary);
    String position = getFormattedPosition(actualPosition);
    String multipleChoice = getMultipleItineraryInfo(fareItinerary);
    String multipleChoiceCompare = getMultipleItineraryInfo(fareItineraryToCompare);
    String price = getPrice(fareItinerary, totalPassengers);
    String priceCompare = getPrice(fareItineraryToCompare, totalPassengers);
    String baggageIncluded = getBaggageIncludedInfo(fareItinerary);
    String baggageIncludedCompare = getBaggageIncludedInfo(fareItineraryToCompare);
    // Two field pairs are never computed and always carry NO_INFO.
    String deni = NO_INFO;
    String deniCompare = NO_INFO;
    String departureSchedule = getDepartureSchedule(fareItinerary);
    String departureScheduleCompare = getDepartureSchedule(fareItineraryToCompare);
    String returnSchedule = getReturnSchedule(fareItinerary);
    String returnScheduleCompare = getReturnSchedule(fareItineraryToCompare);
    String arni = NO_INFO;
    String arniCompare = NO_INFO;
    String seatsLeft = getSeatsLeft(fareItinerary);
    String seatsLeftCompare = getSeatsLeft(fareItineraryToCompare);
    String label;
    if (isLoad) {
      label = String.format(TRACKING_LABEL_FORMAT_LOAD, scenario, position, multipleChoice,
          multipleChoiceCompare, price, priceCompare, baggageIncluded, baggageIncludedCompare, deni,
          deniCompare, departureSchedule, departureScheduleCompare, returnSchedule,
          returnScheduleCompare, arni, arniCompare, seatsLeft, seatsLeftCompare);
    } else {
      // This value only appears in the non-load label. See getOriginalPositionToCompare for how it
      // is derived.
      String previousPosition =
          String.valueOf(getOriginalPositionToCompare(originalPosition, actualPosition));
      label = String.format(TRACKING_LABEL_FORMAT, scenario, position, previousPosition,
          multipleChoice, multipleChoiceCompare, price, priceCompare, baggageIncluded,
          baggageIncludedCompare, deni, deniCompare, departureSchedule, departureScheduleCompare,
          returnSchedule, returnScheduleCompare, arni, arniCompare, seatsLeft, seatsLeftCompare);
    }
    tracker.trackAnalyticsEvent(CATEGORY, ACTION, label);
  }

  /**
   * Adds up the seats of every segment across all groups. Example: 4 + 7 = 11 is above MAX_SEATS,
   * so the result is "+9". An itinerary with no segments gives "0".
   */
  private String getSeatsLeft(FareItinerary fareItinerary) {
    int seatsAvailable = 0;
    for (SegmentGroup segmentGroup : fareItinerary.getSegmentGroups()) {
      for (SegmentWrapper segmentWrapper : segmentGroup.getSegmentWrappers()) {
        Integer seats = segmentWrapper.getSegment().getSeats();
        // A single unknown seat count makes the total meaningless, so the method stops early and
        // returns NO_INFO.
        if (seats == null) {
          return NO_INFO;
        }
        seatsAvailable += seats;
      }
    }
    return seatsAvailable > MAX_SEATS ? LOT_OF_SEATS : String.valueOf(seatsAvailable);
  }

  private String getBaggageIncludedInfo(FareItinerary fareItinerary) {
    int numSegmentsGroups = fareItinerary.getSegmentGroups().size();
    int includedCounter = 0;
    for (SegmentGroup segmentGroup : fareItinerary.getSegmentGroups()) {
      if (segmentGroup.getBaggageIncluded() == BaggageIncluded.INCLUDED) {
        includedCounter++;
      }
    }
    // With no segment groups, both counts are 0, so an empty itinerary reports
    // ALL_INCLUDE_BAGGAGE.
    if (numSegmentsGroups == includedCounter) {
      return ALL_INCLUDE_BAGGAGE;
    }
    return includedCounter > 0 ? SOME_INCLUDE_BAGGAGE : NONE_INCLUDE_BAGGAGE;
  }

  private String getPrice(FareItinerary fareItinerary, int totalPassengers) {
    return String.format(PRICE_FORMAT,
        resultsPriceCalculator.calculatePricePerPassenger(fareItinerary, totalPassengers));
  }

  private String getFormattedPosition(int position) {
    return String.valueOf(position);
  }

  /**
   * The checks run in order. A gap of 5 or more days is WEEK_SCENARIO, whatever the weekdays are.
   * A shorter nonzero gap that leaves on Friday or Saturday and returns on Sunday or Monday is
   * WEEKEND_SCENARIO. Everything else is OTHER_SCENARIO. With a single segment group, both
   * timestamps come from the same section.
   */
  private String getScenario(FareItinerary fareItinerary) {
    long departureDate = getDepartureDate(fareItinerary);
    long returnDate = getReturnDate(fareItinerary);
    long daysBetweenDates = dateHelper.daysBetween(departureDate, returnDate);
    if (isALongFlight(daysBetweenDates)) {
      return WEEK_SCENARIO;
    } else if (isNotOneWay(daysBetweenDates) && checkWeekendDates(departureDate, returnDate)) {
      return WEEKEND_SCENARIO;
    } else {
      return OTHER_SCENARIO;
    }
  }

  /**
   * DateUtils.toCalendar reads the weekday in the default time zone, while convertDate reads times
   * in GMT.
   */
  private boolean checkWeekendDates(long departureDate, long returnDate) {
    Date departureDateAsDateObject = new Date(departureDate);
    Date returnDateAsDateObject = new Date(returnDate);
    int dayOfWeekAsIntDeparture =
        DateUtils.toCalendar(departureDateAsDateObject).get(Calendar.DAY_OF_WEEK);
    int dayOfWeekAsIntReturn =
        DateUtils.toCalendar(returnDateAsDateObject).get(Calendar.DAY_OF_WEEK);
    return (dayOfWeekAsIntDeparture == Calendar.FRIDAY
        || dayOfWeekAsIntDeparture == Calendar.SATURDAY) && (dayOfWeekAsIntReturn == Calendar.SUNDAY
        || dayOfWeekAsIntReturn == Calendar.MONDAY);
  }

  private long getDepartureDate(FareItinerary fareItinerary) {
    SegmentGroup firstSementGroup = fareItinerary.getSegmentGroups().get(FIRST);
    SegmentWrapper firstSementWrapper = firstSementGroup.getSegmentWrappers().get(FIRST);
    Section departureSection = firstSementWrapper.getSectionsObjects().get(FIRST);
    return departureSection.getDepartureDate();
  }

  /**
   * The return timestamp is the departure time of the first section in the last segment group, not
   * an arrival time.
   */
  private long getReturnDate(FareItinerary fareItinerary) {
    int numSegmentsGroups = fareItinerary.getSegmentGroups().size();
    SegmentGroup returnSegmentGroup = fareItinerary.getSegmentGroups().get(numSegmentsGroups - 1);
    SegmentWrapper firstReturnSegmentWrapper = returnSegmentGroup.getSegmentWrappers().get(FIRST);
    Section returnSection = firstReturnSegmentWrapper.getSectionsObjects().get(FIRST);
    return returnSection.getDepartureDate();
  }

  private boolean isNotOneWay(long daysBetweenDates) {
    return daysBetweenDates != 0;
  }

  private boolean isALongFlight(long daysBetweenDates) {
    return daysBetweenDates >= LONG_FLIGHT;
  }

  /**
   * Returns "1" as soon as any group offers more than one segment wrapper, and returns "0"
   * otherwise, including when there are no groups.
   */
  private String getMultipleItineraryInfo(FareItinerary fareItinerary) {
    for (SegmentGroup segmentGroup : fareItinerary.getSegmentGroups()) {
      if (segmentGroup.getSegmentWrappers().size() > 1) {
        return MULTIPLE_CHOICE;
      }
    }
    return NON_MULTIPLE_CHOICE;
  }

  private String getDepartureSchedule(FareItinerary fareItinerary) {
    long departureDate = getDepartureDate(fareItinerary);
    return convertDate(new Date(departureDate),
        fareItinerary.getSegmentGroups().get(FIRST).getSegmentWrappers().size());
  }

  private String getReturnSchedule(FareItinerary fareItinerary) {
    long returnDate = getReturnDate(fareItinerary);
    return convertDate(new Date(returnDate),
        fareItinerary.getSegmentGroups().get(fareItinerary.getSegmentGroups().size() - 1)
            .getSegmentWrappers()
            .size());
  }

  /**
   * Appends a two-digit GMT hour only when the group has exactly one segment wrapper, since
   * several options have no single hour. Example: a Tuesday 07:xx departure with one wrapper gives
   * the index-2 entry followed by "07". With three wrappers, the entry is followed by "NA".
   */
  private String convertDate(Date date, int segments) {
    Calendar calendar = getCalendar(date);
    return dayOfWeekAsSpanishString(calendar.get(Calendar.DAY_OF_WEEK)) + (segments == 1 ? String.format(
        HOUR_FORMAT, calendar.get(Calendar.HOUR_OF_DAY)) : NO_INFO);
  }

  private Calendar getCalendar(Date date) {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(DEFAULT_TIMEZONE));
    calendar.setTime(date);
    return calendar;
  }

  private String dayOfWeekAsSpanishString(int weekDayAsIntBase1) {
    return DAYS_OF_WEEK_AS_STRING[weekDayAsIntBase1 - 1];
  }

  /**
   * Example: original 0 with actual 4 gives 4. Original 3 with actual 5 gives 2, because original
   * is at most actual. Original 6 with actual 2 gives 6.
   */
  private int getOriginalPositionToCompare(int originalPosition, int actualPosition) {
    int positionToCompare;
    if (originalPosition == 0) {
      positionToCompare = actualPosition;
    } else if (originalPosition <= actualPosition) {
      positionToCompare = originalPosition - 1;
    } else {
      positionToCompare = originalPosition;
    }
    return positionToCompare;
  }
}
