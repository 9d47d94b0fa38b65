/*
 * Summary entry holding a message and a duration string, compared by value.
 */
package com.caltarix.presentation.bookingflow.results.model;

import java.util.Objects;

public class StopoverSection implements SummarySectionUiModel {

  private final String message;
  private final String duration;

  public StopoverSection(String message, String duration) {
    this.message = message;
    this.duration = duration;
  }
  public String getMessage() {
    return message;
  }

  public String getDuration() {
    return duration;
  }

  /**
   * The getClass check means a StopoverSection never equals a FlightSectionUiModel. This holds
   * even though both implement SummarySectionUiModel and may sit in the same list.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StopoverSection that = (StopoverSection) o;
    return Objects.equals(message, that.message) && Objects.equals(duration, that.duration);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message, duration);
  }
}
