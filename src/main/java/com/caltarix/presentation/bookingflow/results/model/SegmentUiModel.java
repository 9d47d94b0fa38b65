/*
 * Describes one segment row: ten display strings, a luggage color, a summary flag and the list of
 * summary sections, all fixed at construction. Three further fields (selected, summary open and
 * visibility) change afterwards through setters. Equality and hashing use only the ten strings and
 * the summary list. Toggling the mutable state therefore keeps a segment equal to its earlier self
 * and leaves its hash unchanged.
 */
package com.caltarix.presentation.bookingflow.results.model;

import java.util.List;
import java.util.Objects;

public class SegmentUiModel {
  private final String departureTime;
  private final String arrivalTime;
  private final String extraDays;
  private final String departureArrivalPlaces;
  private final String estimatedDurationTime;
  private final String travelTypeInfo;
  private final String seatsLeft;
  private final String stops;
  private final String operatedByCarrier;
  private final String luggageIncludedText;
  /**
   * Compared by neither equals nor hashCode, like hasSummary. Two segments that differ only here
   * are equal.
   */
  private final int luggageIncludedColor;
  /**
   * Stored apart from summarySections. Nothing here checks that the flag agrees with whether the
   * list has entries.
   */
  private final boolean hasSummary;
  private final List<SummarySectionUiModel> summarySections;

  /**
   * Starts false and, like the two fields below, is left out of equals and hashCode.
   */
  private boolean selected = false;
  private boolean isSummaryOpen = false;
  /**
   * Starts at 0 and takes whatever int setVisibility passes; no range is checked.
   */
  private int visibility = 0;

  /**
   * Parameters follow field order. The first ten are Strings, so a swapped pair compiles and shows
   * only as wrong text.
   */
  public SegmentUiModel(String departureTime, String arrivalTime, String extraDays,
      String departureArrivalPlaces, String estimatedDurationTime, String travelTypeInfo,
      String seatsLeft, String stops, String operatedByCarrier, String luggageIncludedText,
      int luggageIncludedColor, boolean hasSummary,
      List<SummarySectionUiModel> summarySections) {
    this.departureTime = departureTime;
    this.arrivalTime = arrivalTime;
    this.extraDays = extraDays;
    this.departureArrivalPlaces = departureArrivalPlaces;
    this.estimatedDurationTime = estimatedDurationTime;
    this.travelTypeInfo = travelTypeInfo;
    this.seatsLeft = seatsLeft;
    this.stops = stops;
    this.operatedByCarrier = operatedByCarrier;
    this.luggageIncludedText = luggageIncludedText;
    this.luggageIncludedColor = luggageIncludedColor;
    this.hasSummary = hasSummary;
    this.summarySections = summarySections;
  }

  public String getDepartureTime() {
    return departureTime;
  }

  public String getArrivalTime() {
    return arrivalTime;
  }

  public String getExtraDays() {
    return extraDays;
  }

  public String getDepartureArrivalPlaces() {
    return departureArrivalPlaces;
  }

  public String getEstimatedDurationTime() {
    return estimatedDurationTime;
  }

  public String getTravelTypeInfo() {
    return travelTypeInfo;
  }

  public String getSeatsLeft() {
    return seatsLeft;
  }

  public String getStops() {
    return stops;
  }

  public String getOperatedByCarrier() {
    return operatedByCarrier;
  }

  public String getLuggageIncludedText() {
    return luggageIncludedText;
  }

  public int getLuggageIncludedColor() {
    return luggageIncludedColor;
  }

  public boolean hasSummary() {
    return hasSummary;
  }

  public List<SummarySectionUiModel> getSummarySections() {
    return summarySections;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSummaryOpen() {
    return isSummaryOpen;
  }

  public void setSummaryOpen(boolean summaryOpen) {
    isSummaryOpen = summaryOpen;
  }

  public void setVisibility(int visibility) {
    this.visibility = visibility;
  }

  public int getVisibility() {
    return visibility;
  }

  /**
   * The list comparison delegates to List.equals, which compares elements pairwise in order using
   * each element's own equals. StopoverSection and FlightSectionUiModel both compare by value. A
   * segment whose summarySections is null equals only itself, because the null check fails against
   * any other object, even one whose list is also null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SegmentUiModel that = (SegmentUiModel) o;
    return Objects.equals(departureTime, that.departureTime) && Objects.equals(
        arrivalTime, that.arrivalTime) && Objects.equals(extraDays, that.extraDays)
        && Objects.equals(departureArrivalPlaces, that.departureArrivalPlaces)
        && Objects.equals(estimatedDurationTime, that.estimatedDurationTime)
        && Objects.equals(travelTypeInfo, that.travelTypeInfo)
        && Objects.equals(seatsLeft, that.seatsLeft) && Objects.equals(
        stops, that.stops) && Objects.equals(operatedByCarrier, that.operatedByCarrier)
        && Objects.equals(luggageIncludedText, that.luggageIncludedText)
        && summarySections != null && summarySections.equals(that.summarySections);
  }

  /**
   * Hashes the same eleven fields that equals compares, so equal segments always share a hash.
   * Objects.hash accepts a null list.
   */
  @Override
  public int hashCode() {
    return Objects.hash(departureTime, arrivalTime, extraDays, departureArrivalPlaces,
        estimatedDurationTime, travelTypeInfo, seatsLeft, stops, operatedByCarrier,
        luggageIncludedText, summarySections);
  }
}
