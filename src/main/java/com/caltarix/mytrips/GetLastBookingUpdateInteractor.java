/*
 * Produces the last-update text for a booking, made of the time, a space and a date in a localized
 * long format. When a user is logged in and their email equals the booking email, the repository's
 * general last-update value is used. Otherwise the value stored for that booking id is used.
 */
package com.caltarix.mytrips;

import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.mytrips.data.LastBookingUpdateRepository;

public class GetLastBookingUpdateInteractor {
  private final GetLocalizablesInteractor localizablesInteractor;
  private final LastBookingUpdateRepository lastBookingUpdateRepository;
  private final CheckUserCredentialsInteractor checkUserCredentialsInteractor;
  private final DateHelperInterface dateHelper;

  /**
   * A localization key, not a pattern. Its localized value is the date format passed to
   * millisecondsToDateGMT.
   */
  private final String DATE_LONG_FORMAT = "templates_datelong6";

  public GetLastBookingUpdateInteractor(LastBookingUpdateRepository lastBookingUpdateRepository,
      GetLocalizablesInteractor localizablesInteractor, DateHelperInterface dateHelperInterface,
      CheckUserCredentialsInteractor checkUserCredentialsInteractor) {
    this.lastBookingUpdateRepository = lastBookingUpdateRepository;
    this.localizablesInteractor = localizablesInteractor;
    this.checkUserCredentialsInteractor = checkUserCredentialsInteractor;
    this.dateHelper = dateHelperInterface;
  }

  private String formatDate(Long date) {
    return dateHelper.getTime(date) + " " + dateHelper.millisecondsToDateGMT(date, localizablesInteractor.getString(
        DATE_LONG_FORMAT));
  }

  public String getLastUpdate(String bookingIdText, String bookingEmail) {
    // The per-booking value is read before the check, even when the general value ends up being
    // used.
    Long lastUpdateBooking = lastBookingUpdateRepository.getLastUpdate(bookingIdText);
    Long lastUpdate;
    // equals is called on the user's email, so this relies on getUserEmail returning non-null
    // whenever isUserLogin is true.
    if (checkUserCredentialsInteractor.isUserLogin() && checkUserCredentialsInteractor.getUserEmail()
        .equals(bookingEmail)) {
      lastUpdate = lastBookingUpdateRepository.getLastUpdate();
    } else {
      lastUpdate = lastUpdateBooking;
    }
    return formatDate(lastUpdate);
  }
}
