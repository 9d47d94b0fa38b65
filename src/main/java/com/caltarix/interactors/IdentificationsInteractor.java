/*
 * Checks identity document fields by passing each live check to CheckerTool, and tests whether a
 * field is blank.
 */
package com.caltarix.interactors;

import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.tools.CheckerTool;

public class IdentificationsInteractor {

  public UserIdentification mUserIdentification;

  /**
   * Null, empty and whitespace-only input such as "  " all count as empty, because the value is
   * trimmed first.
   */
  public boolean isEmpty(String field) {
    return ((field == null) || ((field.trim().length()) <= 0));
  }

  public boolean validateIdCardLive(String travellerIdIdcard) {
    return CheckerTool.checkTravellerIDCardCharacters(travellerIdIdcard);
  }

  public boolean validatePassportLive(String travellerIdPassport) {
    return CheckerTool.checkTravellerPassport(travellerIdPassport);

  }

  public boolean validateDNILive(String dni) {
    return CheckerTool.checkTravellerDNICharacters(dni);
  }

  public boolean validateNIELive(String nie) {
    return CheckerTool.checkTravellerNIECharacters(nie);
  }
}
