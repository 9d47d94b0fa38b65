/*
 * Opens and migrates the app's SQLite database, Caltarix.db, at schema version 14. onCreate builds
 * every table from the DAOs' create statements plus the countries tables. onUpgrade walks a
 * fall-through switch from the stored version to the current one, or drops and rebuilds the schema
 * when no path exists. One static connection is shared by every instance, including DAO subclasses
 * such as CityDBDAO. getCaltarixDatabase opens it lazily, closeCaltarixDatabase clears it, and the
 * transaction helpers act on it, so it must be opened before a transaction begins.
 */
package com.caltarix.data.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caltarix.data.db.dao.CityDBDAO;
import com.caltarix.data.db.dao.MembershipDBDAO;
import com.caltarix.data.db.dao.SearchSegmentDBDAO;
import com.caltarix.data.db.dao.StoredSearchDBDAO;
import com.caltarix.data.db.dao.UserAddressDBDAO;
import com.caltarix.data.db.dao.UserAirlinePreferencesDBDAO;
import com.caltarix.data.db.dao.UserAirportPreferencesDBDAO;
import com.caltarix.data.db.dao.UserDBDAO;
import com.caltarix.data.db.dao.UserFrequentFlyerDBDAO;
import com.caltarix.data.db.dao.UserIdentificationDBDAO;
import com.caltarix.data.db.dao.UserProfileDBDAO;
import com.caltarix.data.db.dao.UserTravellerDBDAO;
import com.caltarix.data.db.helper.CountriesDbHelper;

public abstract class CaltarixSQLiteOpenHelper extends SQLiteOpenHelper {

  public static final String TEXT_TYPE = "TEXT";
  public static final String NUMERIC_TYPE = "NUMERIC";
  public static final String ID = "id";
  /**
   * Filled with String.format as table then column; for example ("location", "iata_code") gives
   * SELECT * FROM location WHERE iata_code = ?, with the value bound as an argument.
   */
  public static final String SELECT_WHERE_TEMPLATE = "SELECT * FROM %s WHERE %s = ?";
  /**
   * Arguments are table, column and type; for example ("membership", "price", NUMERIC_TYPE) gives
   * ALTER TABLE membership ADD COLUMN price NUMERIC.
   */
  public static final String ADD_COLUMN_TEMPLATE = "ALTER TABLE %s ADD COLUMN %s %s";
  // If you change the database schema, you must increment the database version.
  public static final int DATABASE_VERSION = 14;
  /**
   * Each schema step has a constant used as a case label in onUpgrade; the last one equals
   * DATABASE_VERSION and marks a finished migration.
   */
  public static final int DATABASE_VERSION_SSO = 1;
  public static final int DATABASE_VERSION_ARRIVAL_GUIDES = 2;
  public static final int DATABASE_VERSION_FLIGHT_STATS = 3;
  public static final int DATABASE_VERSION_FLIGHT_STATS_CHANGES_AND_COUNTRIES = 4;
  public static final int DATABASE_VERSION_SEARCH_FLIGHT_HISTORY_SYNC = 5;
  public static final int DATABASE_VERSION_LOCAL_CITIES = 6;
  public static final int DATABASE_VERSION_MEMBERSHIP = 7;
  public static final int DATABASE_VERSION_MEMBERSHIP_FIX = 8;
  public static final int DATABASE_VERSION_MEMBERSHIP_WARNINGS = 9;
  public static final int DATABASE_VERSION_SEARCH_FLIGHT_HISTORY_PRICES = 10;
  public static final int DATABASE_VERSION_BOOKING_OPERATING_CARRIER_CODE = 11;
  public static final int DATABASE_VERSION_MEMBERSHIP_EXPIRATION_DATE = 12;
  public static final int DATABASE_VERSION_REMOVE_BOOKINGS_DATABASE = 13;
  public static final int DATABASE_VERSION_MEMBERSHIP_AUTORENEWAL = 14;

  // Database Name
  public static final String DATABASE_NAME = "Caltarix.db";

  private final Context mContext;

  /**
   * Static, so every instance and subclass reuses one connection, and closing it through any of
   * them closes it for all.
   */
  private static SQLiteDatabase db;

  /**
   * Set only by disablePopulate; it skips filling the countries tables, but they are still
   * created.
   */
  private boolean isTest = false;

  public CaltarixSQLiteOpenHelper(Context context) {
    // Because DATABASE_VERSION is passed here, SQLiteOpenHelper runs onCreate for a new file and
    // onUpgrade when the stored version is lower.
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    this.mContext = context;
  }

