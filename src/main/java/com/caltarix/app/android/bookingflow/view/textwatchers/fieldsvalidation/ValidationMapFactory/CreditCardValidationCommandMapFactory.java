/*
 * Builds a lookup table from two-character card-type codes to the card validator that checks a
 * number of that type. Each call returns a new mutable HashMap holding 23 entries, with its own
 * validator instance per entry, so callers may change their copy freely. Ten codes share the Visa
 * rules and nine share the MasterCard rules, while American Express, JCB, Maestro and Diners Club
 * have one code each.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory;

import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators.AmericanExpressValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators.DinersClubValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators.JCBValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators.MaestroValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators.MasterCardValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.creditcardvalidators.VisaValidator;
import com.caltarix.domain.validators.FieldValidator;

import java.util.HashMap;
import java.util.Map;

public class CreditCardValidationCommandMapFactory {

  /**
   * Lookups are case-sensitive and exact, so a code not listed here, or one in other case, gets
   * null back from the map, and callers must handle that as "no validator".
   */
  public static Map<String, FieldValidator> getMap() {
    Map<String, FieldValidator> emails = new HashMap<String, FieldValidator>();
    emails.put("VI", new VisaValidator());
    emails.put("E1", new VisaValidator());
    emails.put("RV", new VisaValidator());
    emails.put("VV", new VisaValidator());
    emails.put("VB", new VisaValidator());
    emails.put("3V", new VisaValidator());
    emails.put("EA", new VisaValidator());
    emails.put("VD", new VisaValidator());
    emails.put("DL", new VisaValidator());
    emails.put("VE", new VisaValidator());
    emails.put("CM", new MasterCardValidator());
    emails.put("CA", new MasterCardValidator());
    emails.put("RM", new MasterCardValidator());
    emails.put("MC", new MasterCardValidator());
    emails.put("M6", new MasterCardValidator());
    emails.put("M4", new MasterCardValidator());
    emails.put("MP", new MasterCardValidator());
    emails.put("EC", new MasterCardValidator());
    emails.put("MI", new MasterCardValidator());
    emails.put("AX", new AmericanExpressValidator());
    emails.put("JC", new JCBValidator());
    emails.put("MA", new MaestroValidator());
    emails.put("DC", new DinersClubValidator());
    return emails;
  }
}
