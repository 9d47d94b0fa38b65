/*
 * Draws the vertical connector for one itinerary row: a circle marker and a line image. Their
 * drawable, visibility and tint come from a TypeOfSegment and a FlightStat. setTypeOfSegment
 * records the segment type, and setFlightStats later reads it to pick the circle's tint. Calling
 * setTypeOfSegment first therefore decides which brand colour the circle gets.
 */
package com.caltarix.mytripdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.model.FlightStat;
import com.caltarix.mytripdetails.model.TypeOfSegment;
import com.caltarix.ui.utils.ViewUtils;

public class TripLineWidget extends BaseView {

  private ImageView line;
  private ImageView circle;
  /**
   * This holds the last type given to setTypeOfSegment and is null until then. setFlightStats
   * passes it on for the circle colour.
   */
  private TypeOfSegment status;

  public TripLineWidget(Context context) {
    super(context);
  }

  public TripLineWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void initOneCMSText() {
    // do nothing here
  }

  @Override public void initComponent() {
    circle = (ImageView) findViewById(R.id.widget_tripline_image_circle);
    line = (ImageView) findViewById(R.id.widget_tripline_image_line);
    // The line image is drawn on a software layer; configureLine may later put the dotted drawable
    // on it.
    line.setLayerType(LAYER_TYPE_SOFTWARE, null);
  }

  @Override public int getComponentLayout() {
    return R.layout.widget_tripline;
  }

  public void setTypeOfSegment(TypeOfSegment status) {
    this.status = status;
    configureLine(status);
    configureCircle(status);
  }

  /**
   * For any type other than these three, the circle is left untouched, so an earlier drawable or a
   * GONE from removeDot stays in place.
   */
  public void configureCircle(TypeOfSegment status) {
    switch (status) {
      case ARRIVE:
        circle.setImageResource(R.drawable.itinerary_arrival);
        circle.setVisibility(VISIBLE);
        break;
      case DEPARTURE:
        circle.setImageResource(R.drawable.itinerary_departure);
        circle.setVisibility(VISIBLE);
        break;
      case SCALE:
        circle.setImageResource(R.drawable.itinerary_scale);
        circle.setVisibility(VISIBLE);
        break;
      default:
        // other segment types have no circle
        break;
    }
  }

  public void configureLine(TypeOfSegment status) {
    switch (status) {
      case ARRIVE:
        // INVISIBLE rather than GONE keeps the line's space in the layout for an arrival row.
        line.setVisibility(INVISIBLE);
        break;
      case DEPARTURE:
        // DEPARTURE only changes visibility, keeping whatever drawable and tint the line already
        // has.
        line.setVisibility(VISIBLE);
        break;
      // SCALE and CHANGE_AIRPORT use a fixed tint that does not follow the flight status; a later
      // setFlightStats call overrides it.
      case SCALE:
        line.setVisibility(VISIBLE);
        line.setImageResource(R.drawable.dotted_vertical_line);
        ViewUtils.tintImageViewSrc(line,
            FlightStat.UNKNOWN.getFlightStatColor(getContext()));
        break;
      case CHANGE_AIRPORT:
        line.setVisibility(VISIBLE);
        line.setImageResource(R.drawable.dotted_vertical_line);
        ViewUtils.tintImageViewSrc(line,
            FlightStat.DELAYED.getFlightStatColor(getContext()));
        break;
      default:
        break;
    }
  }

  public void setFlightStats(FlightStat status) {
    // The line takes the plain status colour. The circle takes a brand colour that also depends on
    // the recorded segment type.
    ViewUtils.tintImageViewSrc(line,
        status.getFlightStatColor(getContext()));
    ViewUtils.tintImageViewSrc(circle,
        status.getFlightStatColorBrand(this.status,
            getContext()));
  }

  /**
   * The circle becomes visible again if configureCircle later runs with ARRIVE, DEPARTURE or
   * SCALE.
   */
  public void removeDot() {
    circle.setVisibility(GONE);
  }
}
