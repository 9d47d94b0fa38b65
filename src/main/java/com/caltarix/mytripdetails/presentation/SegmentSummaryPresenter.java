/*
 * Renders one flight segment of a trip into a passive View. init pushes the following from a
 * MyTripsSegmentUiModel: codes, formatted dates, duration, stop summary, carrier logo,
 * cancellation, day shift and delayed times. It then masks the card if its arrival has already
 * passed. Every date is formatted by looking up a template string by key through the localizables
 * interactor and handing it, with the epoch millis, to the date helper's GMT formatter. Numeric
 * strings use the market's current locale. The presenter holds only its injected collaborators and
 * the inherited mView, so one init call per segment is the only call order the code needs.
 */
package com.caltarix.mytripdetails.presentation;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.presentation.common.BaseCustomComponentInterface;
import com.caltarix.presenter.BaseCustomComponentPresenter;

import java.util.Date;
import java.util.List;

public class SegmentSummaryPresenter extends BaseCustomComponentPresenter<SegmentSummaryPresenter.View> {

  /**
   * Resolves text keys into strings, including the TEMPLATE_ keys whose looked-up values are date
   * patterns.
   */
  private final GetLocalizablesInterface getLocalizablesInteractor;
  /**
   * Supplies the current locale that String.format uses for stop counts and day shifts.
   */
  private final Market market;
  private final DurationFormatter durationFormatter;
  /**
   * Supplies the current time, day differences and GMT date formatting.
   */
  private final DateHelperInterface dateHelperInterface;

  public static final String MY_TRIPS_DETAILS_TRIP_DURATION = "mytrips_details_tripduration";
  public static final String MY_TRIPS_FLIGHT_CARD_SCALES = "mytrips_flight_card_scales";
  public static final String MY_TRIPS_FLIGHT_CARD_DIRECT = "mytrips_flight_card_direct";
  /**
   * These are keys: their looked-up values, not the constants themselves, are the patterns passed
   * to millisecondsToDateGMT.
   */
  public static final String TEMPLATE_DATELONG6 = "templates_datelong6";
  public static final String TEMPLATE_TIME1 = "templates_time1";
  /**
   * Label, a space, then the formatted duration.
   */
  private static final String FORMAT_DURATION = "%s %s";
  /**
   * The plus flag forces a sign, so a shift of 1 day is shown as "+1".
   */
  private static final String FORMAT_DEVIATION_DAYS = "%+d";
  /**
   * Count, localized label, then the parenthesized list; for example 2, label and "(MAD, LHR)"
   * give "2 label (MAD, LHR)".
   */
  private static final String FORMAT_STOPS = "%d %s %s";

  public SegmentSummaryPresenter(View view, GetLocalizablesInterface getLocalizablesInteractor,
                                 DateHelperInterface dateHelperInterface, DurationFormatter durationFormatter, Market market) {
    // The base presenter keeps the view, and the methods below reach it as mView.
    super(view);
    this.getLocalizablesInteractor = getLocalizablesInteractor;
    this.dateHelperInterface = dateHelperInterface;
    this.durationFormatter = durationFormatter;
    this.market = market;
  }

  /**
   * Content is shown first and the white mask is applied afterwards, on top of it.
   */
  public void init(MyTripsSegmentUiModel segmentUiModel) {
    showSegment(segmentUiModel);
    if (isPastSegment(segmentUiModel)) {
      mView.showWhiteMask();
    }
  }

  /**
   * True only when the segment is not forced upcoming, its trip is not already past, and the
   * scheduled (not updated) arrival is earlier than now. For example, an arrival at 1000 ms with
   * now at 2000 ms masks the card. Segments of a past trip are never masked here.
   */
  private boolean isPastSegment(MyTripsSegmentUiModel segmentUiModel) {
    return !segmentUiModel.getForceUpcomingSegment() && !segmentUiModel.isPastTrip() && segmentUiModel.getArrivalDate().getTime() < dateHelperInterface.getCurrentSystemMillis();
  }

  private void showSegment(MyTripsSegmentUiModel segmentUiModel) {
    mView.showFlightName(segmentUiModel.getFlightTitle());
    // Arrival shows only a time, while departure below gets both a long date and a time from the
    // same Date.
    mView.showArrivalData(segmentUiModel.getArrivalCode(), formatDate(segmentUiModel.getArrivalDate(), TEMPLATE_TIME1));
    mView.showDepartureData(segmentUiModel.getDepartureCode(), formatDate(segmentUiModel.getDepartureDate(), TEMPLATE_DATELONG6), formatDate(segmentUiModel.getDepartureDate(), TEMPLATE_TIME1));
    mView.showFlightDuration(String.format(FORMAT_DURATION, getLocalizablesInteractor.getString(MY_TRIPS_DETAILS_TRIP_DURATION),
        durationFormatter.format(segmentUiModel.getFlightDuration())));
    showFlightType(segmentUiModel.getLocationCodes());
    // The cancelled marker is suppressed for past trips.
    if (segmentUiModel.getHasSectionCancelled() && !segmentUiModel.isPastTrip()) {
      mView.showSegmentCancelled();
    }
    mView.showAirlineLogo(segmentUiModel.getCarrierCode());
    // Updated times win when present, so the day shift reflects the rescheduled flight.
    Date departureTime = segmentUiModel.getUpdatedDepartureDate() != null ? segmentUiModel.getUpdatedDepartureDate() : segmentUiModel.getDepartureDate();
    Date arrivalTime = segmentUiModel.getUpdatedArrivalDate() != null ? segmentUiModel.getUpdatedArrivalDate() : segmentUiModel.getArrivalDate();
    showDeviationDays(arrivalTime.getTime(), departureTime.getTime());
    // The raw dates are passed on: each side is shown only if its updated date is non-null.
    showDelayedTimes(segmentUiModel.getArrivalDate(), segmentUiModel.getUpdatedArrivalDate(), segmentUiModel.getDepartureDate(), segmentUiModel.getUpdatedDepartureDate());
  }

