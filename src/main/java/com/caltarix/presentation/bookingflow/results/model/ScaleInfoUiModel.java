package com.caltarix.presentation.bookingflow.results.model;

/**
 * Length of a stopover split into whole days, hours and minutes.
 */
public class ScaleInfoUiModel {

  private final int days;
  private final int hours;
  private final int minutes;

  public ScaleInfoUiModel(int days, int hours, int minutes) {
    this.days = days;
    this.hours = hours;
    this.minutes = minutes;
  }

  public int getDays() {
    return days;
  }

  public int getHours() {
    return hours;
  }

  public int getMinutes() {
    return minutes;
  }
}
