package com.caltarix.data.net.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Gson adapter that writes a Date as epoch milliseconds and reads it back.
 */
public class DateTypeAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

  @Override
  public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    throws JsonParseException {
    return new Date(element.getAsLong());
  }

  @Override
  public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
    return new JsonPrimitive(date.getTime());
  }
}
