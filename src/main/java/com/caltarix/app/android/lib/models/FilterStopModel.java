package com.caltarix.app.android.lib.models;

import com.caltarix.app.android.lib.consts.ScalesTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stops filter of one leg: the numbers of stops allowed and the longest flight section, in
 * whole hours, that a connection may have.
 */
public class FilterStopModel implements Serializable {

  private int widgetNumber;
  private List<ScalesTypes> scalesSelected = new ArrayList<>();
  private int maxScaleDurationHours;

  public int getWidgetNumber() {
    return widgetNumber;
  }

  public void setWidgetNumber(int widgetNumber) {
    this.widgetNumber = widgetNumber;
  }

  public List<ScalesTypes> getScalesSelected() {
    return scalesSelected;
  }

  public void setScalesSelected(List<ScalesTypes> scalesSelected) {
    this.scalesSelected = scalesSelected;
  }

  public int getMaxScaleDurationHours() {
    return maxScaleDurationHours;
  }

  public void setMaxScaleDurationHours(int maxScaleDurationHours) {
    this.maxScaleDurationHours = maxScaleDurationHours;
  }
}
