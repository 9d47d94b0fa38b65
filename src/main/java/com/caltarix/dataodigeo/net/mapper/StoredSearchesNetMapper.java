/*
 * Converts stored flight searches between Gson JSON and StoredSearch objects, nesting each
 * search's segments under "searchSegmentList" through SearchSegmentNetMapper. Reading passes the
 * search's own id down as the segments' stored-search id and attaches the caller's userId. The
 * list methods skip null entries in both directions.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.search.SearchSegment;
import com.caltarix.domain.entities.user.StoredSearch;

import java.util.ArrayList;
import java.util.List;

public class StoredSearchesNetMapper {

  public static JsonObject mapperStoredSearchToJsonObject(StoredSearch storedSearch) {
    JsonObject jsonStoredSearch = new JsonObject();
    jsonStoredSearch.addProperty("id", storedSearch.getStoredSearchId());
    jsonStoredSearch.addProperty("numAdults", storedSearch.getNumAdults());
    jsonStoredSearch.addProperty("numChildren", storedSearch.getNumChildren());
    jsonStoredSearch.addProperty("numInfants", storedSearch.getNumInfants());
    jsonStoredSearch.addProperty("directFlight", storedSearch.getIsDirectFlight());
    // An UNKNOWN cabin class or trip type is omitted. The reader turns an absent key back into
    // UNKNOWN, so the value survives a write and a read.
    if (!storedSearch.getCabinClass().equals(StoredSearch.CabinClass.UNKNOWN)){
      jsonStoredSearch.addProperty("cabinClass", storedSearch.getCabinClass().toString());
    }
    if (!storedSearch.getTripType().equals(StoredSearch.TripType.UNKNOWN)){
      jsonStoredSearch.addProperty("tripType", storedSearch.getTripType().toString());
    }

    // A null segment list is written as an empty array rather than being omitted.
    jsonStoredSearch.add("searchSegmentList",
        SearchSegmentNetMapper.mapperSearchSegmentListToJson(storedSearch.getSegmentList()));

    return jsonStoredSearch;
  }

  public static StoredSearch mapperJsonObjectToStoredSearch(JsonObject jsonStoredSearch, long userId) {
    long searchId = MapperUtil.optLong(jsonStoredSearch, "id");
    int numAdults = MapperUtil.optInt(jsonStoredSearch, "numAdults");
    int numChildren = MapperUtil.optInt(jsonStoredSearch, "numChildren");
    int numInfants = MapperUtil.optInt(jsonStoredSearch, "numInfants");
    boolean directFlight = MapperUtil.optBoolean(jsonStoredSearch, "directFlight");
    // A present value must exactly match an enum constant name; otherwise valueOf throws
    // IllegalArgumentException and the whole mapping fails.
    StoredSearch.CabinClass cabinClass =
        (MapperUtil.optString(jsonStoredSearch, "cabinClass") == null) ? StoredSearch.CabinClass.UNKNOWN
            : StoredSearch.CabinClass.valueOf(MapperUtil.optString(jsonStoredSearch, "cabinClass"));
    StoredSearch.TripType tripType =
        (MapperUtil.optString(jsonStoredSearch, "tripType") == null) ? StoredSearch.TripType.UNKNOWN
            : StoredSearch.TripType.valueOf(MapperUtil.optString(jsonStoredSearch, "tripType"));

    // An absent key gives null here, which the segment mapper passes through as a null segment
    // list.
    JsonArray jsonSearchSegmentArray = jsonStoredSearch.getAsJsonArray("searchSegmentList");

    List<SearchSegment> segmentList =
        SearchSegmentNetMapper.mapperJsonArrayToSearchSegmentList(jsonSearchSegmentArray, searchId);

    // creationDate is read although mapperStoredSearchToJsonObject never writes it. A search that
    // is written and then read gets whatever optLong returns for a missing key.
    long creationDate = MapperUtil.optLong(jsonStoredSearch, "creationDate");
    // Every search built here is flagged as a network search.
    boolean isNetSearch = true;
    StoredSearch storedSearch =
        new StoredSearch(0L, searchId, numAdults, numChildren, numInfants, directFlight, cabinClass, tripType,
            isNetSearch, segmentList, creationDate, userId);

    return storedSearch;
  }

  public static JsonArray mapperStoredSearchesListToJson(List<StoredSearch> userStoredSearchesList) {
    JsonArray jsonStoredSearchesArray = new JsonArray();

    if (userStoredSearchesList != null) {
      for (int i = 0; i < userStoredSearchesList.size(); i++) {
        if (userStoredSearchesList.get(i) != null) {
          jsonStoredSearchesArray.add(mapperStoredSearchToJsonObject(userStoredSearchesList.get(i)));
        }
      }
    }

    return jsonStoredSearchesArray;
  }

  public static List<StoredSearch> mapperJsonArrayToStoredSearchesList(JsonArray jsonStoredSearchesArray, long userId) {
    // A null array returns null. Entries for which optJsonObject returns null are dropped.
    if (jsonStoredSearchesArray != null) {
      List<StoredSearch> previousSearches = new ArrayList<>();

      for (int i = 0; i < jsonStoredSearchesArray.size(); i++) {
        JsonObject jsonPreviousArray = MapperUtil.optJsonObject(jsonStoredSearchesArray, i);
        if (jsonPreviousArray != null) {
          previousSearches.add(mapperJsonObjectToStoredSearch(jsonPreviousArray, userId));
        }
      }
      return previousSearches;
    }

    return null;
  }
}
