package com.caltarix.tools;

import com.caltarix.domain.validators.MailValidator;
import com.caltarix.domain.validators.PasswordValidator;

/**
 * Checks of the values the user types in: emails, passwords and identity documents.
 */
public final class CheckerTool {

  /**
   * Spanish DNI: eight digits and a letter.
   */
  private static final String DNI_PATTERN = "[0-9]{8}[A-Za-z]";
  /**
   * Spanish NIE: X, Y or Z, seven digits and a letter.
   */
  private static final String NIE_PATTERN = "[XYZxyz][0-9]{7}[A-Za-z]";
  private static final String ALPHANUMERIC_PATTERN = "[A-Za-z0-9]+";

  private CheckerTool() {
  }

  /**
   * True for null and for text made only of white space.
   */
  public static boolean isEmptyField(String field) {
    return field == null || field.trim().isEmpty();
  }

  public static boolean checkEmail(String email) {
    return new MailValidator().validateField(email);
  }

  public static boolean checkPassword(String password) {
    return new PasswordValidator().validateField(password);
  }

  public static boolean checkTravellerDNICharacters(String dni) {
    return dni != null && dni.matches(DNI_PATTERN);
  }

  public static boolean checkTravellerNIECharacters(String nie) {
    return nie != null && nie.matches(NIE_PATTERN);
  }

  public static boolean checkTravellerIDCardCharacters(String idCard) {
    return idCard != null && idCard.matches(ALPHANUMERIC_PATTERN);
  }

  public static boolean checkTravellerPassport(String passport) {
    return passport != null && passport.matches(ALPHANUMERIC_PATTERN);
  }
}
