/*
 * Callback-based country fetch; results reach the listener, and API_URL names the countries
 * endpoint.
 */
package com.caltarix.data.net.controllers;

import com.caltarix.domain.data.entity.net.NetCountry;
import com.caltarix.domain.data.net.listener.OnRequestDataListListener;

public interface CountryNetControllerInterface {

	String API_URL = "countries";

	void getCountries(OnRequestDataListListener<NetCountry> onRequestDataListListener);
}
