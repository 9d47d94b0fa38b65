/*
 * Turns the gap between two timestamps into a localized "time ago" text. It asks the year, month,
 * day, hour and minute commands in that order and returns the text of the first one whose matches
 * is true. If none matches, it returns the few-seconds text.
 */
package com.caltarix.presentation.bookingflow.search.command;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.search.cms.Keys;

import java.util.ArrayList;
import java.util.List;

public class DateFormatCommandHandler {

  private static final int NUMBER_OF_COMMANDS = 5;
  private final GetLocalizablesInteractor localizables;
  private final List<DateCommand> activeCommands;

  public DateFormatCommandHandler(GetLocalizablesInteractor localizables, DateHelperInterface dateHelper) {
    this.localizables = localizables;
    this.activeCommands = new ArrayList<>(NUMBER_OF_COMMANDS);
    activeCommands.add(new YearCommand(localizables, dateHelper));
    activeCommands.add(new MonthCommand(localizables, dateHelper));
    activeCommands.add(new DayCommand(localizables, dateHelper));
    activeCommands.add(new HourCommand(localizables, dateHelper));
    activeCommands.add(new MinuteCommand(localizables, dateHelper));
  }

  public String getFormattedDate(long departureDate, long returnDate) {
    // The coarsest unit must come first. If daysBetween gives 2 and hoursBetween 50, the day
    // command answers with the X_DAYS_AGO text for "2"; a different order would let a finer unit
    // win.
    for (DateCommand command : activeCommands) {
      if (command.matches(departureDate, returnDate)) {
        return command.execute(departureDate, returnDate);
      }
    }
    return localizables.getString(Keys.LatestestSearch.FEW_SECONDS_AGO);
  }
}
