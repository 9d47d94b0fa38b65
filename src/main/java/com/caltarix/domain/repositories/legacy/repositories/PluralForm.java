/*
 * Six plural categories, from ZERO to OTHER, that a quantity can map to.
 */
package com.caltarix.domain.repositories.legacy.repositories;

public enum PluralForm {
  ZERO,
  ONE,
  TWO,
  FEW,
  MANY,
  OTHER,
}
