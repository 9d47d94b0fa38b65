/*
 * Renders one flight segment as a selectable row showing departure and arrival times and airport
 * codes, duration, stop count, operating carrier, layover, seats left and baggage allowance.
 * initComponent binds the child views and pulls configuration, fonts and the date helper.
 * initOneCMSText loads the localized strings. Both must run before any setter writes to a view.
 * Callers push data through the SegmentViewInterface setters. A tap toggles the checked state,
 * mirrors it onto the wrapped segment's selected flag, swaps the radio image and reports to the
 * ISegmentWidget listener. Being last in the form hides the separator and adds a custom drawable
 * state.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.interfaces.ISegmentWidget;
import com.caltarix.app.android.view.BaseCustomView;
import com.caltarix.bookingflow.entity.dc.response.BaggageIncluded;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.ui.utils.HtmlUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class SegmentView extends BaseCustomView implements SegmentViewInterface, View.OnClickListener {
  /**
   * State set merged into the drawable state while lastInForm is true, so background selectors can
   * match the isTheLastInForm attribute.
   */
  public static final int[] IS_THE_LAST_INFORM = { R.attr.isTheLastInForm };

  private LinearLayout segmentSeparator;

  private ImageView checkImageView;

  private TextView departureTimeTextView;

  private TextView extraDaysTextView;

  private TextView arrivalTimeTextView;

  private TextView departurePlaceTextView;

  private TextView arrivalPlaceTextView;

  private TextView timeTravelTextView;

  private TextView travelTypeTextView;

  private TextView operatingCarrierTextView;

  private TextView scaleTextView;

  private TextView numberSeatsTextView;

  private TextView numberSeatsSeparator;

  private TextView mTvBaggageAllowanceText;

  /**
   * Stop-count labels loaded in initOneCMSText; setScales picks one of them by count.
   */
  private String oneScaleText;

  private String moreScalesText;

  private String noScalesText;

  /**
   * Labels for the three allowance values that setBaggageAllowanceInfo handles.
   */
  private String baggageIncludedText;

  private String smallBaggageIncludedText;

  private String baggageNotIncludedText;

  /**
   * Segment this row shows and selects; it stays null after the XML constructor until
   * setSegmentWrapper is called.
   */
  private SegmentWrapper segmentWrapper;

  /**
   * Kept in step with the segment's selected flag by setChecked.
   */
  private boolean isChecked;

  private Fonts fonts;

  private Configuration configuration;

  private DateHelperInterface dateHelper;

  /**
   * Format pattern for setTextNumberSeats, filled through String.format.
   */
  private String numSeatsText;

  private String operatedByCarrierText;

  private String extraScalesText;

  /**
   * Read by onCreateDrawableState; change it through setLastInForm so the drawable state gets
   * refreshed.
   */
  private boolean lastInForm;

  private ISegmentWidget listener;

  /**
   * Used when rows are built in code; stores the segment that setChecked later marks as selected.
   */
  public SegmentView(Context context, SegmentWrapper segmentWrapper) {
    super(context);
    this.segmentWrapper = segmentWrapper;
  }

  /**
   * Used by XML inflation; no segment is set, so setSegmentWrapper must come before setChecked or
   * a tap.
   */
  public SegmentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void setListener(ISegmentWidget listener) {
    this.listener = listener;
  }

  /**
   * Asks the injector on every call instead of caching a formatter.
   */
  public DurationFormatter getDurationFormatter() {
    return dependencyInjector.provideDurationFormatter();
  }

  @Override public boolean isChecked() {
    return isChecked;
  }

  /**
   * Writes the flag through to the segment so the selection is kept outside the view, then redraws
   * the radio image; needs a non-null segment wrapper.
   */
  @Override public void setChecked(boolean newValue) {
    isChecked = newValue;
    getSegmentWrapper().getSegment().setSelected(isChecked);
    setImageChecked();
  }

  @Override public void setDepartureTime(Date newTime) {
    String departureText = createDepartureText(newTime);
    departureTimeTextView.setText(departureText);
  }

  /**
   * The extra-days label is written only when extraDays is positive; with zero or less its current
   * text stays as it was.
   */
  @Override public void setArrivalTime(Date newTime, int extraDays) {
    String arrivalText = createArrivalText(newTime);
    arrivalTimeTextView.setText(arrivalText);
    if (extraDays > 0) {
      String extraDayText = createExtraDaysText(extraDays);
      extraDaysTextView.setText(extraDayText);
    }
  }

  @Override public void setDeparturePlace(Location location) {
    departurePlaceTextView.setText(location.getIataCode());
  }

  @Override public void setArrivalPlace(Location location) {
    arrivalPlaceTextView.setText(location.getIataCode());
  }

  @Override public void setTimeTravel(int travelTime) {
    timeTravelTextView.setText(getDurationFormatter().format(travelTime));
  }

  /**
   * A null carrier hides the line; otherwise the label is shown with the carrier name in bold.
   */
  @Override public void setOperatingCarrier(Carrier operatingCarrier) {
    if (operatingCarrier != null) {
      Spanned operatedByCarrierName = createOperatedByCarrierText(operatingCarrier.getName());
      operatingCarrierTextView.setText(operatedByCarrierName);
      operatingCarrierTextView.setVisibility(VISIBLE);
    } else {
      operatingCarrierTextView.setVisibility(GONE);
    }
  }

  /**
   * Picks one of three labels: 0 gives the no-stops text, 1 the one-stop text, and 2 or more the
   * several-stops text. A negative count leaves the current text, which initOneCMSText sets to the
   * no-stops label.
   */
  @Override public void setScales(int nbScales) {
    if (nbScales == 0) {
      travelTypeTextView.setText(noScalesText);
    } else if (nbScales == 1) {
      travelTypeTextView.setText(oneScaleText);
    } else if (nbScales > 1) {
      travelTypeTextView.setText(moreScalesText);
    }
  }

  @Override public void setExtraLines(String location, long scaleDurationInMillis) {
    scaleTextView.setText(createExtraScaleText(location, scaleDurationInMillis));
    scaleTextView.setVisibility(VISIBLE);
  }

  @Override public void setTextNumberSeats(String numberSeats) {
    // The localized template is the format pattern and numberSeats its only argument, so the count
    // appears only where the template has a matching specifier; the separator is shown along with
    // the label.
    String seatsLeft = String.format(numSeatsText, numberSeats);
    numberSeatsTextView.setText(seatsLeft);
    numberSeatsTextView.setVisibility(VISIBLE);
    numberSeatsSeparator.setVisibility(VISIBLE);
  }

  /**
   * Each known value shows its own label. INCLUDED uses the green colour and bold; the other two
   * use the neutral colour. Null or any other value hides the label.
   */
  @Override public void setBaggageAllowanceInfo(BaggageIncluded baggageIncluded) {
    if (baggageIncluded == BaggageIncluded.INCLUDED) {
      mTvBaggageAllowanceText.setVisibility(VISIBLE);
      mTvBaggageAllowanceText.setText(baggageIncludedText);
      mTvBaggageAllowanceText.setTextColor(
          ContextCompat.getColor(getContext(), R.color.semantic_green_50));
      mTvBaggageAllowanceText.setTypeface(null, Typeface.BOLD);
    } else if (baggageIncluded == BaggageIncluded.SMALL_BAG_INCLUDED) {
      mTvBaggageAllowanceText.setVisibility(VISIBLE);
      mTvBaggageAllowanceText.setText(smallBaggageIncludedText);
      mTvBaggageAllowanceText.setTextColor(
          ContextCompat.getColor(getContext(), R.color.neutral_60));
    } else if (baggageIncluded == BaggageIncluded.NOT_INCLUDED) {
      mTvBaggageAllowanceText.setVisibility(VISIBLE);
      mTvBaggageAllowanceText.setText(baggageNotIncludedText);
      mTvBaggageAllowanceText.setTextColor(
          ContextCompat.getColor(getContext(), R.color.neutral_60));
    } else {
      mTvBaggageAllowanceText.setVisibility(GONE);
    }
  }

  @Override public void onClick(View v) {
    // Toggles through setChecked so the segment flag and the image follow. It then reports the new
    // state to the listener, if one is set.
    setChecked(isChecked() == false);
    if (listener != null) {
      if (isChecked) {
        listener.onSegmentSelected(this);
      } else {
        listener.onSegmentUnselected(this);
      }
    }
  }

  @Override public SegmentWrapper getSegmentWrapper() {
    return segmentWrapper;
  }

  public void setSegmentWrapper(SegmentWrapper segmentWrapper) {
    this.segmentWrapper = segmentWrapper;
  }

  public boolean isLastInForm() {
    return lastInForm;
  }

  @Override public void setLastInForm(boolean lastInForm) {
    this.lastInForm = lastInForm;
    // INVISIBLE rather than GONE keeps the separator's space in the layout.
    if (lastInForm) {
      segmentSeparator.setVisibility(INVISIBLE);
    } else {
      segmentSeparator.setVisibility(VISIBLE);
    }
    // Makes Android call onCreateDrawableState again so the custom state follows the new flag.
    refreshDrawableState();
  }

  @Override public View getView() {
    return this;
  }

  @Override public void initComponent() {
    checkImageView = (ImageView) findViewById(R.id.checkbox_resultswidget);
    departureTimeTextView = (TextView) findViewById(R.id.departure_hour);
    arrivalTimeTextView = (TextView) findViewById(R.id.arrival_hour);
    extraDaysTextView = (TextView) findViewById(R.id.extra_days);
    departurePlaceTextView = (TextView) findViewById(R.id.departure_place);
    arrivalPlaceTextView = (TextView) findViewById(R.id.arrival_place);
    timeTravelTextView = (TextView) findViewById(R.id.estimated_time);
    travelTypeTextView = (TextView) findViewById(R.id.type_flight_info);
    operatingCarrierTextView = (TextView) findViewById(R.id.operating_carrier);
    numberSeatsTextView = (TextView) findViewById(R.id.number_passengers);
    numberSeatsSeparator = (TextView) findViewById(R.id.number_passengers_separator);
    mTvBaggageAllowanceText = (TextView) findViewById(R.id.TvBaggageAllowanceText);
    segmentSeparator = (LinearLayout) findViewById(R.id.segment_separator);
    scaleTextView = (TextView) findViewById(R.id.extra_linea1_resultswidget);

    // Configuration and the date helper feed the time formatting in createDepartureText and
    // createArrivalText.
    configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();

    fonts = dependencyInjector.provideFonts();
    dateHelper = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector()
        .provideDateHelper();
    numberSeatsTextView.setTypeface(fonts.getSemiBold());
    // The whole row is the tap target for onClick.
    setOnClickListener(this);
  }

  @Override public void initOneCMSText() {
    oneScaleText = getLocalizablesInteractor.getString("scalesfilterviewcontroller_1scales_text");
    moreScalesText =
        getLocalizablesInteractor.getString("scalesfilterviewcontroller_morescales_text");
    noScalesText = getLocalizablesInteractor.getString("scalesfilterviewcontroller_noscales_text");
    baggageIncludedText =
        getLocalizablesInteractor.getString("resultsviewcontroller_baggage_included");
    smallBaggageIncludedText =
        getLocalizablesInteractor.getString("resultsviewcontroller_small_bag_included");
    baggageNotIncludedText =
        getLocalizablesInteractor.getString("resultsviewcontroller_baggage_not_included");

    numSeatsText = getLocalizablesInteractor.getString("noresultsviewcontroller_labelseatsleft");
    operatedByCarrierText = getLocalizablesInteractor.getString("common_operatedbytext");
    extraScalesText = getLocalizablesInteractor.getString("extra_scales");

    // Default label until setScales is called.
    travelTypeTextView.setText(noScalesText);
  }

  @Override public int getComponentLayout() {
    return R.layout.layout_segment_trip_details;
  }

  @Override public int[] onCreateDrawableState(int extraSpace) {
    // Asks for one extra slot, since mergeDrawableStates writes IS_THE_LAST_INFORM into the
    // returned array and needs room for it.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (isLastInForm()) {
      mergeDrawableStates(drawableState, IS_THE_LAST_INFORM);
    }
    return drawableState;
  }

  private void setImageChecked() {
    if (isChecked()) {
      checkImageView.setImageResource(R.drawable.shape_style_radio_button_selected);
    } else {
      checkImageView.setImageResource(R.drawable.shape_style_radio_button_not_selected);
    }
  }

  /**
   * Builds a new format object on each call from the current market's time pattern, through
   * dateHelper.
   */
  private String createDepartureText(Date newTime) {
    SimpleDateFormat simpleDateFormat =
        dateHelper.getGmtDateFormat(configuration.getCurrentMarket().getTimeFormat());
    return simpleDateFormat.format(newTime);
  }

  /**
   * Same formatting as createDepartureText.
   */
  private String createArrivalText(Date newTime) {
    SimpleDateFormat simpleDateFormat =
        dateHelper.getGmtDateFormat(configuration.getCurrentMarket().getTimeFormat());
    return simpleDateFormat.format(newTime);
  }

  /**
   * The singular label is used only for exactly one day: 1 gives "+1 " followed by the common_day
   * text, and 3 gives "+3 " followed by the common_days text.
   */
  private String createExtraDaysText(int extraDays) {
    String string = getLocalizablesInteractor.getString("common_day");
    if (extraDays > 1) {
      string = getLocalizablesInteractor.getString("common_days");
    }
    return "+" + extraDays + " " + string;
  }

  /**
   * Wraps the carrier name in bold tags after the localized prefix and parses the string as HTML
   * into a Spanned.
   */
  private Spanned createOperatedByCarrierText(String carrierName) {
    String formattedText = operatedByCarrierText + " <b>" + carrierName + "</b>";
    return HtmlUtils.formatHtml(formattedText);
  }

  /**
   * Takes whole hours from the total duration and minutes from the duration read as a GMT
   * timestamp. For example 5400000 ms gives hour 1 and minute 30, and 25 h shows as 25 h. The zone
   * is set before the get calls, which is when the fields are computed.
   */
  private Spanned createExtraScaleText(String location, long scaleDurationInMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(scaleDurationInMillis);
    calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
    int hour = (int) (scaleDurationInMillis / (60L * 60L * 1000L));
    int minutes = calendar.get(Calendar.MINUTE);
    String formattedDuration = getDurationFormatter().format(hour, minutes);
    // The stop label is bold, followed by the location and then the formatted duration in
    // parentheses.
    String formattedText = "<b>" + extraScalesText + "</b> " + location + " ("
        + formattedDuration
        + ")";
    return HtmlUtils.formatHtml(formattedText);
  }
}
