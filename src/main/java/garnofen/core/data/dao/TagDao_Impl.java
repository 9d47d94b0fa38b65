package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for the tag table. Every write runs inside its own transaction.
 */
public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tag` (`tagDbId`,`detail`,`sid`,`qid`,`id`,`tag`,`container`,`step`,`timestamp`,`cid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getTagDbId());
        stmt.bindString(2, value.getDetail());
        stmt.bindString(3, value.getSid());
        stmt.bindString(4, value.getQid());
        stmt.bindString(5, value.getId());
        stmt.bindString(6, value.getTag());
        stmt.bindString(7, value.getContainer());
        stmt.bindString(8, value.getStep());
        stmt.bindString(9, value.getTimestamp());
        stmt.bindString(10, value.getCid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tag";
        return _query;
      }
    };
  }

  @Override
  public void add(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Tag> getAll() {
    final String _sql = "select * from tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTagDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagDbId");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item = new Tag(
            readString(_cursor, _cursorIndexOfDetail),
            readString(_cursor, _cursorIndexOfSid),
            readString(_cursor, _cursorIndexOfQid),
            readString(_cursor, _cursorIndexOfId),
            readString(_cursor, _cursorIndexOfTag),
            readString(_cursor, _cursorIndexOfContainer),
            readString(_cursor, _cursorIndexOfStep),
            readString(_cursor, _cursorIndexOfTimestamp),
            readString(_cursor, _cursorIndexOfCid));
        _item.setTagDbId(_cursor.getInt(_cursorIndexOfTagDbId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The columns are nullable, while a Tag holds no nulls: NULL reads as "".
   */
  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? "" : cursor.getString(index);
  }
}
