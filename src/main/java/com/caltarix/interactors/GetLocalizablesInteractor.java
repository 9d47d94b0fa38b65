/*
 * Resolves localized text by key from a repository and formats it with optional arguments. It
 * picks plural variants by adding a suffix, chosen from a plural-form repository, to the key.
 * Every lookup goes through getString, which maps dashes to underscores and falls back to a
 * placeholder result for missing keys. It reports formatting failures as non-fatal crash events
 * instead of throwing. The quantity methods build the suffixed key and pass the number as the
 * first format argument. isLocalizableNotFound recognises both fallback results.
 */
package com.caltarix.interactors;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository;
import com.caltarix.domain.repositories.legacy.repositories.PluralForm;
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository;
import com.caltarix.domain.utils.StringUtils;

import java.util.MissingFormatArgumentException;

public class GetLocalizablesInteractor {

  /**
   * This is the test-environment fallback: key "home" yields "home Not found", which
   * isLocalizableNotFound also treats as missing.
   */
  public static final String NOT_FOUND = "%s Not found";
  public static final String EMPTY_STRING = "";

  /**
   * Matches a positional placeholder such as %1$s anywhere in the text, across line breaks because
   * of (?s). Only a single digit is accepted after the %.
   */
  private static final String REG_EXPR_RESOURCE = "(?s).*%[0-9]\\$[a-z].*";
  private static final String REG_EXPR_STRING = "%s";
  private static final String PLURAL_FORM_SUFFIX_ZERO = "zero";
  private static final String PLURAL_FORM_SUFFIX_ONE = "one";
  private static final String PLURAL_FORM_SUFFIX_TWO = "two";
  private static final String PLURAL_FORM_SUFFIX_FEW = "few";
  private static final String PLURAL_FORM_SUFFIX_MANY = "many";
  private static final String PLURAL_FORM_SUFFIX_OTHER = "other";

  private final LocalizablesRepository localizablesRepository;
  private final PluralFormRepository pluralFormRepository;
  private final CrashlyticsController crashlyticsController;
  /**
   * When true, missing keys come back as visible "<key> Not found" text instead of an empty
   * string.
   */
  private final boolean isTestEnvironment;

  public GetLocalizablesInteractor(LocalizablesRepository localizablesRepository,
      PluralFormRepository pluralFormRepository,
      CrashlyticsController crashlyticsController,
      boolean isTestEnvironment) {
    this.localizablesRepository = localizablesRepository;
    this.pluralFormRepository = pluralFormRepository;
    this.crashlyticsController = crashlyticsController;
    this.isTestEnvironment = isTestEnvironment;
  }

  public String getString(String key) {
    return getString(key, null);
  }

  /**
   * The key is resolved once to test it and again to return it. In test environments this turns
   * the "Not found" text into an empty string.
   */
  public String getStringOrEmpty(String key) {
    return isLocalizableNotFound(key) ? EMPTY_STRING : getString(key);
  }

  public String getString(String key, String... args) {
    if (isEmpty(key)) {
      return handleEmpty(key);
    }

    // Keys are looked up with dashes replaced by underscores, so "trip-details" and "trip_details"
    // find the same entry.
    String resultKey = localizablesRepository.findByKey(parseDash(key));
    if (isEmpty(resultKey)) {
      return handleEmpty(key);
    }

    try {
      // Arguments are applied only when the text has %s or a positional placeholder. Otherwise, or
      // when args is null, as in the one-argument overload, the text still passes through
      // String.format with no arguments, which turns "%%" into "%".
      if ((args != null) && ((resultKey.matches(REG_EXPR_RESOURCE)) || resultKey.contains(
          REG_EXPR_STRING))) {
        resultKey = String.format(resultKey, (Object[]) args);
      } else {
        resultKey = String.format(resultKey);
      }
    } catch (MissingFormatArgumentException exception) {
      // Reports the key, the unformatted text and the args. The method then returns the raw text
      // instead of throwing.
      String errorMessage = "GetLocalizablesInteractor: MISSING ARGUMENT EXCEPTION : "
          + exception.getMessage()
          + " = "
          + key
          + ":"
          + resultKey
          + "->"
          + args;
      crashlyticsController.trackNonFatal(new Exception(errorMessage));
    } catch (Exception exception) {
      // Any other format failure is also only reported, and the unformatted text is returned.
      crashlyticsController.trackNonFatal(exception);

      //Lets do not return null
    }

    return resultKey;
  }

  /**
   * Prepends the quantity as the first argument. For example, key "seats", quantity 2 and args
   * {"A"}, with the repository giving TWO, resolve "seats_two" formatted with {"2", "A"}. args
   * must not be null because its length is read.
   */
  public String getStringForQuantityExtraArg(String key, int quantity, String... args) {
    String quantityArg = Integer.toString(quantity);
    String quantityStringKey = getQuantityStringKey(key, quantity);
    String[] quantityArgs = new String[args.length + 1];

    quantityArgs[0] = quantityArg;
    System.arraycopy(args, 0, quantityArgs, 1, args.length);

    String quantityString = getString(quantityStringKey, quantityArgs);
    return quantityString != null ? quantityString : getString(key, quantityArg);
  }

  /**
   * Works like the extra-argument variant, except that the quantity string is the only format
   * argument.
   */
  public String getStringForQuantity(String key, int quantity) {
    String quantityArg = Integer.toString(quantity);
    String quantityString = getString(getQuantityStringKey(key, quantity), quantityArg);
    if (quantityString != null) {
      return quantityString;
    }
    return getString(key, quantityArg);
  }

  /**
   * The suffix comes from the plural form the repository assigns to the quantity, so which key is
   * used depends entirely on that repository.
   */
  private String getQuantityStringKey(String key, int quantity) {
    return key + "_" + getPluralKeySuffix(pluralFormRepository.getPluralFormForQuantity(quantity));
  }

  /**
   * Any form without its own case falls back to "other".
   */
  private String getPluralKeySuffix(PluralForm pluralForm) {
    switch (pluralForm) {
      case ZERO:
        return PLURAL_FORM_SUFFIX_ZERO;
      case ONE:
        return PLURAL_FORM_SUFFIX_ONE;
      case TWO:
        return PLURAL_FORM_SUFFIX_TWO;
      case FEW:
        return PLURAL_FORM_SUFFIX_FEW;
      case MANY:
        return PLURAL_FORM_SUFFIX_MANY;
      case OTHER:
        return PLURAL_FORM_SUFFIX_OTHER;
      default:
        return PLURAL_FORM_SUFFIX_OTHER;
    }
  }

  public boolean isLocalizableNotFound(String key) {
    return isLocalizableNotFound(getString(key), key);
  }

  /**
   * Treats both results of handleEmpty as missing: an empty string, or the exact "<key> Not found"
   * text for the key as passed, before dash conversion.
   */
  public boolean isLocalizableNotFound(String localizable, String key) {
    return isEmpty(localizable) || localizable.equals(String.format(NOT_FOUND, key));
  }

  private String handleEmpty(String key) {
    return isTestEnvironment ? String.format(NOT_FOUND, key) : EMPTY_STRING;
  }

  private String parseDash(String key) {
    return key.replace("-", "_");
  }

  private boolean isEmpty(String key) {
    return StringUtils.isEmpty(key);
  }
}
