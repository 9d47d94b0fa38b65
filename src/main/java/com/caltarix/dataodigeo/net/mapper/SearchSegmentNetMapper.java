/*
 * Converts search segments between Gson JSON and SearchSegment objects. The list methods wrap the
 * single-object methods and skip null entries. StoredSearchesNetMapper calls them for each stored
 * search's "searchSegmentList".
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caltarix.dataodigeo.net.mapper.utils.MapperUtil;
import com.caltarix.domain.entities.search.SearchSegment;

import java.util.ArrayList;
import java.util.List;

public class SearchSegmentNetMapper {

  public static JsonObject mapperSearchSegmentToJsonObject(SearchSegment searchSegment) {
    JsonObject jsonSearchSegment = new JsonObject();
    // These key names must match the ones read in mapperJsonObjectToSearchSegment for a written
    // segment to read back.
    jsonSearchSegment.addProperty("id", searchSegment.getSearchSegmentId());
    jsonSearchSegment.addProperty("origin", searchSegment.getOriginIATACode());
    jsonSearchSegment.addProperty("departureDate", searchSegment.getDepartureDate());
    jsonSearchSegment.addProperty("destination", searchSegment.getDestinationIATACode());
    jsonSearchSegment.addProperty("segmentOrder", searchSegment.getSegmentOrder());

    return jsonSearchSegment;
  }

  public static SearchSegment mapperJsonObjectToSearchSegment(JsonObject jsonSearchSegment, long storedSearchId) {
    // The JSON "id" becomes the second constructor argument. The first is always 0L, and the last
    // is the caller's storedSearchId, not a value from the JSON.
    long searchId = MapperUtil.optLong(jsonSearchSegment, "id");
    String origin = MapperUtil.optString(jsonSearchSegment, "origin");
    String destination = MapperUtil.optString(jsonSearchSegment, "destination");
    long departureDate = MapperUtil.optLong(jsonSearchSegment, "departureDate");
    long segmentOrder = MapperUtil.optLong(jsonSearchSegment, "segmentOrder");
    return new SearchSegment(0L, searchId, origin, destination, departureDate, segmentOrder, storedSearchId);
  }

  public static JsonArray mapperSearchSegmentListToJson(List<SearchSegment> searchSegmentList){
    JsonArray jsonSearchSegmentArray = new JsonArray();

    // A null list gives an empty array, and null elements are skipped.
    if (searchSegmentList != null) {
      for (int i = 0; i < searchSegmentList.size(); i++) {
        if (searchSegmentList.get(i) != null) {
          jsonSearchSegmentArray.add(SearchSegmentNetMapper.mapperSearchSegmentToJsonObject(searchSegmentList.get(i)));
        }
      }
    }

    return jsonSearchSegmentArray;
  }

  public static List<SearchSegment> mapperJsonArrayToSearchSegmentList(JsonArray jsonSearchSegmentArray, long storedSearchId) {
    // A null array returns null rather than an empty list, so callers see either outcome.
    if (jsonSearchSegmentArray != null) {
      List<SearchSegment> searchSegmentList = new ArrayList<>();

      for (int i = 0; i < jsonSearchSegmentArray.size(); i++) {
        JsonObject jsonSearchSegment = MapperUtil.optJsonObject(jsonSearchSegmentArray, i);
        // Elements for which optJsonObject returns null are skipped, so the result can be shorter
        // than the array.
        if (jsonSearchSegment != null) {
          searchSegmentList.add(mapperJsonObjectToSearchSegment(jsonSearchSegment, storedSearchId));
        }
      }
      return searchSegmentList;
    }

    return null;
  }
}
