/*
 * Converts a user's preferred airlines between Gson JSON and UserAirlinePreferences. Each entry
 * carries only "id" and "airlineCode". Reading adds the caller's userId, and the list methods skip
 * null entries.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserAirlinePreferences;

import java.util.ArrayList;
import java.util.List;

public class UserAirLinePreferencesNetMapper {

  public static List<UserAirlinePreferences> jsonArrayUserAirLinePreferencesMapper(JsonArray jsonUserAirLinePreferencesList,
      long userId) {
    // A null array returns null rather than an empty list.
    if (jsonUserAirLinePreferencesList != null) {
      List<UserAirlinePreferences> result = new ArrayList<>();
      for (int i = 0; i < jsonUserAirLinePreferencesList.size(); i++) {
        JsonObject jsonObject = MapperUtil.optJsonObject(jsonUserAirLinePreferencesList, i);
        // Elements for which optJsonObject yields null are dropped, so the result may be shorter
        // than the input.
        if (jsonObject != null) {
          result.add(jsonUserAirLinePreferencesMapper(jsonObject, userId));
        }
      }
      return result;
    }
    return null;
  }

  public static UserAirlinePreferences jsonUserAirLinePreferencesMapper(
      JsonObject jsonUserAirLinePreferences, long userId) {
    // A null object yields null. The list method never passes one in, because it filters nulls
    // first.
    if (jsonUserAirLinePreferences != null) {
      long userAirlinePreferenceId = MapperUtil.optLong(jsonUserAirLinePreferences, "id");
      String airlineCode = MapperUtil.optString(jsonUserAirLinePreferences, "airlineCode");
      // 0L is always passed first, the JSON id second and userId last.
      return new UserAirlinePreferences(0L, userAirlinePreferenceId, airlineCode, userId);
    }
    return null;
  }

  public static JsonObject mapperAirlinePreferencesToJSONObject(UserAirlinePreferences userAirlinePreferences) {
    JsonObject jsonAirlineObjectPreferences = new JsonObject();
    // The id is always written. airlineCode is written only when it is non-null, so a null code
    // produces no key.
    jsonAirlineObjectPreferences.addProperty("id",
        userAirlinePreferences.getUserAirlinePreferencesId());
    if (userAirlinePreferences.getAirlineCode() != null) {
      jsonAirlineObjectPreferences.addProperty("airlineCode", userAirlinePreferences.getAirlineCode());
    }
    return jsonAirlineObjectPreferences;
  }

  public static JsonArray getUserAirlinePreferencesListToJson(
      List<UserAirlinePreferences> userAirLinePreferencesList) {
    JsonArray jsonUserArray = new JsonArray();

    // A null list yields an empty array, and null entries are skipped.
    if (userAirLinePreferencesList != null) {
      for (int i = 0; i < userAirLinePreferencesList.size(); i++) {
        if (userAirLinePreferencesList.get(i) != null) {
          jsonUserArray.add(mapperAirlinePreferencesToJSONObject(userAirLinePreferencesList.get(i)));
        }
      }
    }

    return jsonUserArray;
  }
}