  @Override public void onCreate(SQLiteDatabase db) {
    // Create tables
    db.execSQL(SearchSegmentDBDAO.getCreateTableSentence());
    db.execSQL(StoredSearchDBDAO.getCreateTableSentence());
    // The trigger is created right after the stored_search table; updateStoredSearches repeats
    // this same pair.
    db.execSQL(StoredSearchDBDAO.getCreateTrigger());

    db.execSQL(UserAddressDBDAO.getCreateTableSentence());
    db.execSQL(UserAirlinePreferencesDBDAO.getCreateTableSentence());
    db.execSQL(UserAirportPreferencesDBDAO.getCreateTableSentence());
    db.execSQL(UserDBDAO.getCreateTableSentence());
    db.execSQL(UserFrequentFlyerDBDAO.getCreateTableSentence());
    db.execSQL(UserIdentificationDBDAO.getCreateTableSentence());
    db.execSQL(UserProfileDBDAO.getCreateTableSentence());
    db.execSQL(UserTravellerDBDAO.getCreateTableSentence());
    db.execSQL(CityDBDAO.getCreateTableSentence());
    db.execSQL(MembershipDBDAO.getCreateTableSentence());

    // Countries tables are created here and filled from assets unless disablePopulate was called
    // first.
    updateCountries(db);
  }

  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Only a rise in version is handled; an equal or lower newVersion leaves the schema as it is.
    if (newVersion > oldVersion) {
      // Versions without an incremental path are dropped and recreated below
      switch (oldVersion) {
      case DATABASE_VERSION_FLIGHT_STATS:
        updateCountries(db);
      case DATABASE_VERSION_FLIGHT_STATS_CHANGES_AND_COUNTRIES:
        // Both tables are dropped and recreated, so saved searches and their segments from
        // versions 3 and 4 are lost.
        updateStoredSearches(db);
        updateSearchSegments(db);
      case DATABASE_VERSION_SEARCH_FLIGHT_HISTORY_SYNC:
        updateCities(db);
      case DATABASE_VERSION_LOCAL_CITIES:
      case DATABASE_VERSION_MEMBERSHIP:
        updateMembership(db);
      case DATABASE_VERSION_MEMBERSHIP_FIX:
      case DATABASE_VERSION_MEMBERSHIP_WARNINGS:
        updateStoredSearchesPrices(db);
      // The autorenewal column is added once, after version 13.
      case DATABASE_VERSION_SEARCH_FLIGHT_HISTORY_PRICES:
      case DATABASE_VERSION_BOOKING_OPERATING_CARRIER_CODE:
      case DATABASE_VERSION_MEMBERSHIP_EXPIRATION_DATE:
        removeBookingsDataBase(db);
      case DATABASE_VERSION_REMOVE_BOOKINGS_DATABASE:
        updateMembershipTable(db);
        // Marks the migration as finished; the check below relies on this value to keep the
        // existing data.
        oldVersion = DATABASE_VERSION_MEMBERSHIP_AUTORENEWAL;
      }
      // Reached for versions 1, 2 or any unlisted value: every table is dropped and onCreate
      // rebuilds the current schema.
      if (oldVersion != DATABASE_VERSION_MEMBERSHIP_AUTORENEWAL) {
        db.execSQL("DROP TABLE IF EXISTS membership");
        db.execSQL("DROP TABLE IF EXISTS location");
        db.execSQL("DROP TABLE IF EXISTS user_traveller");
        db.execSQL("DROP TABLE IF EXISTS user_profile");
        db.execSQL("DROP TABLE IF EXISTS user_identification");
        db.execSQL("DROP TABLE IF EXISTS user_frequent_flyer");
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS user_airport_preferences");
        db.execSQL("DROP TABLE IF EXISTS user_airline_preferences");
        db.execSQL("DROP TABLE IF EXISTS user_address");
        db.execSQL("DROP TRIGGER IF EXISTS generate_stored_search_id");
        db.execSQL("DROP TABLE IF EXISTS stored_search");
        db.execSQL("DROP TABLE IF EXISTS search_segment");
        onCreate(db);
      }
    }
  }

  /**
   * Drops tables that onCreate never creates; IF EXISTS makes each statement a no-op when the
   * table is absent.
   */
  private void removeBookingsDataBase(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS flight_stats");
    db.execSQL("DROP TABLE IF EXISTS user_login");
    db.execSQL("DROP TABLE IF EXISTS user_device");
    db.execSQL("DROP TABLE IF EXISTS user_destination_preferences");
    db.execSQL("DROP TABLE IF EXISTS traveller");
    db.execSQL("DROP TABLE IF EXISTS segment");
    db.execSQL("DROP TABLE IF EXISTS section");
    db.execSQL("DROP TABLE IF EXISTS msl_location");
    db.execSQL("DROP TABLE IF EXISTS location_bookings");
    db.execSQL("DROP TABLE IF EXISTS last_origin_destination");
    db.execSQL("DROP TABLE IF EXISTS itinerary_bookings");
    db.execSQL("DROP TABLE IF EXISTS insurance");
    db.execSQL("DROP TABLE IF EXISTS guide");
    db.execSQL("DROP TABLE IF EXISTS forecast");
    db.execSQL("DROP TABLE IF EXISTS carrier");
    db.execSQL("DROP TABLE IF EXISTS buyer");
    db.execSQL("DROP TABLE IF EXISTS booking");
    db.execSQL("DROP TABLE IF EXISTS baggage");
  }

  private void updateMembershipTable(SQLiteDatabase db) {
    try {
      // Existing membership rows get autorenewal_active = 1 from the column default.
      db.execSQL("ALTER TABLE membership ADD COLUMN autorenewal_active INTEGER DEFAULT 1");
    } catch (SQLException e) {
      //In case the column already exists: from version 6 or older the table was created with it
    }
  }

  private void updateStoredSearchesPrices(SQLiteDatabase db) {
    // Both statements share one try, so if adding the price column fails, the currency column is
    // not attempted.
    try {
      db.execSQL(StoredSearchDBDAO.getAddPriceSentence());
      db.execSQL(StoredSearchDBDAO.getAddCurrencySentence());
    } catch (SQLException e) {
      //In case the column already exists
    }
  }

  private void updateCountries(SQLiteDatabase db) {
    CountriesDbHelper helper = new CountriesDbHelper(mContext);
    // Create countries tables
    helper.createCountriesTables(db);
    if (!isTest) {
      // Populate countries tables
      helper.populateCountriesTables(db);
    }
  }

  /**
   * Takes effect only if called before the connection is first opened, since population runs
   * inside onCreate or onUpgrade on the instance that opens it.
   */
  public void disablePopulate() {
    isTest = true;
  }

  private void updateMembership(SQLiteDatabase db) {
    db.execSQL(MembershipDBDAO.getCreateTableSentence());
  }

  //Defines how to update City Table on update
  private void updateCities(SQLiteDatabase db) {
    db.execSQL(CityDBDAO.getCreateTableSentence());
  }

  private void updateGuides(SQLiteDatabase db) {
  }

  private void updateStoredSearches(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS stored_search");
    db.execSQL(StoredSearchDBDAO.getCreateTableSentence());
    db.execSQL(StoredSearchDBDAO.getCreateTrigger());
  }

  private void updateSearchSegments(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS search_segment");
    db.execSQL(SearchSegmentDBDAO.getCreateTableSentence());
  }

  public String getDatabaseName() {
    return DATABASE_NAME;
  }

  public SQLiteDatabase getCaltarixDatabase() {
    // Double-checked: the outer test skips the lock once a connection is open, and the lock is on
    // the class because the field is static. The inner test stops two threads from each opening a
    // connection. A connection closed elsewhere is reopened here.
    if (db == null || !db.isOpen()) {
      synchronized (CaltarixSQLiteOpenHelper.class) {
        if (db == null || !db.isOpen()) {
          // The first open may run onCreate or onUpgrade before returning.
          db = getWritableDatabase();
        }
      }
    }
    return db;
  }

  /**
   * Clearing the field makes the next getCaltarixDatabase call reopen the connection.
   */
  public void closeCaltarixDatabase() {
    if (db != null && db.isOpen()) {
      db.close();
      db = null;
    }
  }

  /**
   * Needs getCaltarixDatabase called first, since db is not null-checked here, unlike the end and
   * success calls.
   */
  public void caltarixBeginTransaction() {
    db.beginTransaction();
  }

  public void caltarixEndTransaction() {
    // Call order is begin, then setTransactionSuccessful on success, then end; ending without the
    // success mark rolls back, and both calls do nothing when no connection is open.
    if (db != null) {
      db.endTransaction();
    }
  }

  public void caltarixSetTransactionSuccessful() {
    if (db != null) {
      db.setTransactionSuccessful();
    }
  }
}
