package com.caltarix.app.android.lib.utils;

import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.AddressValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CIFValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CityValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NIEValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NIFValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.NationalIdCardValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.PassportValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.PhoneNumberValidator;
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ZipValidator;
import com.caltarix.domain.validators.FieldValidator;
import com.caltarix.domain.validators.MailValidator;
import com.caltarix.domain.validators.NameValidator;
import com.caltarix.domain.validators.SurnameValidator;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Checks a form field by the validation format set on it (the validationFormat attribute of a
 * custom field). The identification formats use the numbers of BuyerIdentificationTypeDTO; format
 * 0 accepts any text.
 */
public final class Validations {

  public static final int NONE = 0;
  public static final int NAME = 1;
  public static final int SURNAME = 2;
  public static final int EMAIL = 3;
  public static final int DATE = 4;
  public static final int PHONE = 5;
  public static final int ZIP = 6;
  public static final int ADDRESS = 7;
  public static final int CITY = 8;
  public static final int NIF = 9;
  public static final int NIE = 10;
  public static final int PASSPORT = 11;
  public static final int NATIONAL_ID_CARD = 12;
  public static final int CIF = 13;

  private Validations() {
  }

  public static boolean validate(int validationFormat, String text, Locale locale) {
    if (validationFormat == DATE) {
      return isDate(text, locale);
    }
    FieldValidator validator = getValidator(validationFormat);
    return validator == null || validator.validateField(text);
  }

  private static boolean isDate(String text, Locale locale) {
    DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    format.setLenient(false);
    try {
      format.parse(text);
      return true;
    } catch (ParseException exception) {
      return false;
    }
  }

  private static FieldValidator getValidator(int validationFormat) {
    switch (validationFormat) {
      case NAME:
        return new NameValidator();
      case SURNAME:
        return new SurnameValidator();
      case EMAIL:
        return new MailValidator();
      case PHONE:
        return new PhoneNumberValidator();
      case ZIP:
        return new ZipValidator();
      case ADDRESS:
        return new AddressValidator();
      case CITY:
        return new CityValidator();
      case NIF:
        return new NIFValidator();
      case NIE:
        return new NIEValidator();
      case PASSPORT:
        return new PassportValidator();
      case NATIONAL_ID_CARD:
        return new NationalIdCardValidator();
      case CIF:
        return new CIFValidator();
      default:
        return null;
    }
  }
}
