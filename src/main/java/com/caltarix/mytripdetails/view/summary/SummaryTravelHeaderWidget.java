/*
 * Shows the header of one itinerary segment in a trip summary: a title that names the segment and
 * a subtitle with its duration. The views are looked up in initComponent and the localized strings
 * are read in initOneCMSText. setData depends on both having run first, because it uses those
 * fields and would otherwise find nulls. getSegmentTitle chooses the title from the trip type and
 * the segment's position.
 */
package com.caltarix.mytripdetails.view.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.mytripdetails.R;
import com.caltarix.mytripdetails.model.ItineraryViewModel;
import com.caltarix.mytripdetails.model.TravelTypeViewModel;
import com.caltarix.mytripdetails.view.BaseView;

public class SummaryTravelHeaderWidget extends BaseView {

  private TextView textViewTitle;
  private TextView textTimeFlight;
  private String inBoundString;
  private String outBoundString;
  private String legBoundString;
  private String durationBaseString;

  public SummaryTravelHeaderWidget(Context context) {
    super(context);
  }

  public SummaryTravelHeaderWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void initComponent() {
    textViewTitle = findViewById(R.id.text_title_travel_summary);
    textTimeFlight = findViewById(R.id.text_subtitle_travel_summary);
  }

  @Override public int getComponentLayout() {
    return R.layout.layout_summary_travel_header;
  }

  @Override public void initOneCMSText() {
    durationBaseString =
        getLocalizables().getString("tripdetailsviewcontroller_tripduration");
    outBoundString =
        getLocalizables().getString("common_outbound");
    inBoundString =
        getLocalizables().getString("common_inbound");
    legBoundString =
        getLocalizables().getString("common_leg");
  }

  /**
   * The title comes from getSegmentTitle. The subtitle passes the duration label and the formatted
   * duration into the two-value format resource.
   */
  public void setData(ItineraryViewModel itineraryViewModel, DurationFormatter durationFormatter) {
    textViewTitle.setText(
        getSegmentTitle(itineraryViewModel.getPosition(), itineraryViewModel.getTypeOfTrip()));

    String dataMessage = getResources().getString(R.string.format_two_string_values, durationBaseString,
        durationFormatter.format(itineraryViewModel.getDuration()));
    textTimeFlight.setText(dataMessage);
  }

  /**
   * Simple trips are always titled outbound. In round trips, position 0 is outbound and any other
   * position is inbound. Any other type is numbered, so a multi-leg trip at position 2 gives the
   * leg string, a space and then "3".
   */
  private String getSegmentTitle(int legPosition, TravelTypeViewModel typeOfTrip) {
    String title;
    if (typeOfTrip == TravelTypeViewModel.SIMPLE) {
      //Simple Trip has only one segment and the tile is Outbound
      title = outBoundString;
    } else if (typeOfTrip == TravelTypeViewModel.ROUND) {
      //The first segment is the Outbound and the second is the Inbound
      title = (legPosition == 0) ? outBoundString : inBoundString;
    } else //Other kind of Trip with multiple legs
    {
      // Positions start at zero but are shown starting at one.
      title = legBoundString + " " + (legPosition + 1);
    }
    return title;
  }
}
