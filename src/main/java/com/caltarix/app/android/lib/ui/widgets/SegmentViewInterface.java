/*
 * Contract through which callers fill and select one segment row without depending on SegmentView,
 * which implements it.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.view.View;

import com.caltarix.app.android.lib.interfaces.ISegmentWidget;
import com.caltarix.bookingflow.entity.dc.response.BaggageIncluded;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;

import java.util.Date;

public interface SegmentViewInterface {
  /**
   * Returns the row itself so callers can add it to a layout.
   */
  public View getView();

  public boolean isChecked();

  public void setChecked(boolean newValue);

  public void setDepartureTime(Date newValue);

  public void setArrivalTime(Date newValue, int extraDays);

  public void setDeparturePlace(Location newValue);

  public void setArrivalPlace(Location newValue);

  public void setTimeTravel(int newValue);

  public void setOperatingCarrier(Carrier newValue);

  public void setScales(int nbScales);

  /**
   * Shows a stop line for the given location, with the stop length given in milliseconds.
   */
  public void setExtraLines(String location, long scaleDurationInMillis);

  public void setTextNumberSeats(String newValue);

  public void setBaggageAllowanceInfo(BaggageIncluded newValue);

  public SegmentWrapper getSegmentWrapper();

  public void setLastInForm(boolean lastInForm);

  public void setListener(ISegmentWidget listener);

  /**
   * Same signature as View.setVisibility, so a View subclass satisfies it with no extra code.
   */
  public void setVisibility(int newValue);
}
