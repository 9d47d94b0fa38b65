/*
 * Base class for the deeplink query mappers. It holds the parameter keys, the separators, a
 * travel-type mapper and a yyyy-MM-dd date formatter, plus two helpers that turn a key and a value
 * into "?key=value" or "&key=value". Subclasses implement from to build the whole query string out
 * of these helpers.
 */
package com.caltarix.home.deeplinks.mappers;

import com.caltarix.bookingflow.search.entity.TravelTypeMapper;
import com.caltarix.domain.entities.search.DeeplinkSearch;

import java.text.SimpleDateFormat;

public abstract class SearchDeeplinkParametersMapper {

  public final String QUERY_PARAMS_SEPARATOR = "&";
  public final String PROTOCOL_PARAMS_SEPARATOR = "?";
  public final String KEY_SEPARATOR = "=";
  public final String TYPE = "type";
  public final String FROM = "from";
  public final String ADULTS = "adults";
  public final String CHILDREN = "children";
  public final String INFANTS = "infants";
  public final String DIRECT = "direct";
  public final String CLASS = "class";
  public final String RESIDENT = "resident";
  public final String TO = "to";
  public final String DEPARTURE_TIME = "dep";
  public final String RETURN_TIME = "ret";
  public final String INTERNAL_SEARCH = "internalSearch";

  public final TravelTypeMapper travelTypeMapper = new TravelTypeMapper();
  /**
   * Each mapper instance gets its own formatter, which uses the JVM's default time zone and
   * locale.
   */
  public final SimpleDateFormat deeplinkDateFormat = new SimpleDateFormat("yyyy-MM-dd");

  public abstract String from(DeeplinkSearch search);

  /**
   * Joins the parts as given, for example ("adults", "2") gives "&adults=2"; a null value is
   * written as the text null.
   */
  public String getParameterForDeeplink(String fieldName, String fieldValue) {
    return QUERY_PARAMS_SEPARATOR + fieldName + KEY_SEPARATOR + fieldValue;
  }

  /**
   * Same shape with "?" in front, so it is meant for the first pair only; ("type", x) gives
   * "?type=x".
   */
  public String getFirstParameterForDeeplink(String fieldName, String fieldValue) {
    return PROTOCOL_PARAMS_SEPARATOR + fieldName + KEY_SEPARATOR + fieldValue;
  }
}
