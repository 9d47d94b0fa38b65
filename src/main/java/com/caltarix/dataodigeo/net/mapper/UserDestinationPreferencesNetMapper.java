/*
 * Converts a user's preferred destinations between Gson JSON and UserDestinationPreferences
 * entities in both directions. Reading walks a JSON array, maps each object entry through the
 * single-object reader with the owning user's id attached, and returns null when the array itself
 * is absent. Writing builds one object per non-null entity and gathers them into an array. Both
 * directions use the keys "id" and "destination", so the writer's output can be read back.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserDestinationPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Preferred destinations of the User.
 *
 * @id: internal code for the preference.
 * @destination: destinationCode
 */
public class UserDestinationPreferencesNetMapper {

  public static List<UserDestinationPreferences> mapperJSONArrayToDestinationPreferencesList(
      JsonArray jsonArray, long userId) {

    // A missing array yields null rather than an empty list, so callers can tell "no data" from
    // "no entries"; entries for which optJsonObject returns null are skipped.
    if (jsonArray != null) {
      List<UserDestinationPreferences> destinationPreferencesList = new ArrayList<>();

      for (int index = 0; index < jsonArray.size(); index++) {
        JsonObject jsonObject = MapperUtil.optJsonObject(jsonArray, index);

        if (jsonObject != null) {
          destinationPreferencesList.add(mapperJSONObjectToUserDestinationPreference(jsonObject, userId));
        }
      }
      return destinationPreferencesList;
    } else {
      return null;
    }
  }

  public static UserDestinationPreferences mapperJSONObjectToUserDestinationPreference(JsonObject jsonObject, long userId) {

    if (jsonObject != null) {

      long id = MapperUtil.optLong(jsonObject, "id");
      String countryCode = MapperUtil.optString(jsonObject, "destination");

      // The JSON "id" goes in the second constructor argument; the first is always 0 here, and
      // userId ties the entity to its owner.
      return new UserDestinationPreferences(0, id, countryCode, userId);
    } else {
      return null;
    }
  }

  public static JsonObject mapperUserDestinationPreferencesToJSONObject(UserDestinationPreferences destinationPreferences) {

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", destinationPreferences.getUserDestinationPreferencesId());

    if (destinationPreferences.getDestination() != null) {
      jsonObject.addProperty("destination", destinationPreferences.getDestination());
    }
    return jsonObject;
  }

  public static JsonArray getUserDestinationPreferencesListToJson(List<UserDestinationPreferences> configurationList) {

    JsonArray jsonArray = new JsonArray();

    // Unlike the reader, a null list gives an empty array, never null.
    if (configurationList != null) {
      for (int index = 0; index < configurationList.size(); index++) {
        if (configurationList.get(index) != null) {
          jsonArray.add(mapperUserDestinationPreferencesToJSONObject(configurationList.get(index)));
        }
      }
    }
    return jsonArray;
  }
}
