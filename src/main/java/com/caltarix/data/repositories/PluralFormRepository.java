/*
 * Maps an integer quantity to one of the PluralForm categories.
 */
package com.caltarix.data.repositories;

public interface PluralFormRepository {

  PluralForm getPluralFormForQuantity(int number);

}
