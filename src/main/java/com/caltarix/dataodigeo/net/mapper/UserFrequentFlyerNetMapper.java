/*
 * Converts a user's frequent flyer programs between Gson JSON and UserFrequentFlyer entities.
 * Writing always emits "id" and emits "airlineCode" and "frequentFlyerNumber" only when they are
 * set, skipping null list items. Reading maps each object entry with the owning userId attached.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserFrequentFlyer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Maps the user's airline frequent flyer programs.
 *
 * @id frequent flyer code
 * @airlineCode frequent flyer carrier
 * @frequentFlyerNumber frequent flyer number
 */
public class UserFrequentFlyerNetMapper {

  public static JsonObject mapperUserFrequentFlyerToJSONObject(UserFrequentFlyer frequentFlyer) throws JSONException {

    JsonObject jsonObject = new JsonObject();

    jsonObject.addProperty("id", frequentFlyer.getFrequentFlyerId());
    if (frequentFlyer.getAirlineCode() != null) {
      jsonObject.addProperty("airlineCode", frequentFlyer.getAirlineCode());
    }
    if (frequentFlyer.getFrequentFlyerNumber() != null) {
      jsonObject.addProperty("frequentFlyerNumber", frequentFlyer.getFrequentFlyerNumber());
    }
    return jsonObject;
  }

  public static JsonArray getFrequentFlyerListToJson(List<UserFrequentFlyer> userFrequentFlyerList)
      throws JSONException {

    JsonArray jsonArray = new JsonArray();

    // A null input list gives an empty array.
    if (userFrequentFlyerList != null) {
      for (int index = 0; index < userFrequentFlyerList.size(); index++) {
        if (userFrequentFlyerList.get(index) != null) {
          jsonArray.add(mapperUserFrequentFlyerToJSONObject(userFrequentFlyerList.get(index)));
        }
      }
    }
    return jsonArray;
  }

  public static UserFrequentFlyer mapperJSONObjectToFrequentFlyer(JsonObject jsonObject, long userId) {

    if (jsonObject != null) {

      long id = MapperUtil.optLong(jsonObject, "id");
      String airlineCode = MapperUtil.optString(jsonObject, "airlineCode");
      String frequentFlyerNumber = MapperUtil.optString(jsonObject, "frequentFlyerNumber");

      // 0 fills the first constructor argument; the JSON "id" is passed second.
      return new UserFrequentFlyer(0, id, airlineCode, frequentFlyerNumber, userId);
    } else {
      return null;
    }
  }

  /**
   * Unlike the destination, device and identification list readers, a missing array gives an empty
   * list here, never null, so callers can iterate without a null check; entries that optJsonObject
   * returns as null are skipped.
   */
  public static List<UserFrequentFlyer> mapperJSONArrayToFrequentFlyerList(JsonArray jsonArray, long userId) {

    List<UserFrequentFlyer> frequentFlyerList = new ArrayList<>();
    if (jsonArray != null) {
      for (int index = 0; index < jsonArray.size(); index++) {
        JsonObject jsonObject = MapperUtil.optJsonObject(jsonArray, index);

        if (jsonObject != null) {
          frequentFlyerList.add(mapperJSONObjectToFrequentFlyer(jsonObject, userId));
        }
      }
    }
    return frequentFlyerList;
  }
}
