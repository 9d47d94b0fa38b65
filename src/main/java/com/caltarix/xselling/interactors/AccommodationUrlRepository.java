/*
 * Looks up a hotels URL string, wrapped in Result, from cityName and cityIataCode.
 */
package com.caltarix.xselling.interactors;

import com.caltarix.domain.core.Result;

public interface AccommodationUrlRepository {

  Result<String> getHotelsUrl(String cityName, String cityIataCode);
}
