/*
 * Opens the calendar screen for picking flight dates. It passes the segment position, the travel
 * type, the direction fixed at construction and the dates already chosen as intent extras.
 */
package com.caltarix.app.android.view.custom.search;

import android.app.Activity;
import android.content.Intent;

import com.caltarix.app.android.smoothsearch.CalendarActivityView;
import com.caltarix.data.entity.FlightsDirection;
import com.caltarix.domain.entities.search.DateSelectionConfig;
import com.caltarix.domain.navigation.Page;

public class DateSelectionPage implements Page<DateSelectionConfig> {

  private final Activity activity;
  private final FlightsDirection direction;

  public DateSelectionPage(Activity activity, FlightsDirection direction){
    this.activity = activity;
    this.direction = direction;
  }

  @Override public void navigate(DateSelectionConfig data) {
    Intent intent = new Intent(activity, CalendarActivityView.class);
    intent.putExtra("FLIGHT_SEGMENT_NUMBER", data.obtainSegmentPosition());
    intent.putExtra("TRAVEL_TYPE", data.obtainType());
    intent.putExtra("FLIGHT_DIRECTION", direction);
    intent.putExtra("SELECTED_DATES", data.obtainDates());
    // The picked dates come back to the activity's onActivityResult under request code 101, so the
    // handling code must check that same number.
    activity.startActivityForResult(intent, 101);
  }
}
