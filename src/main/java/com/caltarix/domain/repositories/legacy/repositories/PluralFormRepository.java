/*
 * Maps an integer quantity to one of the PluralForm categories.
 */
package com.caltarix.domain.repositories.legacy.repositories;

public interface PluralFormRepository {

  PluralForm getPluralFormForQuantity(int quantity);
}
