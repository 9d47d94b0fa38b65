package com.caltarix.domain.utils;

/**
 * Formats durations, such as a flight's, into the user's language.
 */
public interface DurationFormatter {

  String format(long durationInMinutes);

  String format(long hours, long minutes);

  String format(long days, long hours, long minutes);
}
