/*
 * Table and column names for search segments, including a parent search id and a segment order.
 * Operations read, add, update and delete one segment by id, list or delete the segments under a
 * parent id, and remove all segments.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.search.SearchSegment;

import java.util.List;

public interface SearchSegmentDBDAOInterface {
  String TABLE_NAME = "search_segment";
  String SEARCH_SEGMENT_ID = "search_segment_id";
  String PARENT_SEARCH_ID = "parent_search_id";
  String SEGMENT_ORDER = "segment_order";
  String ORIGIN_IATA_CODE = "origin_iata_code";
  String DESTINATION_IATA_CODE = "destination_iata_code";
  String DEPARTURE_DATE = "departure_date";
  String TABLE_DROP = "DROP TABLE IF EXISTS search_segment";

  SearchSegment getSearchSegment(long searchSegmentId);

  boolean addSearchSegment(SearchSegment searchSegment);

  boolean updateSearchSegment(long searchSegmentId, SearchSegment searchSegment);

  long deleteSearchSegment(long searchSegmentId);

  long deleteSearchSegmentFromParent(long parentSearchId);

  List<SearchSegment> getSearchSegmentList(long parentId);

  boolean removeAllSearchSegments();
}
