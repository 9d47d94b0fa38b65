/*
 * Formats a gap in days. matches is true when daysBetween is positive, and execute picks either
 * the single-day text or the counted text.
 */
package com.caltarix.presentation.bookingflow.search.command;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.search.cms.Keys;

public class DayCommand implements DateCommand {

  private static final int SINGLE_DAY = 1;
  private final GetLocalizablesInteractor localizables;
  private final DateHelperInterface dateHelper;

  public DayCommand(GetLocalizablesInteractor localizables, DateHelperInterface dateHelper) {
    this.localizables = localizables;
    this.dateHelper = dateHelper;
  }

  @Override
  public boolean matches(long departureDate, long returnDate) {
    return dateHelper.daysBetween(departureDate, returnDate) > 0;
  }

  @Override
  public String execute(long departureDate, long returnDate) {
    // The count is recomputed rather than taken from matches, so execute expects to run after
    // matches returned true. For example, 1 gives A_DAY_AGO and 3 gives X_DAYS_AGO with "3"; a
    // count of 0 or less also yields A_DAY_AGO, since only counts above SINGLE_DAY take the
    // plural.
    int numberOfDays = dateHelper.daysBetween(departureDate, returnDate);
    return numberOfDays > SINGLE_DAY
        ? localizables.getString(Keys.LatestestSearch.X_DAYS_AGO, String.valueOf(numberOfDays))
        : localizables.getString(Keys.LatestestSearch.A_DAY_AGO);
  }
}
