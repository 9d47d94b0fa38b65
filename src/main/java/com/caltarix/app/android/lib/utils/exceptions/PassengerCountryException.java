package com.caltarix.app.android.lib.utils.exceptions;

/**
 * Reported when a country picked in the passenger form cannot be used with the app's language.
 */
public class PassengerCountryException extends Exception {

	private PassengerCountryException(String string) {
		super(string);
	}

	/**
	 * The message names the country code and the language ISO code, either of which may be null.
	 */
	public static PassengerCountryException newInstance(String countryCode, String languageIsoCode) {
		return new PassengerCountryException(
				"Country: " + countryCode + ", language: " + languageIsoCode);
	}
}
