/*
 * Builds a lookup table from identity-document type names to the validator for that document's
 * number. Each call returns a new mutable HashMap with five entries and a fresh validator per
 * entry.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory;

import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CIFValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NIEValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NIFValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NationalIdCardValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.PassportValidator;
import com.caltarix.domain.validators.FieldValidator;

import java.util.HashMap;
import java.util.Map;

public class IdentificationValidationCommandMapFactory {

  /**
   * The keys are fixed upper-case strings, and a lookup must use exactly these spellings to find a
   * validator.
   */
  private static final String PASSPORT = "PASSPORT";
  private static final String NIE = "NIE";
  private static final String NIF = "NIF";
  private static final String NATIONAL_ID_CARD = "NATIONAL_ID_CARD";
  private static final String CIF = "CIF";

  /**
   * A document type missing from these five keys gets null from the map, so callers need their own
   * fallback for it.
   */
  public static Map<String, FieldValidator> getMap() {
    Map<String, FieldValidator> emails = new HashMap<String, FieldValidator>();
    emails.put(PASSPORT, new PassportValidator());
    emails.put(NIE, new NIEValidator());
    emails.put(NIF, new NIFValidator());
    emails.put(NATIONAL_ID_CARD, new NationalIdCardValidator());
    emails.put(CIF, new CIFValidator());
    return emails;
  }
}
