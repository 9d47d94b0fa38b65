/*
 * Maps a quantity to the app's PluralForm using an injected ICU PluralRules, whose locale decides
 * which keyword select returns.
 */
package com.caltarix.dataodigeo.repositories.localizables;

import android.icu.text.PluralRules;

import com.caltarix.domain.repositories.legacy.repositories.PluralForm;
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository;

public class PluralFormICURepository implements PluralFormRepository {

  private final PluralRules pluralRules;

  public PluralFormICURepository(final PluralRules pluralRules) {
    this.pluralRules = pluralRules;
  }

  @Override public PluralForm getPluralFormForQuantity(int quantity) {
    final PluralForm pluralForm;
    // select yields a CLDR keyword such as one or few. With English rules, 1 gives one and 5 gives
    // other, and any keyword not listed here falls back to OTHER.
    switch (pluralRules.select(quantity)) {
      case "one":
        pluralForm = PluralForm.ONE;
        break;
      case "two":
        pluralForm = PluralForm.TWO;
        break;
      case "few":
        pluralForm = PluralForm.FEW;
        break;
      case "many":
        pluralForm = PluralForm.MANY;
        break;
      case "zero":
        pluralForm = PluralForm.ZERO;
        break;
      case "other":
        pluralForm = PluralForm.OTHER;
        break;
      default:
        pluralForm = PluralForm.OTHER;
    }
    return pluralForm;
  }
}
