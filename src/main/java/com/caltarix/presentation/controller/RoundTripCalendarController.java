/*
 * Drives a two-date calendar: index 0 of the selected list holds the departure and index 1 the
 * return. dateSelected stores the click, converted to GMT, in the list. showSelectedDates then
 * refreshes both headers, the skip-return button and the range-mode bounds. The confirmation
 * button appears only once a return exists. The list needs two slots, because setting index 1
 * throws otherwise.
 */
package com.caltarix.presentation.controller;

import com.caltarix.domain.utils.DateUtils;
import com.caltarix.presentation.smoothsearch.CalendarPresenter;

import java.util.Date;
import java.util.List;

public class RoundTripCalendarController extends CalendarController {

  public static final int DATES_INDEX_DEPARTURE = 0;
  public static final int DATES_INDEX_RETURN = 1;

  public RoundTripCalendarController(CalendarPresenter presenter) {
    super(presenter);
  }

  @Override
  public void initCalendar(List<Date> selectedDates, int mode) {
    // super hides the dates header, so it must be shown again after that call for round trips.
    super.initCalendar(selectedDates, mode);
    presenter.showDatesHeader();
  }

  @Override
  public void showSelectedDates(List<Date> selectedDates, boolean clearPrevious) {
    updateDepartureHeader(selectedDates);
    updateReturnHeader(selectedDates);
    updateSkipLayout(selectedDates);
    presenter.setCalendarBounds(presenter.getMinDate(), presenter.getMaxDate(), SELECTION_MODE_RANGE, clearPrevious);
  }

  @Override
  public void dateSelected(List<Date> selectedDates, Date clickedDate, int mode) {
    // A click restarts the flow with itself as departure if there is no departure yet, a return
    // already exists, or it falls before the departure; a later click becomes the return. Example:
    // with departure 10 May and no return, clicking 5 May restarts at 5 May and clicking 15 May
    // sets the return. Clicking the exact departure instant matches no branch.
    Date gmtDate = DateUtils.convertToGmtTime(clickedDate);
    if (selectedDates.get(DATES_INDEX_DEPARTURE) == null) {
      initRoundTripFlow(selectedDates, gmtDate);
    } else if (selectedDates.get(DATES_INDEX_RETURN) != null) {
      initRoundTripFlow(selectedDates, gmtDate);
    } else if (gmtDate.before(selectedDates.get(DATES_INDEX_DEPARTURE))) {
      initRoundTripFlow(selectedDates, gmtDate);
    } else if (gmtDate.after(selectedDates.get(DATES_INDEX_DEPARTURE))) {
      selectedDates.set(DATES_INDEX_RETURN, gmtDate);
      presenter.setReturnDateHeader(gmtDate);
    }

    showSelectedDates(selectedDates, true);
    // With no return yet, the button is hidden and the return header reset, which also covers a
    // restart.
    if (selectedDates.get(DATES_INDEX_RETURN) != null) {
      presenter.setConfirmationButtonDates(selectedDates.get(DATES_INDEX_DEPARTURE), selectedDates.get(DATES_INDEX_RETURN));
      presenter.showConfirmationButton();
    } else {
      presenter.hideConfirmationButton();
      presenter.resetReturnDateHeader();
    }
  }

  private void updateDepartureHeader(List<Date> selectedDates) {
    if (selectedDates.size() > 0 && selectedDates.get(DATES_INDEX_DEPARTURE) != null) {
      presenter.setDepartureDateHeader(selectedDates.get(DATES_INDEX_DEPARTURE));
    } else {
      presenter.resetDepartureDateHeader();
    }
  }

  private void updateReturnHeader(List<Date> selectedDates) {
    if (selectedDates.size() > 1 && selectedDates.get(DATES_INDEX_RETURN) != null) {
      presenter.setReturnDateHeader(selectedDates.get(DATES_INDEX_RETURN));
    } else {
      presenter.resetReturnDateHeader();
    }
  }

  /**
   * The skip button shows only between choosing a departure and choosing a return.
   */
  private void updateSkipLayout(List<Date> selectedDates) {
    if (selectedDates.size() > 1
        && selectedDates.get(DATES_INDEX_DEPARTURE) != null
        && selectedDates.get(DATES_INDEX_RETURN) == null) {
      presenter.showSkipReturnButton();
    } else {
      presenter.hideSkipReturnButton();
    }
  }

  private void initRoundTripFlow(List<Date> selectedDates, Date clickedDate) {
    selectedDates.set(DATES_INDEX_DEPARTURE, clickedDate);
    selectedDates.set(DATES_INDEX_RETURN, null);
    presenter.setDepartureDateHeader(clickedDate);
  }
}
