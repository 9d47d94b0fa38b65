/*
 * Turns flight funnel steps and user actions into Facebook app events sent through an injected
 * FacebookAppEventsLogger. The four flight methods share buildBasicSearchBundle, which fills a
 * Bundle with content type, dates, first origin and destination, passenger counts, cabin class and
 * a direct-flight stop count. Each of those methods then adds its own fields or picks the event
 * name, and the purchase method passes the amount and currency to logPurchase as separate
 * arguments. The remaining methods log fixed event names, and sign-up also records the
 * registration method.
 */
package com.caltarix.dataodigeo.tracker.facebook;

import android.os.Bundle;

import com.caltarix.domain.entities.search.CabinClass;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacebookTracker {

	private static final String CONTENT_TYPE_FLIGHT = "flight";

	//required, type of the event
	private static final String FB_MOBILE_SEARCH = "fb_mobile_search";
	private static final String FB_MOBILE_CONTENT_VIEW = "fb_mobile_content_view";
	private static final String FB_MOBILE_INITIATED_CHECKOUT= "fb_mobile_initiated_checkout";

	//optional
	private static final String FB_CONTENT_TYPE ="fb_content_type";
	private static final String FB_DEPARTING_DEPARTURE_DATE ="fb_departing_departure_date";
	private static final String FB_RETURNING_DEPARTURE_DATE ="fb_returning_departure_date";
	private static final String FB_ORIGIN_AIRPORT ="fb_origin_airport";
	private static final String FB_DESTINATION_AIRPORT ="fb_destination_airport";
	private static final String FB_NUM_ADULTS ="fb_num_adults";
	private static final String FB_NUM_CHILDREN ="fb_num_children";
	private static final String FB_NUM_INFANTS ="fb_num_infants";
	private static final String FB_TRAVEL_CLASS ="fb_travel_class";
	private static final String FB_PREFERRED_NUM_STOPS ="fb_preferred_num_stops";
	private static final String FB_CHEAPEST_PRICE = "fb_price";
	private static final String FB_CURRENCY = "fb_currency";

	//REGISTRATION
	private static final String FB_MOBILE_COMPLETE_REGISTRATION ="fb_mobile_complete_registration";
	private static final String FB_REGISTRATION_METHOD ="fb_registration_method";
	/**
	 * Registration method value sent with every sign-up, so trackSignUp always reports a password
	 * sign-up.
	 */
	private static final String SIGN_UP_METHOD ="password";

	private static final String HOTELS_HOME_PAGE = "hotels_home_page";
	private static final String CARS_HOME_PAGE = "cars_home_page";
	private static final String FB_MOBILE_ACTIVATE_APP = "fb_mobile_activate_app";

	private final FacebookAppEventsLogger eventsLogger;
	/**
	 * Maps cabin classes to travel class values; ECONOMIC_DISCOUNTED and TOURIST both become
	 * economy, and the UNKNOWN entry is never read because the bundle builder skips that class.
	 */
	private static final Map<CabinClass, String> cabinTypeMapper = new HashMap<CabinClass, String>() { {
		put(CabinClass.FIRST, "first");
		put(CabinClass.BUSINESS, "business");
		put(CabinClass.PREMIUM_ECONOMY, "premium");
		put(CabinClass.ECONOMIC_DISCOUNTED, "economy");
		put(CabinClass.TOURIST, "economy");
		put(CabinClass.UNKNOWN, "");
	} };

	public FacebookTracker(FacebookAppEventsLogger eventLogger) {
		this.eventsLogger = eventLogger;
	}

	public void trackSignUp() {
		Bundle params = new Bundle();
		params.putString(FB_REGISTRATION_METHOD, SIGN_UP_METHOD);
		eventsLogger.logEvent(FB_MOBILE_COMPLETE_REGISTRATION, params);
	}

	public void trackHotels() {
		eventsLogger.logEvent(HOTELS_HOME_PAGE);
	}

	public void trackCars() {
		eventsLogger.logEvent(CARS_HOME_PAGE);
	}

	public void trackAppLaunched() {
		eventsLogger.logEvent(FB_MOBILE_ACTIVATE_APP);
	}

	/**
	 * Search event: the basic bundle plus the cheapest price as a float and its currency code as a
	 * string.
	 */
	public void trackSearchEvent(List<String> date, List<String> fromCode, List<String> toCode, int numAdults, int numChildren, int numInfants, CabinClass travelClass, boolean onlyDirectFlight, float cheapestPrice, String cheapestCurrency) {
		Bundle param = buildBasicSearchBundle(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight);
		param.putFloat(FB_CHEAPEST_PRICE, cheapestPrice);
		param.putString(FB_CURRENCY, cheapestCurrency);
		eventsLogger.logEvent(FB_MOBILE_SEARCH, param);
	}

	public void trackViewContentEvent(List<String> date, List<String> fromCode, List<String> toCode, int numAdults, int numChildren, int numInfants, CabinClass travelClass, boolean onlyDirectFlight) {
		Bundle param = buildBasicSearchBundle(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight);
		eventsLogger.logEvent(FB_MOBILE_CONTENT_VIEW, param);
	}

	public void trackInitiateCheckoutEvent(List<String> date, List<String> fromCode, List<String> toCode, int numAdults, int numChildren, int numInfants, CabinClass travelClass, boolean onlyDirectFlight) {
		Bundle param = buildBasicSearchBundle(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight);
		eventsLogger.logEvent(FB_MOBILE_INITIATED_CHECKOUT, param);
	}

	/**
	 * Amount and currency go to logPurchase as separate arguments rather than into the bundle.
	 */
	public void trackPurchaseEvent(List<String> date, List<String> fromCode, List<String> toCode, int numAdults, int numChildren, int numInfants, CabinClass travelClass, boolean onlyDirectFlight, BigDecimal price, Currency currency) {
		Bundle param = buildBasicSearchBundle(date, fromCode, toCode, numAdults, numChildren, numInfants, travelClass, onlyDirectFlight);
		eventsLogger.logPurchase(price, currency, param);
	}

	/**
	 * date, fromCode and toCode must each hold at least one entry, since index 0 is read without a
	 * check. Only the first origin and destination codes are used, so a multi-leg list contributes
	 * just its first leg.
	 */
	private Bundle buildBasicSearchBundle(List<String> date, List<String> fromCode, List<String> toCode, int numAdults, int numChildren, int numInfants, CabinClass travelClass, boolean onlyDirectFlight) {
		Bundle param = new Bundle();
		param.putString(FB_CONTENT_TYPE, CONTENT_TYPE_FLIGHT);
		param.putString(FB_DEPARTING_DEPARTURE_DATE, date.get(0));
		// A second date marks a return flight: dates [d1, d2] set both the departing and the
		// returning key, while [d1] sets only the departing key.
		if (date.size() > 1) {
			param.putString(FB_RETURNING_DEPARTURE_DATE, date.get(1));
		}
		param.putString(FB_ORIGIN_AIRPORT, fromCode.get(0));
		param.putString(FB_DESTINATION_AIRPORT, toCode.get(0));
		param.putInt(FB_NUM_ADULTS, numAdults);
		param.putInt(FB_NUM_CHILDREN, numChildren);
		param.putInt(FB_NUM_INFANTS, numInfants);

		// UNKNOWN leaves the travel class key out rather than sending an empty string.
		if (travelClass != CabinClass.UNKNOWN){
		param.putString(FB_TRAVEL_CLASS, cabinTypeMapper.get(travelClass));
		}

		// A direct-only search reports 0 preferred stops; otherwise the key is absent.
		if (onlyDirectFlight) {
			param.putInt(FB_PREFERRED_NUM_STOPS, 0);
		}
		return param;
	}

	public void trackEvent(String eventName) {
		eventsLogger.logEvent(eventName);
	}
}
