package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.search.SearchSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads search segments from rows of the search_segment table; their cities are filled in later
 * from the city table.
 */
public class SearchSegmentDBMapper {

  /**
   * The first row's segment, or null when there is none.
   */
  public SearchSegment getSearchSegment(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return mapSearchSegment(cursor);
  }

  public List<SearchSegment> getSearchSegmentList(Cursor cursor) {
    List<SearchSegment> searchSegments = new ArrayList<>();
    if (cursor == null || !cursor.moveToFirst()) {
      return searchSegments;
    }
    do {
      searchSegments.add(mapSearchSegment(cursor));
    } while (cursor.moveToNext());
    return searchSegments;
  }

  private SearchSegment mapSearchSegment(Cursor cursor) {
    return new SearchSegment(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("search_segment_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("origin_iata_code")),
        cursor.getString(cursor.getColumnIndexOrThrow("destination_iata_code")),
        cursor.getLong(cursor.getColumnIndexOrThrow("departure_date")),
        cursor.getLong(cursor.getColumnIndexOrThrow("segment_order")),
        cursor.getLong(cursor.getColumnIndexOrThrow("parent_search_id")));
  }
}
