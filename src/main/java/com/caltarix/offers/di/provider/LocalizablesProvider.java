/*
 * Declares a single lookup that maps a string key to text.
 */
package com.caltarix.offers.di.provider;

public interface LocalizablesProvider {
	String getString(String key);
}
