/*
 * Keeps a single departure date at index 0 of the selected list. Each click overwrites it in GMT,
 * refreshes the calendar bounds in range mode, and shows the confirmation button with that date.
 */
package com.caltarix.presentation.controller;

import com.caltarix.domain.utils.DateUtils;
import com.caltarix.presentation.smoothsearch.CalendarPresenter;

import java.util.Date;
import java.util.List;

public class SingleTripCalendarController extends CalendarController {

  public static final int DATES_INDEX_DEPARTURE = 0;

  public SingleTripCalendarController(CalendarPresenter presenter) {
    super(presenter);
  }

  @Override
  public void showSelectedDates(List<Date> selectedDates, boolean clearPrevious) {
    presenter.setCalendarBounds(presenter.getMinDate(), presenter.getMaxDate(), SELECTION_MODE_RANGE, clearPrevious);
  }

  @Override
  public void dateSelected(List<Date> selectedDates, Date clickedDate, int mode) {
    // The list needs at least one slot, since set on an empty list throws.
    selectedDates.set(DATES_INDEX_DEPARTURE, DateUtils.convertToGmtTime(clickedDate));

    showSelectedDates(selectedDates, true);
    presenter.setConfirmationButtonDates(selectedDates.get(DATES_INDEX_DEPARTURE));
    presenter.showConfirmationButton();
  }
}
