/*
 * Holds three display strings for one flight entry in a segment summary. The strings are filled
 * through the nested Builder and compared by value.
 */
package com.caltarix.presentation.bookingflow.results.model;

import java.util.Objects;

public class FlightSectionUiModel implements SummarySectionUiModel {
  /**
   * Fields start as this empty string, so a value the builder never sets reads as empty rather
   * than null. A setter can still store null, which equals and hashCode tolerate.
   */
  private static final String EMPTY = "";
  private String departureData = EMPTY;
  private String flightData = EMPTY;
  private String arrivalData = EMPTY;

  /**
   * Private, so instances come only from Builder.
   */
  private FlightSectionUiModel() {
  };

  public String getDepartureData() {
    return departureData;
  }

  public String getFlightData() {
    return flightData;
  }

  public String getArrivalData() {
    return arrivalData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FlightSectionUiModel that = (FlightSectionUiModel) o;
    return Objects.equals(departureData, that.departureData)
        && Objects.equals(flightData, that.flightData)
        && Objects.equals(arrivalData, that.arrivalData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(departureData, flightData, arrivalData);
  }

  /**
   * Builder wraps a single instance, and build returns that same object. Setters called after
   * build therefore change the model already handed out.
   */
  public static class Builder {
    private FlightSectionUiModel section = new FlightSectionUiModel();

    public Builder setDepartureData(String departureData) {
      section.departureData = departureData;
      return this;
    }

    public Builder setFlightData(String flightData) {
      section.flightData = flightData;
      return this;
    }

    public Builder setArrivalData(String arrivalData) {
      section.arrivalData = arrivalData;
      return this;
    }

    public FlightSectionUiModel build() {
      return section;
    }
  }

}
