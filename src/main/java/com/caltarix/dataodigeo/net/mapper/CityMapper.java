/*
 * Turns a JSON response text holding a "cities" array into City objects. parseCities parses the
 * text and hands the array to extractCities, which maps each element through extractCity.
 * extractCity fills the plain fields and then hands type, coordinates, location names and related
 * locations to helper methods, recursing for related locations. A missing required key raises
 * JSONException, which parseCities catches and logs, so one bad element discards the whole result.
 */
package com.caltarix.dataodigeo.net.mapper;

import android.util.Log;

import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.geo.Coordinates;
import com.caltarix.domain.entities.geo.LocationDescriptionType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityMapper {

  /**
   * Top-level key of the response; parseCities also uses it as the log tag.
   */
  private static final String CITIES = "cities";
  private static final String GEO_NODE_ID = "geoNodeId";
  private static final String IATA_CODE = "iataCode";
  private static final String CITY_NAME = "cityName";
  private static final String COUNTRY_CODE = "countryCode";
  private static final String COUNTRY_NAME = "countryName";
  private static final String TYPE = "type";
  private static final String TYPE_CITY = "CITY";
  private static final String TYPE_AIRPORT = "AIRPORT";
  private static final String TYPE_TRAIN_STATION = "TRAIN_STATION";
  private static final String TYPE_BUS_STATION = "BUS_STATION";
  private static final String TYPE_IATA_CODE = "IATA_CODE";
  private static final String COORDINATES = "coordinates";
  private static final String LATITUDE = "latitude";
  private static final String LONGITUDE = "longitude";
  private static final String RELATED_LOCATIONS = "relatedLocations";
  private static final String LOCATION_NAMES = "locationNames";
  private static final String NAME = "name";

  public CityMapper() {
  }

  public List<City> parseCities(String response) {
    // Stays null unless parsing completes, so callers get null both for a null response and after
    // any JSONException.
    List<City> cities = null;
    try {
      if (response != null) {
        JSONObject citiesJSON = new JSONObject(response);
        JSONArray jsonArray = citiesJSON.getJSONArray(CITIES);
        cities = extractCities(jsonArray);
      }
    } catch (JSONException e) {
      Log.e(CITIES, e.getMessage(), e);
    }
    return cities;
  }

  /**
   * Parses the array filling the result from both ends at once, keeping the original order.
   */
  private List<City> extractCities(JSONArray jsonArray) throws JSONException {
    int rawCitiesLength = jsonArray.length();
    int middleLength = rawCitiesLength / 2;
    List<City> cities;
    boolean even = (rawCitiesLength % 2 == 0);
    cities = new ArrayList<>(rawCitiesLength);
    int i = 0;
    // Each pass takes one element from the front and one from the back. For length 5, pass 0 gives
    // [a0,a4]. Pass 1 inserts a1 at 1 and a3 at size-1=2, giving [a0,a1,a3,a4]. The odd middle
    // element a2 then goes in at index 2.
    for (; i < middleLength; i++) {
      JSONObject startJSONObject = jsonArray.getJSONObject(i);
      JSONObject endJSONObject = jsonArray.getJSONObject(rawCitiesLength - i - 1);
      City startCity = extractCity(startJSONObject);
      City endCity = extractCity(endJSONObject);
      cities.add(i, startCity);
      // size() - i places the back element just before the i back elements already added, so the
      // back half stays in input order.
      cities.add(cities.size() - i, endCity);
    }
    // An odd length leaves one middle element. After the loop i equals length/2, which is both its
    // input index and its output slot. Length 0 skips everything and returns an empty list.
    if (!even) {
      cities.add(i, extractCity(jsonArray.getJSONObject(i)));
    }
    return cities;
  }

  private City extractCity(JSONObject jsonCity) throws JSONException {
    City city = new City();
    city.setGeoNodeId(jsonCity.getInt(GEO_NODE_ID));
    city.setIataCode(jsonCity.getString(IATA_CODE));
    city.setCityName(jsonCity.getString(CITY_NAME));
    city.setCountryCode(jsonCity.getString(COUNTRY_CODE));
    city.setCountryName(jsonCity.getString(COUNTRY_NAME));
    // These helpers run after the plain fields. Each throws JSONException on a missing required
    // key, which aborts this city and every city above it.
    extractType(jsonCity, city);
    extractCoordinates(jsonCity, city);
    extractLocationNames(jsonCity, city);
    extractRelatedLocations(jsonCity, city);
    return city;
  }

  private void extractRelatedLocations(JSONObject jsonCity, City city) throws JSONException {
    List<City> relatedLocations = new ArrayList<>();
    // isNull is true for an absent key or a JSON null. In that case setRelatedLocations is never
    // called, so the list is left unset rather than set to an empty list.
    if (!jsonCity.isNull(RELATED_LOCATIONS)) {
      JSONArray relatedLocationsJson = jsonCity.getJSONArray(RELATED_LOCATIONS);
      int size = relatedLocationsJson.length();
      for (int i = 0; i < size; i++) {
        JSONObject item = relatedLocationsJson.getJSONObject(i);
        // Recurses, so each related location must carry the same required keys as a top-level
        // city.
        City relatedCity = extractCity(item);
        relatedLocations.add(relatedCity);
      }
      city.setRelatedLocations(relatedLocations);
    }
  }

  private void extractLocationNames(JSONObject jsonCity, City city) throws JSONException {
    List<String> locationNames = new ArrayList<>();
    // Unlike relatedLocations, this key is required: getJSONArray throws when it is missing or
    // null.
    JSONArray jsonLocationNames = jsonCity.getJSONArray(LOCATION_NAMES);
    int size = jsonLocationNames.length();
    for (int i = 0; i < size; i++) {
      locationNames.add(jsonLocationNames.getString(i));
    }
    city.setLocationNames(locationNames);
  }

  private void extractCoordinates(JSONObject jsonCity, City city) throws JSONException {
    JSONObject jsonCoordinates = jsonCity.getJSONObject(COORDINATES);
    Coordinates coordinates =
        new Coordinates(jsonCoordinates.getDouble(LATITUDE), jsonCoordinates.getDouble(LONGITUDE));
    city.setCoordinates(coordinates);
  }

  private void extractType(JSONObject jsonCity, City city) throws JSONException {
    // Strings not listed here fall through without a setType call, leaving whatever type the City
    // started with.
    switch (jsonCity.getString(TYPE)) {
      case TYPE_CITY:
        city.setType(LocationDescriptionType.CITY);
        break;
      case TYPE_AIRPORT:
        city.setType(LocationDescriptionType.AIRPORT);
        break;
      case TYPE_TRAIN_STATION:
        city.setType(LocationDescriptionType.TRAIN_STATION);
        break;
      case TYPE_BUS_STATION:
        city.setType(LocationDescriptionType.BUS_STATION);
        break;
      case TYPE_IATA_CODE:
        city.setType(LocationDescriptionType.IATA_CODE);
        break;
    }
  }
}
