/*
 * Keeps stored searches in a stored_search table whose rows are either local (is_synchronized 0)
 * or synchronized (1). Writes flatten a StoredSearch into ContentValues, reads map cursors through
 * StoredSearchDBMapper and then close them, and deletes select rows by trip type, by stored search
 * id or not at all. Setup must create the table before the trigger from getCreateTrigger, since
 * the trigger is declared on that table. The two ALTER statements add the price and currency
 * columns to a table that lacks them.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.StoredSearchDBMapper;
import com.caltarix.domain.data.db.dao.StoredSearchDBDAOInterface;
import com.caltarix.domain.entities.user.StoredSearch;

import java.util.List;

public class StoredSearchDBDAO extends CaltarixSQLiteOpenHelper implements
	StoredSearchDBDAOInterface {

	/**
	 * After each insert of an unsynchronized row whose stored_search_id is 0 or NULL, the trigger
	 * copies the new autoincrement id into stored_search_id. Example: a local search inserted with
	 * stored_search_id 0 that gets id 7 ends with stored_search_id 7, which also frees 0 for the
	 * next local insert under the UNIQUE constraint.
	 */
	private static final String CREATE_TRIGGER =
		"CREATE TRIGGER generate_stored_search_id AFTER INSERT ON stored_search " + "\n" +
			"WHEN (NEW.stored_search_id = 0 OR NEW.stored_search_id IS NULL) AND " +
			"NEW.is_synchronized = 0" +  "\n" +
		"BEGIN " + "\n" +
			"\t" + "UPDATE stored_search SET stored_search_id = NEW.ID WHERE ID = NEW.ID; " +  "\n" +
		"END;";
	/**
	 * The placeholders follow the argument order in getCreateTableSentence: table, id,
	 * stored_search_id, three passenger counts, direct flag, cabin and trip text, price, currency
	 * text, sync flag, creation date and user id. Reordering either side shifts the column types.
	 */
	private static final String CREATE_TABLE_TEMPLATE =
		"CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s NUMERIC UNIQUE, %s NUMERIC," +
			" %s NUMERIC, %s NUMERIC, %s NUMERIC, %s TEXT, %s TEXT, %s NUMERIC, %s TEXT," +
			" %s NUMERIC, %s NUMERIC, %s NUMERIC" +
			" );";

	private StoredSearchDBMapper mStoredSearchDBMapper;

	public StoredSearchDBDAO(Context context) {
		super(context);
		mStoredSearchDBMapper = new StoredSearchDBMapper();
	}

  /**
   * Returns the new row id, or -1 when the insert fails.
   */
  @Override public long addStoredSearch(StoredSearch storedSearch) {
    return getCaltarixDatabase().insert(STORED_SEARCH_TABLE, null, getContentValues(storedSearch));
  }

  @Override public boolean updateStoredSearch(StoredSearch storedSearch) {
    SQLiteDatabase database = getCaltarixDatabase();
    ContentValues values = getContentValues(storedSearch);
    // Dropping these two keys means an update never changes a row's sync state or user id; only
    // the remaining columns are rewritten.
    values.remove(SYNCHRONIZED);
    values.remove(USER_ID);

    int result = database.update(STORED_SEARCH_TABLE, values, STORED_SEARCH_ID + "=?",
            new String[] { String.valueOf(storedSearch.getStoredSearchId())});

    return (result>0);
  }

  /**
   * Orders newest first by creation_date.
   */
  @Override public List<StoredSearch> getAllStoredSearches() {
    Cursor cursor = getCaltarixDatabase().query(STORED_SEARCH_TABLE, null, null, null, null, null,
        CREATION_DATE + " DESC");

    List<StoredSearch> storedSearchList = mStoredSearchDBMapper.getStoredSearchList(cursor);

    cursor.close();

    return storedSearchList;
  }

  @Override public List<StoredSearch> getLocalStoredSearches() {
    // The flag is passed as text, but SQLite applies the NUMERIC column's affinity to it, so 0 and
    // 1 match stored integers.
    return queryStoredSearches("0");
  }

  @Override public List<StoredSearch> getSynchronizedStoredSearches() {
    return queryStoredSearches("1");
  }

  @Override public boolean removeAllStoredSearches() {
    int result = getCaltarixDatabase().delete(STORED_SEARCH_TABLE, null, null);

    return (result > 0);
  }

  /**
   * Deletes rows whose trip type text is M, the form getContentValues writes through
   * getTripType().toString().
   */
  @Override public boolean removeMultiTripSearches() {
    int result = getCaltarixDatabase().delete(STORED_SEARCH_TABLE,
        TRIP_TYPE
            + "= '"
            + "M"
            + "'", null);

    return (result > 0);
  }

  @Override public boolean removeNonMultiTripSearches() {
    int result = getCaltarixDatabase().delete(STORED_SEARCH_TABLE,
        TRIP_TYPE
            + "= '"
            + "O"
            + "'"
            + " OR "
            + TRIP_TYPE
            + "= '"
            + "R"
            + "'", null);

    return (result > 0);
  }

  @Override public boolean removeStoredSearch(StoredSearch storedSearch) {
    int result = getCaltarixDatabase().delete(STORED_SEARCH_TABLE,
        STORED_SEARCH_ID + "=" + storedSearch.getStoredSearchId(), null);

    return (result > 0);
  }

  /**
   * Looks up by the local id column, not stored_search_id, unlike updateStoredSearch and
   * removeStoredSearch.
   */
  @Override public StoredSearch getStoredSearch(long storedSearchId) {
    String query = String.format("SELECT * FROM %s WHERE %s = ?", STORED_SEARCH_TABLE, ID);
    Cursor cursor = getCaltarixDatabase().rawQuery(query, new String[] {
        Long.toString(storedSearchId)
    });
    StoredSearch search = mStoredSearchDBMapper.getStoredSearch(cursor);
    cursor.close();
    return search;
  }

  private List<StoredSearch> queryStoredSearches(String synchronizedValue) {
    String query = String.format("SELECT * FROM %s WHERE %s = ?", STORED_SEARCH_TABLE, SYNCHRONIZED);
    Cursor cursor = getCaltarixDatabase().rawQuery(query, new String[] {
        synchronizedValue
    });

    List<StoredSearch> storedSearchList = mStoredSearchDBMapper.getStoredSearchList(cursor);

    cursor.close();

    return storedSearchList;
  }

  private ContentValues getContentValues(StoredSearch storedSearch) {
    ContentValues values = new ContentValues();
    values.put(STORED_SEARCH_ID, storedSearch.getStoredSearchId());
    values.put(ADULTS, storedSearch.getNumAdults());
    values.put(CHILDREN, storedSearch.getNumChildren());
    values.put(INFANTS, storedSearch.getNumInfants());
    values.put(IS_DIRECT_FLIGHT, storedSearch.getIsDirectFlight() ? 1 : 0);
    values.put(CABIN_CLASS, storedSearch.getCabinClass()
        .toString());
    values.put(TRIP_TYPE, storedSearch.getTripType()
        .toString());
    values.put(SYNCHRONIZED, storedSearch.isSynchronized() ? 1 : 0);
    values.put(CREATION_DATE, storedSearch.getCreationDate());
    values.put(USER_ID, storedSearch.getUserId());

    // Price and currency are written only together and only when a price exists. On update, a null
    // price leaves the stored pair as it was; on insert, both stay NULL.
    if (storedSearch.getCheapestPrice() != null) {
      values.put(CHEAPEST_PRICE, storedSearch.getCheapestPrice());
      values.put(CURRENCY_LOCALE_DB_4, storedSearch.getCurrencyLocale());
    }

    return values;
  }

	private static final String STORED_SEARCH_TABLE = "stored_search";
	private static final String ID = "id";
	private static final String STORED_SEARCH_ID = "stored_search_id";
	private static final String ADULTS = "adults";
	private static final String CHILDREN = "children";
	private static final String INFANTS = "infants";
	private static final String IS_DIRECT_FLIGHT = "is_direct_flight";
	private static final String CABIN_CLASS = "cabin_class";
	private static final String TRIP_TYPE = "trip_type";
	private static final String SYNCHRONIZED = "is_synchronized";
	private static final String CREATION_DATE = "creation_date";
	private static final String USER_ID = "user_id";
	private static final String CHEAPEST_PRICE = "cheapest_price";
	private static final String CURRENCY_LOCALE_DB_4 = "currency_locale";

  public static String getCreateTableSentence() {
    return String.format(CREATE_TABLE_TEMPLATE, STORED_SEARCH_TABLE, ID, STORED_SEARCH_ID, ADULTS,
        CHILDREN, INFANTS, IS_DIRECT_FLIGHT,
        CABIN_CLASS, TRIP_TYPE, CHEAPEST_PRICE, CURRENCY_LOCALE_DB_4, SYNCHRONIZED, CREATION_DATE,
        USER_ID);
  }

  /**
   * These ALTER statements are for a table created without these columns; SQLite rejects them when
   * the column already exists.
   */
  public static String getAddPriceSentence() {
    return String.format("ALTER TABLE %s ADD COLUMN %s %s", STORED_SEARCH_TABLE, CHEAPEST_PRICE,
        "NUMERIC");
  }

  public static String getAddCurrencySentence() {
    return String.format("ALTER TABLE %s ADD COLUMN %s %s", STORED_SEARCH_TABLE, CURRENCY_LOCALE_DB_4,
        "TEXT");
  }

	public static String getCreateTrigger() {
		return CREATE_TRIGGER;

	}
}
