/*
 * Formats a gap in hours. matches is true when hoursBetween is positive, and execute chooses the
 * single-hour text or the counted text.
 */
package com.caltarix.presentation.bookingflow.search.command;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.search.cms.Keys;

public class HourCommand implements DateCommand {

  private static final int SINGLE_HOUR = 1;
  private final GetLocalizablesInteractor localizables;
  private final DateHelperInterface dateHelper;

  public HourCommand(GetLocalizablesInteractor localizables, DateHelperInterface dateHelper) {
    this.localizables = localizables;
    this.dateHelper = dateHelper;
  }

  @Override
  public boolean matches(long departureDate, long returnDate) {
    return dateHelper.hoursBetween(departureDate, returnDate) > 0;
  }

  @Override
  public String execute(long departureDate, long returnDate) {
    // The count is recomputed here, so execute relies on a prior true matches. For example, 1
    // yields AN_HOUR_AGO and 5 yields X_HOURS_AGO with "5"; a count of 0 or below would still give
    // AN_HOUR_AGO, because only counts above SINGLE_HOUR use the plural.
    int numberOfHours = dateHelper.hoursBetween(departureDate, returnDate);
    return numberOfHours > SINGLE_HOUR ?
        localizables.getString(Keys.LatestestSearch.X_HOURS_AGO, String.valueOf(numberOfHours)) :
        localizables.getString(Keys.LatestestSearch.AN_HOUR_AGO);
  }
}
