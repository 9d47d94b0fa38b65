/*
 * Builds two Gson instances for the network layer. The V4 parser writes and reads Calendar and
 * Date as epoch-millisecond numbers through inline lambdas. The custom parser hands those types to
 * adapter classes and adds subtype selection for BookingMessage. Both parsers share the
 * ZonedDateTime adapter, and each call returns a new Gson.
 */
package com.caltarix.data.net.mapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.caltarix.data.net.adapters.CalendarTypeAdapter;
import com.caltarix.data.net.adapters.DateTypeAdapter;
import com.caltarix.data.net.adapters.ZonedDateTimeTypeAdapter;
import com.caltarix.domain.incidents.BookingMessage;

import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;

public class MslGsonParserProvider {

  private static final String CANCELLATION_LABEL = "CANCELLATION";
  private static final String MODIFICATION_LABEL = "MODIFICATION";

  /**
   * A serializer and a deserializer are registered separately for Calendar and for Date, so each
   * type is written as its millisecond count and read back from it.
   */
  public static Gson createGsonV4Parser() {
    // getAsLong turns a value such as 1500 into a Calendar at 1500 ms past the epoch, in the time
    // zone and locale that Calendar.getInstance uses; a non-numeric element throws there.
    return new GsonBuilder().registerTypeAdapter(Calendar.class, (JsonDeserializer<Calendar>) (json, type, jsonDeserializationContext) -> {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(json.getAsLong());
      return calendar;
    }).registerTypeAdapter(Calendar.class, (JsonSerializer<Calendar>) (src, typeOfSrc, context) -> new JsonPrimitive(src.getTimeInMillis()))
        .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> new Date(json.getAsJsonPrimitive().getAsLong()))
        .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, typeOfSrc, context) -> new JsonPrimitive(src.getTime()))
        .registerTypeHierarchyAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
        .create();
  }

  public static Gson createCustomGsonParser() {
    // BookingMessage JSON carrying the CANCELLATION or MODIFICATION label is decoded as the
    // matching subclass, and those subclasses are written with their label.
    RuntimeTypeAdapterFactory<BookingMessage> adapter = RuntimeTypeAdapterFactory.of(
        BookingMessage.class)
        .registerSubtype(BookingMessage.BookingCancellationMessage.class, CANCELLATION_LABEL)
        .registerSubtype(
            BookingMessage.BookingModificationMessage.class,
            MODIFICATION_LABEL);
    // Hierarchy registration applies these adapters to subclasses of Calendar, Date and
    // ZonedDateTime as well as to the exact types.
    return new GsonBuilder()
        .registerTypeHierarchyAdapter(Calendar.class, new CalendarTypeAdapter())
        .registerTypeHierarchyAdapter(Date.class, new DateTypeAdapter())
        .registerTypeHierarchyAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
        .registerTypeAdapterFactory(adapter)
        .create();
  }
}