  /**
   * Each side is handled independently. The view receives the scheduled time first and the updated
   * time second, both in the TEMPLATE_TIME1 format.
   */
  private void showDelayedTimes(Date arrivalDate, Date updatedArrivalDate, Date departureDate, Date updatedDepartureTime) {
    if (updatedDepartureTime != null) {
      String delayedDepartureTime = formatDate(updatedDepartureTime, TEMPLATE_TIME1);
      String departureTime = formatDate(departureDate, TEMPLATE_TIME1);
      mView.showDelayedOriginTime(departureTime, delayedDepartureTime);
    }
    if (updatedArrivalDate != null) {
      String delayedArrivalTime = formatDate(updatedArrivalDate, TEMPLATE_TIME1);
      String arrivalTime = formatDate(arrivalDate, TEMPLATE_TIME1);
      mView.showDelayedArrivalTime(arrivalTime, delayedArrivalTime);
    }
  }

  /**
   * The helper gets departure first and arrival second. Only a positive result reaches the view,
   * so a count of zero or below shows nothing.
   */
  private void showDeviationDays(long originalArrivalMillis, long originalDepartureMillis) {
    int deviationDays = dateHelperInterface.getDifferenceDays(originalDepartureMillis, originalArrivalMillis);
    if (deviationDays > 0) {
      mView.showDeviationDays(String.format(market.getLocaleEntity().getCurrentLocale(), FORMAT_DEVIATION_DAYS, deviationDays));
    }
  }

  /**
   * An empty list gives the direct label alone. Any other size gives FORMAT_STOPS with the list
   * size as the count, so case 1 and default produce the same text; for example ["MAD"] gives "1
   * label (MAD)".
   */
  private void showFlightType(List<String> locationCodes) {
    switch (locationCodes.size()) {
      case 0:
        mView.showFlightType(getLocalizablesInteractor.getString(MY_TRIPS_FLIGHT_CARD_DIRECT));
        break;
      case 1:
        mView.showFlightType(String.format(market.getLocaleEntity().getCurrentLocale(),
            FORMAT_STOPS, 1, getLocalizablesInteractor.getString(MY_TRIPS_FLIGHT_CARD_SCALES), formatStops(locationCodes)));
        break;
      default:
        mView.showFlightType(String.format(market.getLocaleEntity().getCurrentLocale(),
            FORMAT_STOPS, locationCodes.size(), getLocalizablesInteractor.getString(MY_TRIPS_FLIGHT_CARD_SCALES), formatStops(locationCodes)));
        break;
    }
  }

  /**
   * The key is resolved to a pattern first. date must be non-null, or getTime throws
   * NullPointerException.
   */
  private String formatDate(Date date, String templateKey) {
    return dateHelperInterface.millisecondsToDateGMT(date.getTime(), getLocalizablesInteractor.getString(templateKey));
  }

  /**
   * For two codes this builds "(MAD, LHR, ", then cuts the trailing comma and space to get "(MAD,
   * LHR)".
   */
  private String formatStops(List<String> stopLocations) {
    StringBuilder stopsMessage = new StringBuilder();
    stopsMessage.append("(");
    for (String city : stopLocations) {
      stopsMessage.append(city).append(", ");
    }
    // Math.max keeps the length from going negative, which would make setLength throw;
    // showFlightType never passes an empty list.
    stopsMessage.setLength(Math.max(stopsMessage.length() - 2, 0));
    stopsMessage.append(")");
    return stopsMessage.toString();
  }

  /**
   * Receives only ready-to-display strings; all formatting stays in the presenter.
   */
  public interface View extends BaseCustomComponentInterface {

    void showAirlineLogo(String carrierCode);

    void showArrivalData(String arrivalCode, String arrivalHour);

    void showDepartureData(String departureCode, String departureDate, String departureHour);

    void showFlightDuration(String flightDurationText);

    void showFlightName(String flightName);

    void showFlightType(String flightType);

    void showSegmentCancelled();

    void showDeviationDays(String deviationDays);

    void showDelayedOriginTime(String originalDepartureTime, String updatedDepartureTime);

    void showDelayedArrivalTime(String originalArrivalTime, String updatedArrivalTime);

    void showWhiteMask();
  }
}
