/*
 * Declares country access through three operations. A locale-based list fetch returns nothing
 * directly and reports its results through an OnRequestDataListListener. A lookup by ISO code
 * returns a Country synchronously, and a bulk update takes NetCountry items.
 */
package com.caltarix.domain.data.db.helper;

import com.caltarix.domain.data.db.listener.DatabaseUpdateListener;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.data.entity.net.NetCountry;
import com.caltarix.domain.data.net.listener.OnRequestDataListListener;

import java.util.List;

public interface CountriesDbHelperInterface {

	void getCountries(String userSelectedLocale, boolean usedCache, OnRequestDataListListener<Country> onRequestDataListener);

	Country getCountryByCountryCode(String userSelectedLocale, String selectedIsoCode);

	/**
	 * Signals completion through the listener's onUpdateFinish rather than through a return value.
	 */
	void updateCountries(List<NetCountry> countries, DatabaseUpdateListener listener);


}
