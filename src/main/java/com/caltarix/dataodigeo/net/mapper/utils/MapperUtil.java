package com.caltarix.dataodigeo.net.mapper.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads optional values of the user API's JSON. A key that is absent or null gives null for
 * texts, objects and arrays, -1 for longs, 0 for ints and false for booleans.
 */
public final class MapperUtil {

  private static final long NO_LONG = -1L;

  private MapperUtil() {
  }

  public static String optString(JsonObject jsonObject, String key) {
    JsonElement element = value(jsonObject, key);
    return element == null ? null : element.getAsString();
  }

  public static long optLong(JsonObject jsonObject, String key) {
    JsonElement element = value(jsonObject, key);
    return element == null ? NO_LONG : element.getAsLong();
  }

  public static int optInt(JsonObject jsonObject, String key) {
    JsonElement element = value(jsonObject, key);
    return element == null ? 0 : element.getAsInt();
  }

  public static boolean optBoolean(JsonObject jsonObject, String key) {
    JsonElement element = value(jsonObject, key);
    return element != null && element.getAsBoolean();
  }

  public static JsonObject optJsonObject(JsonObject jsonObject, String key) {
    JsonElement element = value(jsonObject, key);
    return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
  }

  public static JsonObject optJsonObject(JsonArray jsonArray, int index) {
    if (jsonArray == null || index < 0 || index >= jsonArray.size()) {
      return null;
    }
    JsonElement element = jsonArray.get(index);
    return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
  }

  public static JsonArray optJsonArray(JsonObject jsonObject, String key) {
    JsonElement element = value(jsonObject, key);
    return element != null && element.isJsonArray() ? element.getAsJsonArray() : null;
  }

  private static JsonElement value(JsonObject jsonObject, String key) {
    if (jsonObject == null) {
      return null;
    }
    JsonElement element = jsonObject.get(key);
    return element == null || element.isJsonNull() ? null : element;
  }
}
