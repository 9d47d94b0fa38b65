/*
 * Wraps a failed autocomplete lookup in a checked exception whose message records the place name
 * and the query.
 */
package com.caltarix.app.android.lib.utils.exceptions;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AutoCompleteException extends Exception {

	private static final String PLACE_NAME = "place_name";
	private static final String QUERY = "query";

	private AutoCompleteException(String string) {
		super(string);
	}

	public static AutoCompleteException newInstance(String placeName, String query) {
		Map<String, String> map = new HashMap<>();
		map.put(PLACE_NAME, placeName);
		map.put(QUERY, query);
		// Gson writes a JSON object with the keys place_name and query, in the order the HashMap
		// iterates them.
		String message = new Gson().toJson(map);
		return new AutoCompleteException(message);
	}
}
