/*
 * Base row of the trip summary list. It looks up a title, a subtitle, a trip-line drawing and an
 * optional flight-details panel from its layout. It also keeps the row's segment type and flight
 * status, so that a neighbouring row can copy them through copyFromPrevious. Every setter reaches
 * through line, so they work only after initComponent has looked the views up.
 */
package com.caltarix.mytripdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.model.FlightStat;
import com.caltarix.mytripdetails.model.TypeOfSegment;
import com.caltarix.mytripdetails.view.summary.SummaryTravelFlightDetailsWidget;

public class BaseSummaryTravelWidget extends BaseView {

  public TripLineWidget line;
  public TextView title;
  public TextView subtitle;
  public DateHelperInterface dateHelper;
  public SummaryTravelFlightDetailsWidget extraInfo;
  public View extraInfoSpacer;
  public View spaceView;
  /**
   * Both start as UNKNOWN, so the getters, and therefore copyFromPrevious, return a value even
   * before any setter has run.
   */
  public TypeOfSegment flightSegment = TypeOfSegment.UNKNOWN;
  public FlightStat flightStatus = FlightStat.UNKNOWN;

  public BaseSummaryTravelWidget(Context context) {
    super(context);
    setUp();
  }

  public BaseSummaryTravelWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUp();
  }

  /**
   * The date helper is public so that subclasses can format times and dates with it.
   */
  private void setUp() {
    dateHelper = getInjector().provideDateHelper();
  }

  @Override public void initOneCMSText() {
    // do nothing here
  }

  @Override public void initComponent() {
    // The casts rely on the layout declaring these ids with these view types; a mismatch throws
    // ClassCastException here.
    line = (TripLineWidget) findViewById(R.id.summary_travel_tripline);
    title = (TextView) findViewById(R.id.summary_travel_title);
    subtitle = (TextView) findViewById(R.id.summary_travel_subtitle);
    extraInfoSpacer = findViewById(R.id.summary_extra_info_space);
    extraInfo = (SummaryTravelFlightDetailsWidget) findViewById(R.id.summary_extra_info);
    spaceView = findViewById(R.id.space);
  }

  @Override public int getComponentLayout() {
    return R.layout.layout_summary_travel_item_flight_departure;
  }

  /**
   * The status is stored as well as drawn, because copyFromPrevious and linkWithSegment read it
   * back later.
   */
  public void setFlightStatus(FlightStat flightStatus) {
    this.flightStatus = flightStatus;
    line.setFlightStats(flightStatus);
  }

  public void setLineSegment(TypeOfSegment segmentType, boolean lastWidget) {
    this.flightSegment = segmentType;
    // The last row hides its connector entirely, but the segment type is still stored and passed
    // to the line below.
    if (lastWidget) {
      this.line.setVisibility(GONE);
    } else {
      this.line.setVisibility(VISIBLE);
    }
    line.setTypeOfSegment(segmentType);
  }

  public TypeOfSegment getFlightSegment() {
    return flightSegment;
  }

  public FlightStat getFlightStatus() {
    return flightStatus;
  }

  public void removeDot() {
    line.removeDot();
  }

  /**
   * The segment is set before the status because TripLineWidget picks the circle tint from the
   * segment type it last recorded. The line is always left visible here.
   */
  public void copyFromPrevious(BaseSummaryTravelWidget widget) {
    setLineSegment(widget.getFlightSegment(), false);
    setFlightStatus(widget.getFlightStatus());
  }

  /**
   * The steps run in this order: the line is configured for the given type, then tinted with this
   * row's status, then reconfigured as SCALE. That last call swaps in the dotted drawable with the
   * UNKNOWN tint, while the circle keeps the status tint.
   */
  public void linkWithSegment(TypeOfSegment type) {
    line.setVisibility(VISIBLE);
    line.configureLine(type);
    line.setFlightStats(flightStatus);
    line.configureLine(TypeOfSegment.SCALE);
  }

  /**
   * Switches the line to the dotted drawable tinted with the DELAYED colour.
   */
  public void setLineConnected() {
    line.configureLine(TypeOfSegment.CHANGE_AIRPORT);
  }
}
