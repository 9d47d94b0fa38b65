/*
 * Resolves text by key, with a second lookup that also takes a quantity.
 */
package com.caltarix.golocal.di.provider;

public interface LocalizablesProvider {

  String getString(String key);

  String getStringForQuantity(String key, int quantity);

}
