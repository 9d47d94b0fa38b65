package com.caltarix.app.android.lib.utils;

import com.caltarix.domain.validators.MailValidator;
import com.caltarix.interactors.CheckerInteractorInterface;

/**
 * Checks the fields of the import-a-trip form: a booking id is made only of digits, and the email
 * must be a valid address.
 */
public class CheckerInteractor implements CheckerInteractorInterface {

  private static final String BOOKING_ID_REGEX = "[0-9]+";

  private final MailValidator mailValidator = new MailValidator();

  @Override public boolean checkBookingId(String bookingId) {
    return bookingId != null && bookingId.trim().matches(BOOKING_ID_REGEX);
  }

  @Override public boolean checkEmail(String email) {
    return email != null && mailValidator.validateField(email.trim());
  }
}
