/*
 * Declares a lookup that returns the display string for a given localizable key.
 */
package com.caltarix.inbox.presentation.provider;

public interface LocalizablesProvider {
  String getString(String localizableKey);
}
