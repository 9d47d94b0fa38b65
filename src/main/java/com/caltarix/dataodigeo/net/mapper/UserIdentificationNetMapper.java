/*
 * Converts personal identification documents between Gson JSON and UserIdentification entities,
 * and can also return the serialized object as a JSON string. The string form delegates to the
 * object writer, which the profile mapper also calls for each document. Reading maps each array
 * entry with the owning id attached and turns the "identificationType" name into the
 * IdentificationType enum, using UNKNOWN when the field is absent. The writer omits UNKNOWN, so
 * that value round-trips as a missing field.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserIdentification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Personal identification documents of the user.
 *
 * @id - Internal code for the document
 * @identificationId - Document unique identifier (number)
 * @identificationCountryCode - Country of issue of the document
 * @identificationExpirationDate - Validity expiration date
 * @identificationType - Type of document
 */
public class UserIdentificationNetMapper {

  public static String mapperUserIdentificationToJsonString(UserIdentification userIdentification)
      throws JSONException {
    JsonObject jsonObject = mapperUserIdentificationJsonObject(userIdentification);
    // Gson's JsonObject.toString produces compact JSON text.
    return jsonObject.toString();
  }

  public static JsonObject mapperUserIdentificationJsonObject(UserIdentification userIdentification) {
    JsonObject jsonObject = new JsonObject();

    jsonObject.addProperty("id", userIdentification.getId());
    if (userIdentification.getIdentificationId() != null) {
      jsonObject.addProperty("identificationId", userIdentification.getIdentificationId());
    }
    if (userIdentification.getIdentificationCountryCode() != null) {
      jsonObject.addProperty("identificationCountryCode", userIdentification.getIdentificationCountryCode());
    }

    // The expiration date is written unconditionally, unlike the null-checked strings around it.
    jsonObject.addProperty("identificationExpirationDate", userIdentification.getIdentificationExpirationDate());

    if (userIdentification.getIdentificationType() != null
        && userIdentification.getIdentificationType() != UserIdentification.IdentificationType.UNKNOWN) {
      jsonObject.addProperty("identificationType", userIdentification.getIdentificationType().toString());
    }
    return jsonObject;
  }

  public static UserIdentification mapperJSONObjectToUserIdentification(JsonObject jsonObject, long userId) {

    if (jsonObject != null) {

      UserIdentification.IdentificationType identificationType;

      long id;
      id = MapperUtil.optLong(jsonObject, "id");
      String identificationId;
      identificationId = MapperUtil.optString(jsonObject, "identificationId");
      String identificationCountryCode = MapperUtil.optString(jsonObject, "identificationCountryCode");
      long identificationExpirationDate = MapperUtil.optLong(jsonObject, "identificationExpirationDate");

      if (MapperUtil.optString(jsonObject, "identificationType") == null) {
        identificationType = UserIdentification.IdentificationType.UNKNOWN;
      } else {
        // valueOf needs the exact constant name, case included; any other string throws
        // IllegalArgumentException and stops the mapping of this object.
        identificationType =
            UserIdentification.IdentificationType.valueOf(MapperUtil.optString(jsonObject, "identificationType"));
      }

      return new UserIdentification(0, id, identificationId, identificationCountryCode, identificationExpirationDate,
          identificationType, userId);
    } else {
      return null;
    }
  }

  public static List<UserIdentification> mapperJSONArrayToUserIdentificationList(JsonArray jsonArray, long userId) {
    // Returns null when the array is absent.
    if (jsonArray != null) {
      List<UserIdentification> userIdentificationList = new ArrayList<>();

      for (int index = 0; index < jsonArray.size(); index++) {
        // There is no null check here: an entry that optJsonObject returns as null goes to
        // mapperJSONObjectToUserIdentification, which returns null. The list therefore keeps a
        // null at that index, and its size always equals the array's size.
        JsonObject jsonObject = MapperUtil.optJsonObject(jsonArray, index);
        userIdentificationList.add(mapperJSONObjectToUserIdentification(jsonObject, userId));
      }
      return userIdentificationList;
    } else {
      return null;
    }
  }
}
