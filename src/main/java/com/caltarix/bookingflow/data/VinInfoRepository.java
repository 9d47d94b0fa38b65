package com.caltarix.bookingflow.data;

import java.util.List;

/**
 * Saves two flight-number lists and an insurance URL. The flight numbers go in as String lists but
 * come back as Integer lists, so an implementation must convert between the two.
 */
public interface VinInfoRepository {

  void saveFlightInNumberCoveredByEdreams(List<String> flightInNumber);

  void saveFlightOutNumberCoveredByEdreams(List<String> flightOutNumber);

  void saveInsuranceUrl(String insuranceUrl);

  List<Integer> getFlightInNumberCoveredByEdreams();

  List<Integer> getFlightOutNumberCoveredByEdreams();

  String getInsuranceUrl();
}
