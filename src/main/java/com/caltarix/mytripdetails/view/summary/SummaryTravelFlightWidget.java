/*
 * A single departure or arrival row in the trip summary. setData chooses ARRIVE or DEPARTURE from
 * the data and draws the trip line. Only when the data resolves a booking location does it go on
 * to set the flight status, title, subtitle and details panel. The title is the time followed by
 * the long date; on a delay it shows the scheduled time struck through, then the new time in bold
 * and the delayed colour. All times and dates are formatted in GMT through the inherited
 * dateHelper, with patterns taken from localizables.
 */
package com.caltarix.mytripdetails.view.summary;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.model.FlightStat;
import com.caltarix.mytripdetails.model.MytripsDetailsExtensionsKt;
import com.caltarix.mytripdetails.model.SummaryTravelFlightData;
import com.caltarix.mytripdetails.model.TypeOfSegment;
import com.caltarix.mytripdetails.view.BaseSummaryTravelWidget;

import java.util.Date;

public class SummaryTravelFlightWidget extends BaseSummaryTravelWidget {

  /**
   * Milliseconds per minute, used to turn the delay in minutes into a time offset.
   */
  public static final int MINUTES_IN_MILLIS = 60000;
  /**
   * Two spaces separate the parts of the title.
   */
  private static final String D_SPACE = "  ";
  /**
   * The last data passed to setData; the title and subtitle builders read from it.
   */
  private SummaryTravelFlightData summaryData;

  public SummaryTravelFlightWidget(Context context) {
    super(context);
  }

  public SummaryTravelFlightWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setData(SummaryTravelFlightData data) {
    this.summaryData = data;
    flightSegment =
        summaryData.isArrival() ? TypeOfSegment.ARRIVE : TypeOfSegment.DEPARTURE;
    // The segment type is handed to the line before setFlightStat runs, because the circle's tint
    // depends on the type the line has recorded.
    line.setTypeOfSegment(flightSegment);
    // Without a booking location the row keeps its previous status, title, subtitle and details
    // panel.
    if (MytripsDetailsExtensionsKt.getLocationBooking(summaryData) != null) {
      setFlightStat();
      generateAndSetTitle();
      generateAndSetSubtitle();
      generateExtraInormation();
    }
  }

  private void setFlightStat() {
    // A null status leaves flightStatus as it was, which is UNKNOWN on a new widget.
    if (summaryData.getStatus() != null) {
      flightStatus = FlightStat.fromString(summaryData.getStatus());
      line.setFlightStats(flightStatus);
    }
  }

  private void generateExtraInormation() {
    // Departures show the details panel and its spacer. Arrivals hide the panel but leave the
    // spacer's visibility unchanged.
    if (!summaryData.isArrival()) {
      extraInfo.setVisibility(VISIBLE);
      extraInfoSpacer.setVisibility(VISIBLE);
      extraInfo.setData(summaryData);
    } else {
      extraInfo.setVisibility(GONE);
    }
  }

  private void generateAndSetTitle() {
    Spannable timeString;
    Integer delay = summaryData.getDelay();
    // The delayed title is used only when the delay is non-zero and the status parses to DELAYED;
    // a non-zero delay on any other status gives the plain title.
    if (delay != 0 && FlightStat.fromString(summaryData.getStatus()) == FlightStat.DELAYED) {
      timeString = createTimeStringWithDelay(delay);
      title.setText(timeString);
    } else {
      timeString = createTimeStringWithoutDelay();
      title.setText(timeString);
    }
  }

  @NonNull private Spannable createTimeStringWithDelay(Integer minutes) {
    long originDate = summaryData.getDateFlight().getTime();
    // The new time is the scheduled time plus the delay in milliseconds. For example, a 45-minute
    // delay adds 45 × 60000 = 2,700,000 ms, turning 10:00 into 10:45.
    Date dateTime = new Date(summaryData.getDateFlight().getTime() + (minutes * MINUTES_IN_MILLIS));
    String time = createTimeString(originDate);
    String date = createDateString(originDate);
    String delayedTime = createTimeString(dateTime.getTime());
    // The date is taken from the scheduled time, not the delayed one, so a delay past midnight
    // still shows the original day.
    final String totalText = time + D_SPACE + delayedTime + D_SPACE + date;
    return createDelayedTitle(time, delayedTime, totalText);
  }

