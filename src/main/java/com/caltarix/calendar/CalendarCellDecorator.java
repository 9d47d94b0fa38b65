/*
 * Declares a hook that adjusts a calendar cell view for a date.
 */
package com.caltarix.calendar;

import java.util.Date;

public interface CalendarCellDecorator {
  void decorate(CalendarCellView cell, Date date);
}
