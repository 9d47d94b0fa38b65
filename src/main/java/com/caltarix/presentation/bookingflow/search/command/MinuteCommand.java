/*
 * Formats a gap in minutes and is the last command the handler tries. It matches when
 * minutesBetween is positive and returns the single-minute or counted text.
 */
package com.caltarix.presentation.bookingflow.search.command;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.search.cms.Keys;

public class MinuteCommand implements DateCommand {

  private static final int SINGLE_MINUTE = 1;
  private final GetLocalizablesInteractor localizables;
  private final DateHelperInterface dateHelper;

  public MinuteCommand(GetLocalizablesInteractor localizables, DateHelperInterface dateHelper) {
    this.localizables = localizables;
    this.dateHelper = dateHelper;
  }

  @Override
  public boolean matches(long departureDate, long returnDate) {
    return dateHelper.minutesBetween(departureDate, returnDate) > 0;
  }

  @Override
  public String execute(long departureDate, long returnDate) {
    // The count is recomputed instead of reused from matches, so this should follow a true
    // matches. For example, 1 gives A_MINUTE_AGO and 45 gives X_MINUTES_AGO with "45"; a
    // non-positive count would also fall to A_MINUTE_AGO, since only counts above SINGLE_MINUTE
    // take the plural.
    int numberOfMinutes = dateHelper.minutesBetween(departureDate, returnDate);
    return numberOfMinutes > SINGLE_MINUTE ? localizables.getString(Keys.LatestestSearch.X_MINUTES_AGO,
        String.valueOf(
            numberOfMinutes)) : localizables.getString(Keys.LatestestSearch.A_MINUTE_AGO);
  }
}
