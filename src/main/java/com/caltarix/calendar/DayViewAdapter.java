/*
 * Declares how the content views of a calendar cell are created.
 */
package com.caltarix.calendar;

public interface DayViewAdapter {
  void makeCellView(CalendarCellView parent);
}
