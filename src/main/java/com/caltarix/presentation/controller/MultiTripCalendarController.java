package com.caltarix.presentation.controller;

import com.caltarix.domain.utils.DateUtils;
import com.caltarix.presentation.smoothsearch.CalendarPresenter;

import java.util.Date;
import java.util.List;

/**
 * Calendar for multi-leg trips, where the int argument is the index of the leg being edited.
 */
public class MultiTripCalendarController extends CalendarController {

  public MultiTripCalendarController(CalendarPresenter presenter) {
    super(presenter);
    // Done in the constructor so the filter applies before initCalendar sets the bounds.
    this.presenter.setCalendarFilter();
  }

  @Override
  public void initCalendar(List<Date> selectedDates, int legNumber) {
    super.initCalendar(selectedDates, legNumber);
    setSelectionStatus(selectedDates, legNumber);
  }

  @Override
  public void showSelectedDates(List<Date> selectedDates, boolean clearPrevious) {
    presenter.setCalendarBounds(presenter.getMinDate(), presenter.getMaxDate(), SELECTION_MODE_MULTI, clearPrevious);
  }

  @Override
  public void dateSelected(List<Date> selectedDates, Date clickedDate, int legNumber) {
    // Stored in GMT so the list holds dates in one zone, as in the other controllers.
    Date dateGmt = DateUtils.convertToGmtTime(clickedDate);
    // Replaces the leg's date in place; the caller's list is changed and legNumber must be a valid
    // index.
    selectedDates.set(legNumber, dateGmt);
    presenter.setConfirmationButtonDates(dateGmt);
    presenter.showConfirmationButton();
    showSelectedDates(selectedDates, true);
  }

  @Override
  public boolean isDateSelectable(List<Date> selectedDates, Date clickedDate, int legNumber) {
    boolean isAfterPreviousLeg = true;
    boolean isBeforeNextLeg = true;
    // The check is against the nearest set legs before and after this one. For legs [1
    // May, x, 20 May], leg 1 accepts 1 May through 20 May, with both ends allowed since only
    // strictly earlier or later dates fail.
    if (legNumber > 0) {
      // Throws if no earlier leg has a date, unless DateUtils handles null.
      Date previousLeg = null;
      for (int i = legNumber - 1; i >= 0 && previousLeg == null; i--) {
        previousLeg = selectedDates.get(i);
      }
      isAfterPreviousLeg = !(DateUtils.isBefore(clickedDate, previousLeg));
    }
    if (legNumber < selectedDates.size() - 1) {
      Date nextLeg = null;
      for (int i = legNumber + 1; i < selectedDates.size() && nextLeg == null; i++) {
        nextLeg = selectedDates.get(i);
      }
      isBeforeNextLeg = !(DateUtils.isAfter(clickedDate, nextLeg));
    }

    return isAfterPreviousLeg && isBeforeNextLeg;
  }

  private void setSelectionStatus(List<Date> selectedDates, int legNumber) {
    // Does nothing for a null list or an index past its end, leaving the status unchanged.
    if (selectedDates != null && (legNumber <= selectedDates.size() - 1)) {
      if (selectedDates.get(legNumber) == null) {
        presenter.setCalendarStatusSelecting();
      } else {
        presenter.setCalendarStatusEditing();
      }
    }
  }
}
