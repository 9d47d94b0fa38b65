/*
 * Picks a plural form without ICU using a single rule: exactly 1 is ONE, and every other quantity,
 * including 0 and negatives, is OTHER.
 */
package com.caltarix.dataodigeo.repositories.localizables;

import com.caltarix.domain.repositories.legacy.repositories.PluralForm;
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository;

public class PluralFormWithoutICURepository implements PluralFormRepository {

  public PluralFormWithoutICURepository() {
  }

  @Override public PluralForm getPluralFormForQuantity(int quantity) {
    if (quantity == 1) {
      return PluralForm.ONE;
    }
    return PluralForm.OTHER;
  }
}
