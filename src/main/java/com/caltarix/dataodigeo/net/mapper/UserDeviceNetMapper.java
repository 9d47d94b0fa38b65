/*
 * Converts the devices a user accesses the services from between Gson JSON and UserDevice
 * entities. The list reader skips entries that optJsonObject returns as null and hands each
 * object, with the owner's userId, to the single-object reader. The list writer skips null
 * entities and serializes the rest one by one. In both directions the JSON key "id" carries the
 * device record's code and the key "deviceId" carries its identifier string.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.user.UserDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * UserDevice defines devices the user uses to access the services.
 *
 * @id Internal code for the device record
 * @deviceName Name of the device
 * @deviceId Unique identifier from device
 * @isPrimary Whether this is the user's primary device
 * @alias Custom name given by the user to the device
 */
public class UserDeviceNetMapper {

  public static UserDevice mapperJSONObjectToUserDevice(JsonObject jsonObject, long userId) {
    if (jsonObject != null) {
      // The record code from "id" lands in the local deviceId, while the string under "deviceId"
      // goes to deviceIdent; keep this pairing matched with the writer below.
      long deviceId = MapperUtil.optLong(jsonObject, "id");
      String deviceName = MapperUtil.optString(jsonObject, "deviceName");
      String deviceIdent = MapperUtil.optString(jsonObject, "deviceId");
      boolean isPrimary = MapperUtil.optBoolean(jsonObject, "isPrimary");
      String alias = MapperUtil.optString(jsonObject, "alias");

      return new UserDevice(0, deviceId, deviceName, deviceIdent, isPrimary, alias, userId);
    } else {
      return null;
    }
  }

  public static List<UserDevice> mapperJSONArrayToUserDeviceList(JsonArray jsonArray, long userId) {

    // Returns null, not an empty list, when the array is absent.
    if (jsonArray != null) {
      List<UserDevice> deviceList = new ArrayList<>();

      for (int index = 0; index < jsonArray.size(); index++) {
        JsonObject jsonObject = MapperUtil.optJsonObject(jsonArray, index);

        if (jsonObject != null) {
          deviceList.add(mapperJSONObjectToUserDevice(jsonObject, userId));
        }
      }
      return deviceList;
    } else {
      return null;
    }
  }

  public static JsonObject mapperUserDeviceToJSONObject(UserDevice device) {

    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", device.getUserDeviceId());

    // Null strings are left out of the object rather than written as JSON null; isPrimary is
    // written every time.
    if (device.getDeviceName() != null) {
      jsonObject.addProperty("deviceName", device.getDeviceName());
    }
    if (device.getDeviceId() != null) {
      jsonObject.addProperty("deviceId", device.getDeviceId());
    }
    jsonObject.addProperty("isPrimary", device.getIsPrimary());
    if (device.getAlias() != null) {
      jsonObject.addProperty("alias", device.getAlias());
    }
    return jsonObject;
  }

  public static JsonArray getUserDevicesListToJson(List<UserDevice> deviceList) {

    JsonArray jsonArray = new JsonArray();

    if (deviceList != null) {
      for (int index = 0; index < deviceList.size(); index++) {
        if (deviceList.get(index) != null) {
          jsonArray.add(mapperUserDeviceToJSONObject(deviceList.get(index)));
        }
      }
    }
    return jsonArray;
  }
}
