package com.caltarix.data.net.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Gson adapter for ZonedDateTime as ISO-8601 text with its offset, e.g.
 * "2021-06-01T15:00:00+02:00".
 */
public class ZonedDateTimeTypeAdapter
    implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

  @Override
  public ZonedDateTime deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) throws JsonParseException {
    try {
      return ZonedDateTime.parse(element.getAsString(), DateTimeFormatter.ISO_ZONED_DATE_TIME);
    } catch (DateTimeParseException e) {
      throw new JsonParseException(e);
    }
  }

  @Override
  public JsonElement serialize(ZonedDateTime dateTime, Type type,
      JsonSerializationContext context) {
    return new JsonPrimitive(DateTimeFormatter.ISO_ZONED_DATE_TIME.format(dateTime));
  }
}
