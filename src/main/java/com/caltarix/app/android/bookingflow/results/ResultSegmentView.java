/*
 * Shows one segment row inside a section: times, places, duration and optional details, each
 * hidden when its model text is empty. render stores the SegmentUiModel and writes user changes
 * back into it: selection on each checkbox click and visibility on each setVisibility call. A
 * reused view therefore renders the same state again. Tapping the row goes through the same
 * checkbox click path. The summary switch records an analytics event and hands this view to the
 * summary listener. render must run before setVisibility, because only render assigns the model.
 */
package com.caltarix.app.android.bookingflow.results;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.presentation.bookingflow.results.model.SegmentUiModel;
import com.caltarix.ui.R;

public class ResultSegmentView extends RelativeLayout {

  private static final int NO_MARGIN = 0;

  private TextView departureHour;
  private TextView arrivalHour;
  private TextView extraDays;
  private CheckBox summaryDetailsSwitch;
  private TextView departureArrivalPlaces;
  private TextView duration;
  private TextView travelTypeInfo;
  private TextView seatsLeft;
  private View numberSeatsSeparator;
  private TextView stops;
  private TextView operatingCarrier;
  private CheckBox checkbox;
  private FlightSummaryWidget summaryDetails;
  private TextView baggageIncluded;
  private View segmentSeparator;
  private SegmentUiModel model;
  /**
   * Taken from the app's dependency injector once, at construction.
   */
  private final TrackerController tracker;

  public ResultSegmentView(Context context) {
    super(context);
    tracker = ((CaltarixApp) getContext().getApplicationContext())
        .getDependencyInjector()
        .provideTrackerController();
    inflateLayout();
    initComponent();
  }

