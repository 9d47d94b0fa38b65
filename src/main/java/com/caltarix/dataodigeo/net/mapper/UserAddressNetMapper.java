/*
 * Converts a user address between Gson JSON and UserAddress. The writer always emits id and
 * isPrimary, but includes each text field only when CheckerTool.isEmptyField reports it non-empty.
 * The reader takes every field through the MapperUtil opt helpers and attaches the caller's
 * userId.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.tools.CheckerTool;

import org.json.JSONException;

public class UserAddressNetMapper {

  /**
   * Serializes the object from mapperUserAddressToJsonObject to a JSON string.
   */
  public static String mapperUserAddresstoJsonString(UserAddress userAddress) throws JSONException {
    return mapperUserAddressToJsonObject(userAddress).toString();
  }

  public static JsonObject mapperUserAddressToJsonObject(UserAddress userAddress) throws JSONException {
    JsonObject jsonObjAddressBook = new JsonObject();
    jsonObjAddressBook.addProperty("id", userAddress.getUserAddressId());
    // A field that isEmptyField flags is left out entirely rather than written as empty or null,
    // so the receiver sees no key for it.
    if (!CheckerTool.isEmptyField(userAddress.getAddress())) {
      jsonObjAddressBook.addProperty("address", userAddress.getAddress());
    }
    if (!CheckerTool.isEmptyField(userAddress.getAddressType())) {
      jsonObjAddressBook.addProperty("addressType", userAddress.getAddressType());
    }
    if (!CheckerTool.isEmptyField(userAddress.getCity())) {
      jsonObjAddressBook.addProperty("city", userAddress.getCity());
    }
    if (!CheckerTool.isEmptyField(userAddress.getCountry())) {
      jsonObjAddressBook.addProperty("country", userAddress.getCountry());
    }
    if (!CheckerTool.isEmptyField(userAddress.getState())) {
      jsonObjAddressBook.addProperty("state", userAddress.getState());
    }
    if (!CheckerTool.isEmptyField(userAddress.getPostalCode())) {
      jsonObjAddressBook.addProperty("postalCode", userAddress.getPostalCode());
    }
    if (!CheckerTool.isEmptyField(userAddress.getAlias())) {
      jsonObjAddressBook.addProperty("alias", userAddress.getAlias());
    }
    // Written unconditionally, unlike the text fields above.
    jsonObjAddressBook.addProperty("isPrimary", userAddress.getIsPrimary());

    return jsonObjAddressBook;
  }

  public static UserAddress mapperJSONObjectToUserAddress(JsonObject userAddressObject, long userId) {
    // A null object returns null instead of an address.
    if (userAddressObject != null) {
      long userAddressId = MapperUtil.optLong(userAddressObject, "id");
      String address = MapperUtil.optString(userAddressObject, "address");
      String addressType = MapperUtil.optString(userAddressObject, "addressType");
      String city = MapperUtil.optString(userAddressObject, "city");
      String country = MapperUtil.optString(userAddressObject, "country");
      String state = MapperUtil.optString(userAddressObject, "state");
      String postalCode = MapperUtil.optString(userAddressObject, "postalCode");
      // isPrimary is read with optBoolean, so its value when the key is missing depends on that
      // helper.
      boolean isPrimary = MapperUtil.optBoolean(userAddressObject, "isPrimary");
      String alias = MapperUtil.optString(userAddressObject, "alias");
      // The first argument is the constant 0L. The JSON "id" goes second, and userId comes from
      // the caller, not from the JSON.
      return new UserAddress(0L, userAddressId, address, addressType, city, country, state, postalCode,
          isPrimary, alias, userId);
    }
    return null;
  }
}
