/*
 * Gson adapter that writes a Calendar as its epoch milliseconds and reads such a number back into
 * a Calendar.
 */
package com.caltarix.data.net.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Calendar;

public class CalendarTypeAdapter implements JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

  @Override
  public Calendar deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    throws JsonParseException {
    long timestamp = element.getAsLong();
    // The new instance has the default time zone and locale, so only the instant survives a round
    // trip; for example, 86400000 becomes one day after the epoch.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timestamp);

    return calendar;
  }

  @Override
  public JsonElement serialize(Calendar calendar, Type type, JsonSerializationContext context) {
    return new JsonPrimitive(calendar.getTimeInMillis());
  }
}
