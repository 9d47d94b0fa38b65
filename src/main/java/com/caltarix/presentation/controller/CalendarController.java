/*
 * Base class for calendar flows. It holds the presenter that subclasses drive. initCalendar hides
 * the dates header, sets the selector background and applies a one-year date window. Subclasses
 * decide how dates are shown and picked.
 */
package com.caltarix.presentation.controller;

import com.caltarix.presentation.smoothsearch.CalendarPresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class CalendarController {

  public static final int SELECTION_MODE_MULTI = 1;
  public static final int SELECTION_MODE_RANGE = 2;

  public CalendarPresenter presenter;

  public CalendarController(CalendarPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The base ignores selectedDates and mode; subclasses call super first and then add their own
   * setup.
   */
  public void initCalendar(List<Date> selectedDates, int mode) {
    presenter.hideDatesHeader();
    presenter.setSelectorBackground();
    setMinMaxDates();
  }

  /**
   * The window runs from now to the same instant one year later, whatever the local's name says.
   */
  public void setMinMaxDates() {
    final int NUMBER_OF_YEARS_FROM_TODAY = 1;
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.YEAR, NUMBER_OF_YEARS_FROM_TODAY);
    presenter.setMinDate(new Date());
    presenter.setMaxDate(tomorrow.getTime());
  }

  abstract public void showSelectedDates(List<Date> selectedDates, boolean clearPrevious);

  abstract public void dateSelected(List<Date> selectedDates, Date clickedDate, int mode);

  /**
   * Accepts every date unless a subclass overrides it.
   */
  public boolean isDateSelectable(List<Date> selectedDates, Date clickedDate, int mode) {
    return true;
  }
}
