/*
 * Maps each search trip option to its domain travel type and to the localisation key of its page
 * title; MULTI pairs with MULTIDESTINATION. Both values are fixed per constant and read through
 * getters.
 */
package com.caltarix.app.android.model;

import com.caltarix.domain.entities.search.TravelType;

public enum SearchTravelConfiguration {

	SIMPLE(TravelType.SIMPLE, "common_loadonewaytrip"),
	ROUND(TravelType.ROUND, "common_loadroundtrip"),
	MULTI(TravelType.MULTIDESTINATION, "common_loadmultitrip");

	private final TravelType travelType;
	private final String pageTitleKey;

	private SearchTravelConfiguration(TravelType travelType, String pageTitleKey) {
		this.travelType = travelType;
		this.pageTitleKey = pageTitleKey;
	}

	public TravelType getTravelType() {
		return travelType;
	}

	public String getTitleKey() {
		return pageTitleKey;
	}

}
