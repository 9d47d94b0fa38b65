/*
 * Converts a user's preferred airports between Gson JSON and UserAirportPreferences, using only
 * the keys "id" and "airport". The list reader maps each object element through
 * mapperJSONObjectToUserAiportPreference with the caller's userId. The list writer maps each
 * non-null entry through mapperAirportPreferencesToJSONObject.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserAirportPreferences;

import java.util.ArrayList;
import java.util.List;

public class UserAirportPreferencesNetMapper {

  public static List<UserAirportPreferences> mapperJSONArrayToAirportPreferencesList(
      JsonArray jsonUserAirportPreferencesList, long userId) {
    // Null input returns null, not an empty list.
    if (jsonUserAirportPreferencesList != null) {
      List<UserAirportPreferences> userAirportPreferences = new ArrayList<>();
      for (int i = 0; i < jsonUserAirportPreferencesList.size(); i++) {
        JsonObject jsonUserAirportPreferences =
            MapperUtil.optJsonObject(jsonUserAirportPreferencesList, i);
        // Elements for which optJsonObject returns null are skipped.
        if (jsonUserAirportPreferences != null) {
          userAirportPreferences.add(mapperJSONObjectToUserAiportPreference(jsonUserAirportPreferences, userId));
        }
      }
      return userAirportPreferences;
    }
    return null;
  }

  public static UserAirportPreferences mapperJSONObjectToUserAiportPreference(
      JsonObject jsonUserAirportPreferences, long userId) {
    // Direct callers may pass null and get null back. The list reader never does, because it
    // filters first.
    if (jsonUserAirportPreferences != null) {
      long userAirportPreferencesId =
          MapperUtil.optLong(jsonUserAirportPreferences, "id");
      String airport = MapperUtil.optString(jsonUserAirportPreferences, "airport");
      // The constant 0L goes first, the JSON "id" second and the caller's userId last.
      return new UserAirportPreferences(0L, userAirportPreferencesId, airport, userId);
    }
    return null;
  }

  public static JsonObject mapperAirportPreferencesToJSONObject(UserAirportPreferences userAirportPreferences) {
    JsonObject jsonUserAirportPreferencesObject = new JsonObject();
    jsonUserAirportPreferencesObject.addProperty("id",
        userAirportPreferences.getUserAirportPreferencesId());
    // A null airport leaves the key out, and the reader then gets whatever optString returns for a
    // missing key.
    if (userAirportPreferences.getAirport() != null) {
      jsonUserAirportPreferencesObject.addProperty("airport", userAirportPreferences.getAirport());
    }
    return jsonUserAirportPreferencesObject;
  }

  public static JsonArray getUserAirportPreferencesListToJson(
      List<UserAirportPreferences> userAirportPreferencesList) {
    JsonArray jsonUserArray = new JsonArray();
    // A null list gives an empty array and null entries are skipped, so the output can be smaller
    // than the input.
    if (userAirportPreferencesList != null) {
      for (int i = 0; i < userAirportPreferencesList.size(); i++) {
        if (userAirportPreferencesList.get(i) != null) {
          jsonUserArray.add(mapperAirportPreferencesToJSONObject(userAirportPreferencesList.get(i)));
        }
      }
    }
    return jsonUserArray;
  }
}
