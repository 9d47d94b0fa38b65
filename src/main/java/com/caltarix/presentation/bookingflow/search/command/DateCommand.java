/*
 * One time-unit rule: matches tests a timestamp pair, and execute formats it.
 */
package com.caltarix.presentation.bookingflow.search.command;

public interface DateCommand {
  boolean matches(long departureDate, long currentDate);

  String execute(long departureDate, long currentDate);
}
