/*
 * Looks up localized strings by key, with format arguments or a quantity, and tests whether a
 * returned value means the key was not found.
 */
package com.caltarix.domain.adapter;

public interface GetLocalizablesInterface {
  String getString(String key);

  String getString(String key, String... arguments);

  String getStringForQuantity(String key, int quantity);

  boolean isLocalizableNotFound(String value, String key);

  boolean isLocalizableNotFound(String value);
}