  /**
   * Mirrors visibility into the model so the next render restores it; the model is null until
   * render has run.
   */
  @Override public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    model.setVisibility(visibility);
  }

  public boolean isChecked() {
    return checkbox.isChecked();
  }

  public void render(SegmentUiModel segmentUiModel, boolean isLast, final OnClickListener checkListener,
      final OnClickListener summaryListener) {
    configureUI(segmentUiModel, isLast);
    configureUICallbacks(segmentUiModel, isLast, checkListener, summaryListener);
  }

  private void configureUI(SegmentUiModel segmentUiModel, boolean isLast) {
    // Assigned first, because setVisibility further down writes into this model.
    model = segmentUiModel;
    departureHour.setText(segmentUiModel.getDepartureTime());
    arrivalHour.setText(segmentUiModel.getArrivalTime());
    extraDays.setText(segmentUiModel.getExtraDays());
    departureArrivalPlaces.setText(segmentUiModel.getDepartureArrivalPlaces());
    duration.setText(segmentUiModel.getEstimatedDurationTime());

    travelTypeInfo.setText(segmentUiModel.getTravelTypeInfo());

    // These optional fields are shown when the model has a value for them and hidden otherwise, so
    // a view reused for a model with an empty value does not keep the old text.
    if (!segmentUiModel.getSeatsLeft().isEmpty()) {
      seatsLeft.setText(segmentUiModel.getSeatsLeft());
      numberSeatsSeparator.setVisibility(VISIBLE);
      seatsLeft.setVisibility(VISIBLE);
    } else {
      numberSeatsSeparator.setVisibility(GONE);
      seatsLeft.setVisibility(GONE);
    }

    if (!segmentUiModel.getStops().isEmpty()) {
      // The stops text holds HTML markup, which Html.fromHtml turns into styled text.
      stops.setText(Html.fromHtml(segmentUiModel.getStops()));
      stops.setVisibility(VISIBLE);
    } else {
      stops.setVisibility(GONE);
    }

    if (!segmentUiModel.getOperatedByCarrier().isEmpty()) {
      operatingCarrier.setText(Html.fromHtml(segmentUiModel.getOperatedByCarrier()));
      operatingCarrier.setVisibility(VISIBLE);
    } else {
      operatingCarrier.setVisibility(GONE);
    }

    if (!segmentUiModel.getLuggageIncludedText().isEmpty()) {
      baggageIncluded.setText(Html.fromHtml(segmentUiModel.getLuggageIncludedText()));
      baggageIncluded.setTextColor(
          ContextCompat.getColor(getContext(), segmentUiModel.getLuggageIncludedColor()));
      baggageIncluded.setVisibility(VISIBLE);
    } else {
      baggageIncluded.setVisibility(GONE);
    }

    summaryDetailsSwitch.setVisibility(segmentUiModel.hasSummary() ? VISIBLE : GONE);

    adjustSummaryBottomMargin(isLast);
    // Reapplies the stored visibility; the override writes the same value back into the model.
    setVisibility(model.getVisibility());
    // The open or closed summary state comes from the model, so a reused row matches its data.
    if (segmentUiModel.isSummaryOpen()) {
      summaryDetailsSwitch.setChecked(true);
      summaryDetails.setSummary(segmentUiModel.getSummarySections());
      summaryDetails.setVisibility(VISIBLE);
    } else {
      summaryDetailsSwitch.setChecked(false);
      summaryDetails.setVisibility(GONE);
    }
    checkbox.setChecked(segmentUiModel.isSelected());
    // INVISIBLE keeps the separator's space; it is hidden when the row is selected or is the last
    // one.
    segmentSeparator.setVisibility(checkbox.isChecked() || isLast ? INVISIBLE : VISIBLE);
  }

  /**
   * Only the last segment gets a bottom margin under its summary, of common_size_one; the other
   * segments get 0.
   */
  private void adjustSummaryBottomMargin(boolean isLastSegment) {
    LayoutParams summaryParams = (LayoutParams) summaryDetails.getLayoutParams();
    if (isLastSegment) {
      summaryParams.setMargins(summaryParams.leftMargin, summaryParams.topMargin, summaryParams.rightMargin,
          getResources().getDimensionPixelSize(R.dimen.common_size_one));
    } else {
      summaryParams.setMargins(summaryParams.leftMargin, summaryParams.topMargin, summaryParams.rightMargin, NO_MARGIN);
    }
    summaryDetails.setLayoutParams(summaryParams);
  }

  private void configureUICallbacks(final SegmentUiModel segmentUiModel, final boolean isLastSegment,
      final OnClickListener checkListener, final OnClickListener summaryListener) {
    // The listener gets this row, not the switch that was tapped.
    summaryDetailsSwitch.setOnClickListener(view -> {
      trackSummarySwitchClick();
      summaryListener.onClick(this);
    });
    checkbox.setOnClickListener(view -> {
      // CompoundButton toggles before calling its click listener, so isChecked already holds the
      // new state here. The model flag is flipped rather than copied from the checkbox.
      segmentSeparator.setVisibility(checkbox.isChecked() || isLastSegment ? INVISIBLE : VISIBLE);
      segmentUiModel.setSelected(!segmentUiModel.isSelected());
      checkListener.onClick(view);
    });
    // A tap anywhere on the row goes through the checkbox click path.
    setOnClickListener(view -> checkbox.performClick());
  }

  private void trackSummarySwitchClick() {
    // Reads the switch after its toggle, so a checked switch means the summary is being opened.
    String label = summaryDetailsSwitch.isChecked() ?
        "open_segment_info" :
        "close_segment_info";
    tracker.trackAnalyticsEvent("flights_results", "results_list",
        label);
  }

  private void initComponent() {
    checkbox = (AppCompatCheckBox) findViewById(io.smooch.ui.R.id.checkbox);
    departureHour = (TextView) findViewById(com.travellink.R.id.departure_hour);
    arrivalHour = (TextView) findViewById(com.travellink.R.id.arrival_hour);
    extraDays = (TextView) findViewById(com.travellink.R.id.extra_days);
    summaryDetailsSwitch = (CheckBox) findViewById(com.travellink.R.id.switchSummaryArrow);
    // Kept hidden until configureUI applies hasSummary.
    summaryDetailsSwitch.setVisibility(GONE);
    departureArrivalPlaces = (TextView) findViewById(com.travellink.R.id.departure_and_arrival);
    duration = (TextView) findViewById(com.travellink.R.id.estimated_time);
    travelTypeInfo = (TextView) findViewById(com.travellink.R.id.type_flight_info);
    seatsLeft = (TextView) findViewById(com.travellink.R.id.seats_left);
    stops = (TextView) findViewById(com.travellink.R.id.stops);
    operatingCarrier = (TextView) findViewById(com.travellink.R.id.operating_carrier);
    baggageIncluded = (TextView) findViewById(com.travellink.R.id.baggageIncluded);
    numberSeatsSeparator = findViewById(com.travellink.R.id.number_seats_separator);
    summaryDetails = (FlightSummaryWidget) findViewById(com.travellink.R.id.summaryDetails);
    segmentSeparator = findViewById(com.travellink.R.id.segment_separator);
  }

  private void inflateLayout() {
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    inflate(getContext(), com.travellink.R.layout.layout_result_segment, this);
  }

  /**
   * Clicking toggles the checkbox and runs its listener, so this selects only when the box is
   * unchecked.
   */
  public void select() {
    checkbox.performClick();
  }

  /**
   * The same toggle as select, so this deselects only when the box is checked.
   */
  public void deselect() {
    checkbox.performClick();
  }
}
