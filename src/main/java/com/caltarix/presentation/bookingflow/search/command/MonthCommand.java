/*
 * Formats a gap in months. matches is true when monthsBetween is positive, and execute returns
 * either the single-month text or the counted text.
 */
package com.caltarix.presentation.bookingflow.search.command;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.search.cms.Keys;

public class MonthCommand implements DateCommand {

  private static final int SINGLE_MONTH = 1;
  private final GetLocalizablesInteractor localizables;
  private final DateHelperInterface dateHelper;

  public MonthCommand(GetLocalizablesInteractor localizables, DateHelperInterface dateHelper) {
    this.localizables = localizables;
    this.dateHelper = dateHelper;
  }

  @Override
  public boolean matches(long departureDate, long returnDate) {
    return dateHelper.monthsBetween(departureDate, returnDate) > 0;
  }

  @Override
  public String execute(long departureDate, long returnDate) {
    // Recomputing the count means execute assumes matches already returned true. For example, 1
    // yields A_MONTH_AGO and 7 yields X_MONTHS_AGO with "7"; zero or negative counts would also
    // reach A_MONTH_AGO, because only counts above SINGLE_MONTH use the plural.
    int numberOfMonths = dateHelper.monthsBetween(departureDate, returnDate);
    return numberOfMonths > SINGLE_MONTH
        ? localizables.getString(Keys.LatestestSearch.X_MONTHS_AGO, String.valueOf(numberOfMonths))
        : localizables.getString(Keys.LatestestSearch.A_MONTH_AGO);
  }
}
