/*
 * Parses a JSON response text with a "countries" array into NetCountry objects. parseNetCountries
 * handles null and malformed input, and extractNetCountries walks the array from both ends.
 * extractNetCountry maps one entry, including its localized names for a fixed set of language
 * codes.
 */
package com.caltarix.dataodigeo.net.mapper;

import android.util.Log;

import com.caltarix.domain.data.entity.net.NetCountry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetCountryMapper {

  public static final String COUNTRIES = "countries";
  public static final String GEO_NODE_ID = "geoNodeId";
  public static final String COUNTRY_CODE = "countryCode";
  public static final String PHONE_PREFIX = "phonePrefix";
  public static final String NAME = "name";
  public static final String TEXTS = "texts";
  /**
   * Only these 18 codes are copied into the names map; any other language in the texts object is
   * ignored.
   */
  public static final String[] LANGUAGES = {"de", "it", "el", "tr", "pt", "fr", "en", "ru", "es", "nl", "ja", "zh", "no",
      "sv", "fi", "is", "pl", "da"};

  public NetCountryMapper() {
  }

  public List<NetCountry> parseNetCountries(String response) {
    // The list starts non-null and is replaced only on success, so a null response or a
    // JSONException yields an empty list, never null.
    List<NetCountry> netCountries = new ArrayList<>();
    if (response == null) {
      Log.e(COUNTRIES, "Null response");
      return netCountries;
    }
    try {
      JSONObject countriesJSON = new JSONObject(response);
      JSONArray jsonArray = countriesJSON.getJSONArray(COUNTRIES);
      netCountries = extractNetCountries(jsonArray);
    } catch (JSONException e) {
      Log.e(COUNTRIES, e.getMessage(), e);
    }
    return netCountries;
  }

  /**
   * Parses the array filling the result from both ends at once, keeping the original order.
   */
  private List<NetCountry> extractNetCountries(JSONArray jsonArray) throws JSONException {
    int rawNetCountriesLength = jsonArray.length();
    int middleLength = rawNetCountriesLength / 2;
    boolean even = (rawNetCountriesLength % 2 == 0);

    List<NetCountry> netCountries = new ArrayList<>(rawNetCountriesLength);
    int i = 0;
    // Same two-ended fill as in CityMapper. For length 4, pass 0 gives [c0,c3]. Pass 1 inserts c1
    // at 1 and c2 at size-1=2, giving [c0,c1,c2,c3].
    for (; i < middleLength; i++) {
      JSONObject startJSONObject = jsonArray.getJSONObject(i);
      JSONObject endJSONObject = jsonArray.getJSONObject(rawNetCountriesLength - i - 1);
      NetCountry startNetCountry = extractNetCountry(startJSONObject);
      NetCountry endNetCountry = extractNetCountry(endJSONObject);
      netCountries.add(i, startNetCountry);
      netCountries.add(netCountries.size() - i, endNetCountry);
    }
    // An odd length leaves the middle element; after the loop, its input index and its output slot
    // both equal i.
    if (!even) {
      netCountries.add(i, extractNetCountry(jsonArray.getJSONObject(i)));
    }
    return netCountries;
  }

  private NetCountry extractNetCountry(JSONObject jsonCity) throws JSONException {
    NetCountry netCountry = new NetCountry();
    netCountry.setGeoNodeId(jsonCity.getInt(GEO_NODE_ID));
    netCountry.setCountryCode(jsonCity.getString(COUNTRY_CODE));
    // phonePrefix is optional: an absent key or JSON null leaves it unset. The id, code and name
    // objects are required and throw JSONException when missing.
    if (!jsonCity.isNull(PHONE_PREFIX)) {
      netCountry.setPhonePrefix(jsonCity.getString(PHONE_PREFIX));
    }
    JSONObject names = jsonCity.getJSONObject(NAME);
    JSONObject texts = names.getJSONObject(TEXTS);
    Map<String, String> localizedNames = new HashMap<>();
    for (String language : LANGUAGES) {
      // Languages that are missing or null in texts are left out of the map, so it may hold fewer
      // than 18 entries or none at all.
      if (!texts.isNull(language)) {
        localizedNames.put(language, texts.getString(language));
      }
    }
    netCountry.setNames(localizedNames);
    return netCountry;
  }
}
