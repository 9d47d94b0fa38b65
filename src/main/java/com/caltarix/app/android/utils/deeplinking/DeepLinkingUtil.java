package com.caltarix.app.android.utils.deeplinking;

import android.content.Intent;
import android.net.Uri;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.utils.deeplinking.exception.DeepLinkingException;
import com.caltarix.app.android.utils.deeplinking.extractors.AdultsExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.ArrivalCityExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.CabinClassExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.ChildrenExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.DeepLinkingExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.DepartureCityExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.DepartureDateExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.DirectFlightExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.ExecuteSearchExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.FlightTypeExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.InfantsExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.ResidentExtractor;
import com.caltarix.app.android.utils.deeplinking.extractors.ReturnDateExtractor;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.repositories.legacy.repositories.Repository;
import com.caltarix.domain.utils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeepLinkingUtil {

  /**
   * HOST_SPLITTER and ACTION_SPLITTER are used by build; PARAMETER_SPLITTER and VALUE_SPLITTER are
   * used by the parser.
   */
  public static final String HOST_SPLITTER = "://";
  public static final String PARAMETER_SPLITTER = ";";
  public static final String VALUE_SPLITTER = "=";
  public static final String ACTION_SPLITTER = "/";
  public static final String EMPTY_STRING = "";

  /*
       Intent URI.
   */
  public static final String FROM = "from";
  public static final String TO = "to";
  public static final String DEPARTURE_TIME = "dep";
  public static final String RETURN_TIME = "ret";
  public static final String CLASS = "class";
  public static final String TYPE = "type";
  public static final String CHILDREN = "children";
  public static final String ADULTS = "adults";
  public static final String INFANTS = "infants";
  public static final String DIRECT = "direct";
  public static final String RESIDENT = "resident";
  public static final String EXECUTE_SEARCH = "executeSearch";
  /**
   * These three keys have no entry in EXTRACTORS, so readAndExtractParameter skips them when
   * parsing.
   */
  public static final String COLLECTION_METHOD = "collectionmethod";
  public static final String INTERNAL_SEARCH = "internalSearch";
  public static final String AIRLINE_CODES = "airlinecodes";

  /**
   * Reassigned at the start of every parse and read by readAndExtractParameter, so concurrent
   * parses would share one builder.
   */
  public static SearchOptions.Builder sBuilder;

  /**
   * Keyed by parameter name without any leg-index digit; getMapKey strips that digit before the
   * lookup.
   */
  public static final Map<String, DeepLinkingExtractor> EXTRACTORS = new HashMap<String,
      DeepLinkingExtractor>();
  static {
    EXTRACTORS.put(TYPE, new FlightTypeExtractor());
    EXTRACTORS.put(FROM, new DepartureCityExtractor());
    EXTRACTORS.put(TO, new ArrivalCityExtractor());
    EXTRACTORS.put(DEPARTURE_TIME, new DepartureDateExtractor());
    EXTRACTORS.put(RETURN_TIME, new ReturnDateExtractor());
    EXTRACTORS.put(ADULTS, new AdultsExtractor());
    EXTRACTORS.put(CHILDREN, new ChildrenExtractor());
    EXTRACTORS.put(INFANTS, new InfantsExtractor());
    EXTRACTORS.put(DIRECT, new DirectFlightExtractor());
    EXTRACTORS.put(CLASS, new CabinClassExtractor());
    EXTRACTORS.put(RESIDENT, new ResidentExtractor());
    EXTRACTORS.put(EXECUTE_SEARCH, new ExecuteSearchExtractor());
  }

  /**
   * Static-only utility.
   */
  private DeepLinkingUtil() {

  }

  /**
   * Returns null when the intent has no data URI or its last path segment has no ';'. Any index or
   * argument failure while reading a pair becomes a DeepLinkingException carrying the URI.
   */
  public static SearchOptions getSearchOptionsFromDeepLinkingIntent(Intent intent,
      Configuration configuration, Repository<String, City> cityRepository)
      throws DeepLinkingException {
    // Fresh on each call so values from an earlier link don't carry over; it must exist before the
    // loop because the extractors write into it.
    sBuilder = new SearchOptions.Builder(configuration);
    final Uri intentUri = intent.getData();
    if (intentUri != null) {
      final String lastPathSegment = intentUri.getLastPathSegment();
      if (lastPathSegment != null && lastPathSegment.contains(PARAMETER_SPLITTER)) {
        // The text before the first ';' is dropped, e.g. 'search;from=AAA;adults=2' leaves
        // 'from=AAA;adults=2'.
        final int firstParameterPos = lastPathSegment.indexOf(PARAMETER_SPLITTER) + 1;
        final String parameters = lastPathSegment.substring(firstParameterPos);
        // split drops trailing empty strings, so a trailing ';' is harmless, but 'a=1;;b=2' passes
        // an empty pair that fails on its missing value.
        for (final String parameter : parameters.split(PARAMETER_SPLITTER)) {
          try {
            readAndExtractParameter(parameter);
          } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            throw new DeepLinkingException(intentUri.toString(), e);
          }
        }
        // Cities are completed only after every pair is applied, so each leg's city codes are
        // final before lookup.
        final SearchOptions searchOptions = sBuilder.build();
        completeCitiesInfo(searchOptions, cityRepository);
        return searchOptions;
      }
    }
    return null;
  }

  /**
   * A pair without '=' or with an empty value ('adults=') splits to one element, so pair[1] throws
   * ArrayIndexOutOfBoundsException; for 'a=b=c' the value is only 'b'.
   */
  private static void readAndExtractParameter(final String parameter)
      throws IndexOutOfBoundsException {
    final String[] pair = parameter.split(VALUE_SPLITTER);
    final String value = pair[1];
    final String key = pair[0];
    try {
      // The full key, digit included, is passed on so multi-destination extractors can read the
      // leg. An unknown key yields null and the resulting NullPointerException is caught below, as
      // is any NullPointerException raised inside an extractor.
      final DeepLinkingExtractor extractor = EXTRACTORS.get(getMapKey(key));
      extractor.extractParameter(sBuilder, key, value,
          AndroidDependencyInjector.getInstance().provideDateHelper());
    } catch (NullPointerException e) {
      //Ignore, keys without an extractor are skipped
    }
  }

  // Multi-destination keys end with the leg index, which is not part of the map key
  private static String getMapKey(final String key) {
    // Strips exactly one trailing digit: 'from1' becomes 'from', while 'dep12' becomes 'dep1',
    // which has no extractor. An empty key (from '=x') makes charAt(-1) throw, and the caller
    // wraps that.
    final int endIndex = key.length() - 1;
    if (Character.isDigit(key.charAt(endIndex))) {
      return key.substring(0, endIndex);
    } else {
      return key;
    }
  }

  public static String build(String action, String host, List<String> params,
      Map<String, String> paramsMap) {
    if (StringUtils.isAnyEmpty(Arrays.asList(action, host))) {
      return null;
    }
    final StringBuilder stringBuilder = new StringBuilder(action);
    stringBuilder.append(HOST_SPLITTER);
    stringBuilder.append(host);

    for (final String param : params) {
      stringBuilder.append(ACTION_SPLITTER);
      stringBuilder.append(param);
    }

    // firstValue keeps '&' off the first entry, so {a=1,b=2} gives 'a=1&b=2'.
    boolean firstValue = true;
    if (!paramsMap.isEmpty()) {
      stringBuilder.append("?");
    }
    for (final Map.Entry<String, String> entry : paramsMap.entrySet()) {
      if (!firstValue && paramsMap.size() > 1) {
        stringBuilder.append("&");
      }
      firstValue = false;
      stringBuilder.append(entry.getKey());
      stringBuilder.append("=");
      stringBuilder.append(entry.getValue());
    }
    return stringBuilder.toString();

  }

  private static void completeCitiesInfo(SearchOptions searchOptions,
      Repository<String, City> cityRepository) {
    final List<FlightSegment> segments = searchOptions.getFlightSegments();
    for (final FlightSegment segment : segments) {
      completeOrigin(segment, cityRepository);
      completeDestination(segment, cityRepository);
    }
  }

  private static void completeOrigin(FlightSegment segment,
      Repository<String, City> cityRepository) {
    City departureCity = segment.getDepartureCity();
    obtainCompleteCityInfo(departureCity, cityRepository);
  }

  private static void completeDestination(FlightSegment segment,
      Repository<String, City> cityRepository) {
    City arrivalCity = segment.getArrivalCity();
    obtainCompleteCityInfo(arrivalCity, cityRepository);
  }

  /**
   * completeDestination passes arrival cities through this same departureCity parameter. A null
   * city is left alone; otherwise it is overwritten in place from the repository payload for its
   * IATA code.
   */
  private static void obtainCompleteCityInfo(City departureCity,
      Repository<String, City> cityRepository) {
    if (departureCity == null) {
      return;
    }
    String iataCode = departureCity.getIataCode();
    departureCity.from(cityRepository.obtain(iataCode).getPayload());
  }
}
