/*
 * Formats a gap in years and is the first command the handler tries. It matches when yearsBetween
 * is positive and returns the single-year or counted text.
 */
package com.caltarix.presentation.bookingflow.search.command;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.search.cms.Keys;

public class YearCommand implements DateCommand {

  private static final int SINGLE_YEAR = 1;
  private final GetLocalizablesInteractor localizables;
  private final DateHelperInterface dateHelper;

  public YearCommand(GetLocalizablesInteractor localizables, DateHelperInterface dateHelper) {
    this.localizables = localizables;
    this.dateHelper = dateHelper;
  }

  @Override
  public boolean matches(long departureDate, long returnDate) {
    return dateHelper.yearsBetween(departureDate, returnDate) > 0;
  }

  @Override
  public String execute(long departureDate, long returnDate) {
    // The count is recomputed, so execute should only follow a true matches. For example, 1 gives
    // A_YEAR_AGO and 2 gives X_YEARS_AGO with "2"; a count of 0 or less would still return
    // A_YEAR_AGO, since only counts above SINGLE_YEAR take the plural.
    int numberOfYears = dateHelper.yearsBetween(departureDate, returnDate);
    return numberOfYears > SINGLE_YEAR
        ? localizables.getString(Keys.LatestestSearch.X_YEARS_AGO, String.valueOf(numberOfYears))
        : localizables.getString(Keys.LatestestSearch.A_YEAR_AGO);
  }
}
