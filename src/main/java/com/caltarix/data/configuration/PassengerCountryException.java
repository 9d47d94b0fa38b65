/*
 * A checked exception whose message is "PassengerCountry from " followed by the given text; only
 * the static factory can create it.
 */
package com.caltarix.data.configuration;

public class PassengerCountryException extends Exception {

  private PassengerCountryException(String message) {
    super(message);

  }

  public static PassengerCountryException newInstance(String fromLastFailedResponse) {
    return new PassengerCountryException("PassengerCountry from " + fromLastFailedResponse);
  }
}