  @NonNull private Spannable createTimeStringWithoutDelay() {
    long originDate = summaryData.getDateFlight().getTime();
    String time = createTimeString(originDate);
    String date = createDateString(originDate);
    final String totalText = time + D_SPACE + date;
    return createNormalStringTitle(time, totalText);
  }

  @NonNull private String createTimeString(long dateMillis) {
    final String timePattern = getLocalizables().getString("templates_time1");
    return dateHelper.millisecondsToDateGMT(dateMillis, timePattern);
  }

  @NonNull private String createDateString(long dateMillis) {
    final String datePattern = getLocalizables().getString("templates_datelong6");
    return dateHelper.millisecondsToDateGMT(dateMillis, datePattern);
  }

  @NonNull
  private Spannable createNormalStringTitle(String time, String totalText) {
    final Spannable timeSpannableString = new SpannableString(totalText);
    timeSpannableString.setSpan(new StyleSpan(Typeface.BOLD),
        totalText.indexOf(time),
        totalText.indexOf(time) + time.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return timeSpannableString;
  }

  @NonNull
  private Spannable createDelayedTitle(String time, String delayedTime, String totalText) {
    final SpannableString timeSpannableString = new SpannableString(totalText);
    createStrikePartOfTitle(time, totalText, timeSpannableString);
    createNewTimePartOfTitle(delayedTime, totalText, timeSpannableString);
    return timeSpannableString;
  }

  /**
   * Spans are placed at the first occurrence of each string in the full text, found with indexOf.
   */
  private void createNewTimePartOfTitle(String delayedTime, String totalText,
      Spannable timeSpannableString) {
    timeSpannableString.setSpan(new StyleSpan(Typeface.BOLD), totalText.indexOf(delayedTime),
        totalText.indexOf(delayedTime) + delayedTime.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The value from getFlightStatColor is used here as a colour resource id and resolved through
    // ResourcesCompat.
    final int delayedColor = ResourcesCompat.getColor(getResources(),
        FlightStat.DELAYED.getFlightStatColor(getContext()), null);
    timeSpannableString.setSpan(new ForegroundColorSpan(delayedColor),
        totalText.indexOf(delayedTime),
        totalText.indexOf(delayedTime) + delayedTime.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  private void createStrikePartOfTitle(String time, String totalText,
      Spannable timeSpannableString) {
    // The scheduled time is greyed with neutral_50 and struck through.
    timeSpannableString.setSpan(new ForegroundColorSpan(
            ResourcesCompat.getColor(getResources(), R.color.neutral_50, null)),
        totalText.indexOf(time),
        totalText.indexOf(time) + time.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    timeSpannableString.setSpan(new StrikethroughSpan(), totalText.indexOf(time),
        totalText.indexOf(time) + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  private void generateAndSetSubtitle() {
    // This repeats the location check from setData, so the subtitle is set only when a booking
    // location exists.
    if (MytripsDetailsExtensionsKt.getLocationBooking(summaryData) != null) {
      StringBuilder subtitleStringBuilder = new StringBuilder(
          MytripsDetailsExtensionsKt.getLocationBooking(summaryData).getName());
      // For example, name Central, code CTY, city Town and terminal 2 give "Central (CTY), Town -
      // " followed by the cards_terminal text, a space and 2.
      if (!TextUtils.isEmpty(
          MytripsDetailsExtensionsKt.getLocationBooking(summaryData).getCityIataCode())) {
        subtitleStringBuilder.append(" (");
        subtitleStringBuilder.append(
            MytripsDetailsExtensionsKt.getLocationBooking(summaryData).getCityIataCode());
        subtitleStringBuilder.append("), ");
      }
      subtitleStringBuilder.append(
          MytripsDetailsExtensionsKt.getLocationBooking(summaryData).getCityName());
      if (!TextUtils.isEmpty(MytripsDetailsExtensionsKt.getTerminal(summaryData))) {
        subtitleStringBuilder.append(" - ");
        subtitleStringBuilder.append(getLocalizables().getString("cards_terminal"));
        subtitleStringBuilder.append(" ");
        subtitleStringBuilder.append(MytripsDetailsExtensionsKt.getTerminal(summaryData));
      }
      subtitle.setText(subtitleStringBuilder.toString());
    }
  }
}
