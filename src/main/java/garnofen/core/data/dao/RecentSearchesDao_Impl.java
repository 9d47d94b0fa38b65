/*
 * Stores, removes and reads recent_searches rows in SQLite through a Room database. The insert
 * adapter binds the twenty fields of a RecentSearch into one INSERT OR IGNORE statement, and both
 * insert methods share it. Three reusable delete statements are acquired, bound, run and released
 * on each call. The blocking methods run on the caller's thread, while the Continuation-taking
 * methods pass a Callable to CoroutinesRoom.execute. Every write runs in a transaction that
 * commits only when its statement finishes, and recentSearches returns a Flow that reruns its
 * query each time the table is invalidated.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.RecentSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements RecentSearchesDao against one RoomDatabase, and every statement and query here
 * targets only the recent_searches table.
 */
public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  /**
   * The database on which every statement is compiled and every transaction is opened; the
   * constructor builds all four statement holders from it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert and binds one RecentSearch into it per call; addRecentSearch and
   * addSearch both use it, so they write rows identically.
   */
  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  /**
   * Shared statements are handed out by acquire and must be given back by release so the next call
   * can reuse them; each method pairs the two, with release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public RecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness constraint instead of
        // raising an error, so a duplicate insert leaves the stored row unchanged and throws
        // nothing. The order of this column list fixes the 1-based indexes that bind uses, so
        // adding or moving a column means renumbering every bind call below it.
        return "INSERT OR IGNORE INTO `recent_searches` (`createDate`,`dropOffType`,`dropOffName`,`dropOffCode`,`dropOffCountryCode`,`dropOffAirportCode`,`dropOffLatitude`,`dropOffLongitude`,`dropOffCodeContext`,`dropOffDateTime`,`pickupType`,`pickupName`,`pickupCode`,`pickupCountryCode`,`pickupAirportCode`,`pickupLatitude`,`pickupLongitude`,`pickupDateTime`,`pickUpCodeContext`,`age`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        // Index 1 is createDate, bound with no null check. dropOffDateTime at 10 and
        // pickupDateTime at 18 follow the same rule, and the read paths fetch all three as plain
        // longs.
        stmt.bindLong(1, value.getCreateDate());
        // Each nullable field follows one pattern: null binds SQL NULL, and anything else is bound
        // as a string or long according to its column type.
        if (value.getDropOffType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDropOffType());
        }
        if (value.getDropOffName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDropOffName());
        }
        if (value.getDropOffCode() == null) {
          stmt.bindNull(4);
        } else {
          // dropOffCode is written with bindLong but read back with getInt into an Integer, so
          // only values within the int range come back unchanged.
          stmt.bindLong(4, value.getDropOffCode());
        }
        if (value.getDropOffCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDropOffCountryCode());
        }
        if (value.getDropOffAirportCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDropOffAirportCode());
        }
        if (value.getDropOffLatitude() == null) {
          stmt.bindNull(7);
        } else {
          // Coordinates are bound as text, not as numbers, and the read paths fetch them with
          // getString, so they come back exactly as they were stored.
          stmt.bindString(7, value.getDropOffLatitude());
        }
        if (value.getDropOffLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDropOffLongitude());
        }
        if (value.getDropOffCodeContext() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDropOffCodeContext());
        }
        // dropOffDateTime at index 10 is bound unconditionally, like createDate.
        stmt.bindLong(10, value.getDropOffDateTime());
        if (value.getPickupType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPickupType());
        }
        if (value.getPickupName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPickupName());
        }
        if (value.getPickupCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPickupCode());
        }
        if (value.getPickupCountryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPickupCountryCode());
        }
        if (value.getPickupAirportCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPickupAirportCode());
        }
        if (value.getPickupLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPickupLatitude());
        }
        if (value.getPickupLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPickupLongitude());
        }
        // pickupDateTime at index 18 is the column that deleteOutdatedSearches compares with its
        // now argument, so its units must match the values passed there.
        stmt.bindLong(18, value.getPickupDateTime());
        // Column 19 is spelled pickUpCodeContext, with a capital U, unlike the other pickup
        // columns; the read paths look it up by that exact name.
        if (value.getPickUpCodeContext() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPickUpCodeContext());
        }
        // age is the twentieth and last placeholder. The number of question marks in the query
        // must equal the highest index bound here.
        if (value.getAge() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAge());
        }
      }
    };
    // Deletes by exact createDate, so createDate serves as the key for removing one search; if
    // several rows share a createDate, all of them are deleted together.
    this.__preparedStmtOfRemoveRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches where createDate = ?";
        return _query;
      }
    };
    // The comparison is strict. For now = 1000, a row with pickupDateTime 999 is deleted, while
    // rows at 1000 or later are kept.
    this.__preparedStmtOfDeleteOutdatedSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches where pickupDateTime < ?";
        return _query;
      }
    };
    // Has no placeholder, so removeAll binds nothing before running it.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches";
        return _query;
      }
    };
  }

  /**
   * Inserts on the calling thread. Room's assertNotSuspendingTransaction throws if this blocking
   * call is made from inside a coroutine transaction, where it would hold that transaction's
   * connection.
   */
  @Override
  public void addRecentSearch(final RecentSearch recentSearch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(recentSearch);
      // Reached only if insert returned normally; if insert throws, the transaction is never
      // marked successful.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing when the transaction was marked successful and rolling back
      // otherwise, so a failed insert leaves no partial state.
      __db.endTransaction();
    }
  }

  /**
   * Performs the same insert as addRecentSearch but suspends instead of blocking. The true
   * argument tells CoroutinesRoom to run the Callable as a transaction, and the Object return
   * follows the suspend convention: either Unit or the coroutine-suspended marker.
   */
  @Override
  public Object addSearch(final RecentSearch recentSearch,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearch.insert(recentSearch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeRecentSearch(final long createDate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and its single placeholder bound before the transaction opens;
        // the matching release sits in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentSearch.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, createDate);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so a createDate that matches no row still
          // completes normally and commits an empty change.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement returns to the pool only once the
          // delete has committed or rolled back.
          __preparedStmtOfRemoveRecentSearch.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOutdatedSearches(final long now, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedSearches.acquire();
        int _argIndex = 1;
        // The bound value is compared with pickupDateTime exactly as stored, so now must use the
        // same time unit as the stored pickup times.
        _stmt.bindLong(_argIndex, now);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOutdatedSearches.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No argument is bound because the statement has no placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads the whole table on the calling thread. The query has no ORDER BY, so the list order is
   * whatever SQLite returns, not necessarily newest first.
   */
  @Override
  public List<RecentSearch> getAllRecentSearches() {
    final String _sql = "select * from recent_searches";
    // The 0 is the number of bind arguments; the query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // a column is absent, rather than returning -1 and reading the wrong data.
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffType");
      final int _cursorIndexOfDropOffName = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffName");
      final int _cursorIndexOfDropOffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCode");
      final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
      final int _cursorIndexOfDropOffAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffAirportCode");
      final int _cursorIndexOfDropOffLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLatitude");
      final int _cursorIndexOfDropOffLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLongitude");
      final int _cursorIndexOfDropOffCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCodeContext");
      final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfPickupName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupName");
      final int _cursorIndexOfPickupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCode");
      final int _cursorIndexOfPickupCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCountryCode");
      final int _cursorIndexOfPickupAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAirportCode");
      final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLatitude");
      final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLongitude");
      final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
      final int _cursorIndexOfPickUpCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCodeContext");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      // Pre-sizes the list to the cursor's row count, since each row yields exactly one
      // RecentSearch.
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearch _item;
        _item = new RecentSearch();
        final long _tmpCreateDate;
        // createDate is read without an isNull check, matching how it is bound without one.
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpDropOffType;
        // The isNull check comes first so that a SQL NULL becomes a Java null instead of a default
        // value from the cursor getter.
        if (_cursor.isNull(_cursorIndexOfDropOffType)) {
          _tmpDropOffType = null;
        } else {
          _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
        }
        _item.setDropOffType(_tmpDropOffType);
        final String _tmpDropOffName;
        if (_cursor.isNull(_cursorIndexOfDropOffName)) {
          _tmpDropOffName = null;
        } else {
          _tmpDropOffName = _cursor.getString(_cursorIndexOfDropOffName);
        }
        _item.setDropOffName(_tmpDropOffName);
        final Integer _tmpDropOffCode;
        if (_cursor.isNull(_cursorIndexOfDropOffCode)) {
          _tmpDropOffCode = null;
        } else {
          // Read with getInt and boxed into an Integer, so the null and non-null cases stay
          // distinct; only pickupCode and age use the same handling.
          _tmpDropOffCode = _cursor.getInt(_cursorIndexOfDropOffCode);
        }
        _item.setDropOffCode(_tmpDropOffCode);
        final String _tmpDropOffCountryCode;
        if (_cursor.isNull(_cursorIndexOfDropOffCountryCode)) {
          _tmpDropOffCountryCode = null;
        } else {
          _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
        }
        _item.setDropOffCountryCode(_tmpDropOffCountryCode);
        final String _tmpDropOffAirportCode;
        if (_cursor.isNull(_cursorIndexOfDropOffAirportCode)) {
          _tmpDropOffAirportCode = null;
        } else {
          _tmpDropOffAirportCode = _cursor.getString(_cursorIndexOfDropOffAirportCode);
        }
        _item.setDropOffAirportCode(_tmpDropOffAirportCode);
        final String _tmpDropOffLatitude;
        if (_cursor.isNull(_cursorIndexOfDropOffLatitude)) {
          _tmpDropOffLatitude = null;
        } else {
          _tmpDropOffLatitude = _cursor.getString(_cursorIndexOfDropOffLatitude);
        }
        _item.setDropOffLatitude(_tmpDropOffLatitude);
        final String _tmpDropOffLongitude;
        if (_cursor.isNull(_cursorIndexOfDropOffLongitude)) {
          _tmpDropOffLongitude = null;
        } else {
          _tmpDropOffLongitude = _cursor.getString(_cursorIndexOfDropOffLongitude);
        }
        _item.setDropOffLongitude(_tmpDropOffLongitude);
        final String _tmpDropOffCodeContext;
        if (_cursor.isNull(_cursorIndexOfDropOffCodeContext)) {
          _tmpDropOffCodeContext = null;
        } else {
          _tmpDropOffCodeContext = _cursor.getString(_cursorIndexOfDropOffCodeContext);
        }
        _item.setDropOffCodeContext(_tmpDropOffCodeContext);
        final long _tmpDropOffDateTime;
        // Like createDate, read directly as a long with no null branch.
        _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
        _item.setDropOffDateTime(_tmpDropOffDateTime);
        final String _tmpPickupType;
        if (_cursor.isNull(_cursorIndexOfPickupType)) {
          _tmpPickupType = null;
        } else {
          _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        }
        _item.setPickupType(_tmpPickupType);
        final String _tmpPickupName;
        if (_cursor.isNull(_cursorIndexOfPickupName)) {
          _tmpPickupName = null;
        } else {
          _tmpPickupName = _cursor.getString(_cursorIndexOfPickupName);
        }
        _item.setPickupName(_tmpPickupName);
        final Integer _tmpPickupCode;
        if (_cursor.isNull(_cursorIndexOfPickupCode)) {
          _tmpPickupCode = null;
        } else {
          _tmpPickupCode = _cursor.getInt(_cursorIndexOfPickupCode);
        }
        _item.setPickupCode(_tmpPickupCode);
        final String _tmpPickupCountryCode;
        if (_cursor.isNull(_cursorIndexOfPickupCountryCode)) {
          _tmpPickupCountryCode = null;
        } else {
          _tmpPickupCountryCode = _cursor.getString(_cursorIndexOfPickupCountryCode);
        }
        _item.setPickupCountryCode(_tmpPickupCountryCode);
        final String _tmpPickupAirportCode;
        if (_cursor.isNull(_cursorIndexOfPickupAirportCode)) {
          _tmpPickupAirportCode = null;
        } else {
          _tmpPickupAirportCode = _cursor.getString(_cursorIndexOfPickupAirportCode);
        }
        _item.setPickupAirportCode(_tmpPickupAirportCode);
        final String _tmpPickupLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupLatitude)) {
          _tmpPickupLatitude = null;
        } else {
          _tmpPickupLatitude = _cursor.getString(_cursorIndexOfPickupLatitude);
        }
        _item.setPickupLatitude(_tmpPickupLatitude);
        final String _tmpPickupLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupLongitude)) {
          _tmpPickupLongitude = null;
        } else {
          _tmpPickupLongitude = _cursor.getString(_cursorIndexOfPickupLongitude);
        }
        _item.setPickupLongitude(_tmpPickupLongitude);
        final long _tmpPickupDateTime;
        // pickupDateTime is read directly as a long, the same column that deleteOutdatedSearches
        // filters on.
        _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
        _item.setPickupDateTime(_tmpPickupDateTime);
        final String _tmpPickUpCodeContext;
        if (_cursor.isNull(_cursorIndexOfPickUpCodeContext)) {
          _tmpPickUpCodeContext = null;
        } else {
          _tmpPickUpCodeContext = _cursor.getString(_cursorIndexOfPickUpCodeContext);
        }
        _item.setPickUpCodeContext(_tmpPickUpCodeContext);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // Runs even if mapping a row throws, so the cursor is closed and the pooled query statement
      // is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow that emits the newest searches again each time the recent_searches table
   * changes.
   */
  @Override
  public Flow<List<RecentSearch>> recentSearches() {
    // Sorts by createDate descending and keeps three. For example, stored createDates 5, 9, 7 and
    // 3 emit rows 9, 7 and 5. If two rows share a createDate, their relative order is not fixed.
    final String _sql = "select * from recent_searches order by createDate DESC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query does not run inside a transaction. The table-name array
    // tells Room which table's invalidation reruns the Callable, so writes from every method here
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recent_searches"}, new Callable<List<RecentSearch>>() {
      // The single query statement serves every emission, so it cannot be released after one run;
      // it is released only when the Callable itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<RecentSearch> call() throws Exception {
        // Each emission runs a fresh query and builds a new list, so collectors never share a list
        // between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffType");
          final int _cursorIndexOfDropOffName = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffName");
          final int _cursorIndexOfDropOffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCode");
          final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
          final int _cursorIndexOfDropOffAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffAirportCode");
          final int _cursorIndexOfDropOffLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLatitude");
          final int _cursorIndexOfDropOffLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLongitude");
          final int _cursorIndexOfDropOffCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCodeContext");
          final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
          final int _cursorIndexOfPickupName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupName");
          final int _cursorIndexOfPickupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCode");
          final int _cursorIndexOfPickupCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCountryCode");
          final int _cursorIndexOfPickupAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAirportCode");
          final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLatitude");
          final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLongitude");
          final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
          final int _cursorIndexOfPickUpCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCodeContext");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          // The list holds at most three items because of the LIMIT clause.
          final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearch _item;
            _item = new RecentSearch();
            final long _tmpCreateDate;
            // The row mapping here matches getAllRecentSearches field for field, so a column
            // change must be made in both places.
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final String _tmpDropOffType;
            if (_cursor.isNull(_cursorIndexOfDropOffType)) {
              _tmpDropOffType = null;
            } else {
              _tmpDropOffType = _cursor.getString(_cursorIndexOfDropOffType);
            }
            _item.setDropOffType(_tmpDropOffType);
            final String _tmpDropOffName;
            if (_cursor.isNull(_cursorIndexOfDropOffName)) {
              _tmpDropOffName = null;
            } else {
              _tmpDropOffName = _cursor.getString(_cursorIndexOfDropOffName);
            }
            _item.setDropOffName(_tmpDropOffName);
            final Integer _tmpDropOffCode;
            if (_cursor.isNull(_cursorIndexOfDropOffCode)) {
              _tmpDropOffCode = null;
            } else {
              _tmpDropOffCode = _cursor.getInt(_cursorIndexOfDropOffCode);
            }
            _item.setDropOffCode(_tmpDropOffCode);
            final String _tmpDropOffCountryCode;
            if (_cursor.isNull(_cursorIndexOfDropOffCountryCode)) {
              _tmpDropOffCountryCode = null;
            } else {
              _tmpDropOffCountryCode = _cursor.getString(_cursorIndexOfDropOffCountryCode);
            }
            _item.setDropOffCountryCode(_tmpDropOffCountryCode);
            final String _tmpDropOffAirportCode;
            if (_cursor.isNull(_cursorIndexOfDropOffAirportCode)) {
              _tmpDropOffAirportCode = null;
            } else {
              _tmpDropOffAirportCode = _cursor.getString(_cursorIndexOfDropOffAirportCode);
            }
            _item.setDropOffAirportCode(_tmpDropOffAirportCode);
            final String _tmpDropOffLatitude;
            if (_cursor.isNull(_cursorIndexOfDropOffLatitude)) {
              _tmpDropOffLatitude = null;
            } else {
              _tmpDropOffLatitude = _cursor.getString(_cursorIndexOfDropOffLatitude);
            }
            _item.setDropOffLatitude(_tmpDropOffLatitude);
            final String _tmpDropOffLongitude;
            if (_cursor.isNull(_cursorIndexOfDropOffLongitude)) {
              _tmpDropOffLongitude = null;
            } else {
              _tmpDropOffLongitude = _cursor.getString(_cursorIndexOfDropOffLongitude);
            }
            _item.setDropOffLongitude(_tmpDropOffLongitude);
            final String _tmpDropOffCodeContext;
            if (_cursor.isNull(_cursorIndexOfDropOffCodeContext)) {
              _tmpDropOffCodeContext = null;
            } else {
              _tmpDropOffCodeContext = _cursor.getString(_cursorIndexOfDropOffCodeContext);
            }
            _item.setDropOffCodeContext(_tmpDropOffCodeContext);
            final long _tmpDropOffDateTime;
            _tmpDropOffDateTime = _cursor.getLong(_cursorIndexOfDropOffDateTime);
            _item.setDropOffDateTime(_tmpDropOffDateTime);
            final String _tmpPickupType;
            if (_cursor.isNull(_cursorIndexOfPickupType)) {
              _tmpPickupType = null;
            } else {
              _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            }
            _item.setPickupType(_tmpPickupType);
            final String _tmpPickupName;
            if (_cursor.isNull(_cursorIndexOfPickupName)) {
              _tmpPickupName = null;
            } else {
              _tmpPickupName = _cursor.getString(_cursorIndexOfPickupName);
            }
            _item.setPickupName(_tmpPickupName);
            final Integer _tmpPickupCode;
            if (_cursor.isNull(_cursorIndexOfPickupCode)) {
              _tmpPickupCode = null;
            } else {
              _tmpPickupCode = _cursor.getInt(_cursorIndexOfPickupCode);
            }
            _item.setPickupCode(_tmpPickupCode);
            final String _tmpPickupCountryCode;
            if (_cursor.isNull(_cursorIndexOfPickupCountryCode)) {
              _tmpPickupCountryCode = null;
            } else {
              _tmpPickupCountryCode = _cursor.getString(_cursorIndexOfPickupCountryCode);
            }
            _item.setPickupCountryCode(_tmpPickupCountryCode);
            final String _tmpPickupAirportCode;
            if (_cursor.isNull(_cursorIndexOfPickupAirportCode)) {
              _tmpPickupAirportCode = null;
            } else {
              _tmpPickupAirportCode = _cursor.getString(_cursorIndexOfPickupAirportCode);
            }
            _item.setPickupAirportCode(_tmpPickupAirportCode);
            final String _tmpPickupLatitude;
            if (_cursor.isNull(_cursorIndexOfPickupLatitude)) {
              _tmpPickupLatitude = null;
            } else {
              _tmpPickupLatitude = _cursor.getString(_cursorIndexOfPickupLatitude);
            }
            _item.setPickupLatitude(_tmpPickupLatitude);
            final String _tmpPickupLongitude;
            if (_cursor.isNull(_cursorIndexOfPickupLongitude)) {
              _tmpPickupLongitude = null;
            } else {
              _tmpPickupLongitude = _cursor.getString(_cursorIndexOfPickupLongitude);
            }
            _item.setPickupLongitude(_tmpPickupLongitude);
            final long _tmpPickupDateTime;
            _tmpPickupDateTime = _cursor.getLong(_cursorIndexOfPickupDateTime);
            _item.setPickupDateTime(_tmpPickupDateTime);
            final String _tmpPickUpCodeContext;
            if (_cursor.isNull(_cursorIndexOfPickUpCodeContext)) {
              _tmpPickUpCodeContext = null;
            } else {
              _tmpPickUpCodeContext = _cursor.getString(_cursorIndexOfPickUpCodeContext);
            }
            _item.setPickUpCodeContext(_tmpPickUpCodeContext);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            _item.setAge(_tmpAge);
            // Rows are appended in cursor order, which keeps the descending createDate order set
            // by the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is deliberately kept for the next
          // emission and released in finalize.
          _cursor.close();
        }
      }
    });
  }
}
