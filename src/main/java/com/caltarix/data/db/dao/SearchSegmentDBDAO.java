/*
 * Persists search segments in a search_segment table, linked to a parent through parent_search_id.
 * Each row has its own autoincrement id next to the segment's search_segment_id. getSearchSegment
 * looks rows up by that local id, while single-row update and delete go by search_segment_id, and
 * list reads and bulk deletes go by parent id. Cursors are mapped by SearchSegmentDBMapper and
 * closed after mapping.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.SearchSegmentDBMapper;
import com.caltarix.domain.data.db.dao.SearchSegmentDBDAOInterface;
import com.caltarix.domain.entities.search.SearchSegment;

import java.util.List;

public class SearchSegmentDBDAO extends CaltarixSQLiteOpenHelper implements SearchSegmentDBDAOInterface {

	private SearchSegmentDBMapper mSearchSegmentDBMapper;

	public SearchSegmentDBDAO(Context context) {
		super(context);
		mSearchSegmentDBMapper = new SearchSegmentDBMapper();
	}

  /**
   * Matches the local autoincrement id column, not search_segment_id, and concatenates the long
   * into the SQL.
   */
  @Override public SearchSegment getSearchSegment(long searchSegmentId) {
    String exactlySelect = "SELECT * FROM " + SEARCH_SEGMENT_TABLE + " WHERE id" + " = "
        + searchSegmentId;
    Cursor cursor = getCaltarixDatabase().rawQuery(exactlySelect, null);
    SearchSegment searchSegment = mSearchSegmentDBMapper.getSearchSegment(cursor);
    cursor.close();
    return searchSegment;
  }

  @Override public boolean addSearchSegment(SearchSegment searchSegment) {
    long result = getCaltarixDatabase().insert(SEARCH_SEGMENT_TABLE, null,
        getContentValues(searchSegment));
    return result != -1L;
  }

  /**
   * Every row matching search_segment_id is overwritten with the segment's values, but the local
   * id is not among them and stays unchanged. Returns true when at least one row changed, so an
   * unknown id gives false.
   */
  @Override public boolean updateSearchSegment(long searchSegmentId, SearchSegment searchSegment) {
    int result = getCaltarixDatabase().update(SEARCH_SEGMENT_TABLE, getContentValues(searchSegment),
        SEARCH_SEGMENT_ID + "=" + searchSegmentId, null);
    return result != 0;
  }

  /**
   * Returns the number of rows removed, widened to long; it is zero when no segment has that id.
   */
  @Override public long deleteSearchSegment(long searchSegmentId) {
    return getCaltarixDatabase().delete(SEARCH_SEGMENT_TABLE, SEARCH_SEGMENT_ID + "=?",
        new String[] {
            String.valueOf(searchSegmentId)
        });
  }

  @Override public long deleteSearchSegmentFromParent(long parentSearchId) {
    return getCaltarixDatabase().delete(SEARCH_SEGMENT_TABLE,
        SEARCH_SEGMENT_PARENT_SEARCH_ID + "=" + parentSearchId, null);
  }

  /**
   * Passes no ORDER BY, so rows come in SQLite's own order rather than sorted by segment_order.
   */
  @Override public List<SearchSegment> getSearchSegmentList(long parentSearchId) {
    Cursor c =
        getCaltarixDatabase().query(SEARCH_SEGMENT_TABLE, null, SEARCH_SEGMENT_PARENT_SEARCH_ID + "=?",
            new String[] {
                String.valueOf(parentSearchId)
            }, null, null, null);
    List<SearchSegment> searchSegmentList = mSearchSegmentDBMapper.getSearchSegmentList(c);
    c.close();
    return searchSegmentList;
  }

  /**
   * Returns false on an already empty table, since only a positive count of deleted rows counts as
   * true.
   */
  @Override public boolean removeAllSearchSegments() {
    int result = getCaltarixDatabase().delete(SEARCH_SEGMENT_TABLE, null, null);
    return result > 0;
  }

  /**
   * Leaves out the local id, so inserts get a fresh autoincrement value and updates keep the old
   * one.
   */
  private ContentValues getContentValues(SearchSegment searchSegment) {
    ContentValues values = new ContentValues();
    values.put(SEARCH_SEGMENT_ID, searchSegment.getSearchSegmentId());
    values.put(ORIGIN_IATA_CODE, searchSegment.getOriginIATACode());
    values.put(DESTINATION_IATA_CODE, searchSegment.getDestinationIATACode());
    values.put(DEPARTURE_DATE, searchSegment.getDepartureDate());
    values.put(SEGMENT_ORDER, searchSegment.getSegmentOrder());
    values.put(SEARCH_SEGMENT_PARENT_SEARCH_ID, searchSegment.getParentSearchId());
    return values;
  }

  private static final String SEARCH_SEGMENT_TABLE = "search_segment";
  private static final String SEARCH_SEGMENT_ID = "search_segment_id";
  private static final String ORIGIN_IATA_CODE = "origin_iata_code";
  private static final String DESTINATION_IATA_CODE = "destination_iata_code";
  private static final String DEPARTURE_DATE = "departure_date";
  private static final String SEGMENT_ORDER = "segment_order";
  private static final String SEARCH_SEGMENT_PARENT_SEARCH_ID = "parent_search_id";

  /**
   * Has no IF NOT EXISTS, so it must run only while the table is absent; running it again fails.
   */
  public static String getCreateTableSentence() {
    return "CREATE TABLE "
        + SEARCH_SEGMENT_TABLE
        + " ("
        + "id"
        + " INTEGER PRIMARY KEY AUTOINCREMENT, "
        + SEARCH_SEGMENT_ID
        + " NUMERIC, "
        + ORIGIN_IATA_CODE
        + " TEXT, "
        + DESTINATION_IATA_CODE
        + " TEXT, "
        + DEPARTURE_DATE
        + " NUMERIC, "
        + SEGMENT_ORDER
        + " NUMERIC, "
        + SEARCH_SEGMENT_PARENT_SEARCH_ID
        + " INTEGER );";
  }
}
