/*
 * Defines the Country table and reads countries with localized names. Each query joins Country to
 * CountryName and Language twice, once for the requested language and once for English as the
 * default name, and passes the cursor to CountryDbMapper. Writes go through the base class, using
 * createContentValues for entities and createBulkContentValues for CSV lines. Query errors are
 * logged, leaving an empty list or null.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Log;

import com.caltarix.data.db.mapper.CountryDbMapper;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.data.entity.net.NetCountry;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CountryDbDao extends CountriesBaseDbDao<NetCountry> implements BaseColumns {

  public static final String TABLE_NAME = "Country";
  public static final String GEO_NODE_ID = "geoNodeId";
  public static final String COUNTRY_CODE = "countryCode";
  public static final String PHONE_PREFIX = "phonePrefix";
  public static final String NAME_DEFAULT = "nameDefault";
  public static final String DEFAULT_LANGUAGE = "DefaultLanguage";
  public static final String COUNTRY_NAME_EN = "CountryNameEn";
  public static final String DEFAULT_ISO = "en";
  /**
   * Maps short column keys to table-qualified expressions; the static block fills it and builds
   * COLUMNS from it.
   */
  public static final Map<String, String> PROJECTION_MAP = new HashMap<>();
  /**
   * IF NOT EXISTS makes repeated creation a no-op, and the UNIQUE country code makes a second row
   * with the same code fail to insert.
   */
  public static final String CREATE = "CREATE TABLE IF NOT EXISTS "
      + TABLE_NAME
      + "("
      + _ID
      + " INTEGER PRIMARY KEY AUTOINCREMENT"
      + ", "
      + GEO_NODE_ID
      + " INTEGER NOT NULL"
      + ", "
      + COUNTRY_CODE
      + " TEXT NOT NULL UNIQUE"
      + ","
      + PHONE_PREFIX
      + " TEXT);";
  /**
   * Two placeholders, bound in order to the requested language ISO and to DEFAULT_ISO.
   */
  private static final String SELECTION_ALL =
      "Language.iso=? AND " + DEFAULT_LANGUAGE + ".iso=?";
  /**
   * Both checks must hold, so an empty prefix and a null prefix are excluded; only rows where the
   * condition is true are kept.
   */
  private static final String SELECTION_PHONE_PREFIX = SELECTION_ALL
      + " AND ("
      + TABLE_NAME
      + "."
      + PHONE_PREFIX
      + " IS NOT NULL"
      + " AND "
      + TABLE_NAME
      + "."
      + PHONE_PREFIX
      + "!='')";
  /**
   * Placeholders in order: country code, requested language, default language, matching the
   * arguments built in getCountryByCountryCode.
   */
  private static final String SELECTION_BY_CODE =
      TABLE_NAME + "." + COUNTRY_CODE + "=? AND " + SELECTION_ALL;
  private static final String ORDER_JOIN = "CountryName.name ASC";
  /**
   * All joins are inner, so a country lacking a name in either the requested language or English
   * is left out. For example, for "fr" each row pairs a French name with the English one.
   */
  private static final String TABLE_JOIN =
      "Country INNER JOIN CountryName ON CountryName.countryId=Country._id"
          + " INNER JOIN Language ON CountryName.languageId=Language._id"
          + " INNER JOIN CountryName AS CountryNameEn ON CountryNameEn.countryId=Country._id"
          + " INNER JOIN Language AS DefaultLanguage ON CountryNameEn.languageId=DefaultLanguage._id";
  private static final String SEPARATOR = ".";
  private static final String[] COLUMNS;
  private final CountryDbMapper countryDbMapper = new CountryDbMapper();

  static {
    PROJECTION_MAP.put(_ID, TABLE_NAME
        + SEPARATOR
        + _ID);

    PROJECTION_MAP.put(GEO_NODE_ID, TABLE_NAME
        + SEPARATOR
        + GEO_NODE_ID);

    PROJECTION_MAP.put(COUNTRY_CODE, TABLE_NAME
        + SEPARATOR
        + COUNTRY_CODE);

    PROJECTION_MAP.put(PHONE_PREFIX, TABLE_NAME
        + SEPARATOR
        + PHONE_PREFIX);

    PROJECTION_MAP.put("name", "CountryName"
        + SEPARATOR
        + "name");

    // The AS alias gives the English name its own column label, nameDefault, next to the localized
    // name.
    PROJECTION_MAP.put(NAME_DEFAULT, COUNTRY_NAME_EN
        + SEPARATOR
        + "name"
        + " AS "
        + NAME_DEFAULT);

    COLUMNS = new String[] {
        PROJECTION_MAP.get(_ID), PROJECTION_MAP.get(GEO_NODE_ID), PROJECTION_MAP.get(COUNTRY_CODE),
        PROJECTION_MAP.get(PHONE_PREFIX), PROJECTION_MAP.get("name"),
        PROJECTION_MAP.get(NAME_DEFAULT)
    };
  }

  public List<Country> getAllCountriesLocalized(SQLiteDatabase db, String language,
      boolean withPhonePrefix) {
    List<Country> countries = new LinkedList<>();
    String selection = withPhonePrefix ? SELECTION_PHONE_PREFIX : SELECTION_ALL;
    String[] selectionArgs = new String[] { language, DEFAULT_ISO };
    Cursor cursor = null;
    try {
      cursor = db.query(TABLE_JOIN, COLUMNS, selection, selectionArgs, null, null, ORDER_JOIN);
      // On a caught exception, the empty list created above is returned.
      countries = countryDbMapper.getCountries(cursor);
    } catch (SQLiteException e) {
      Log.e(TABLE_NAME, e.getMessage(), e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return countries;
  }

  public Country getCountryByCountryCode(SQLiteDatabase db, String language, String countryCode) {
    String[] selectionArgs = new String[] { countryCode, language, DEFAULT_ISO };
    Country country = null;
    Cursor cursor = null;
    try {
      cursor = db.query(TABLE_JOIN, COLUMNS, SELECTION_BY_CODE, selectionArgs, null, null, null);
      // Only the first row is mapped; null is returned when nothing matches or the query fails.
      if (cursor != null && cursor.moveToFirst()) {
        country = countryDbMapper.getCountry(cursor);
      }
    } catch (SQLiteException e) {
      Log.e(TABLE_NAME, e.getMessage(), e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return country;
  }

  @Override public ContentValues createContentValues(NetCountry netCountry) {
    ContentValues values = new ContentValues();
    values.put(GEO_NODE_ID, netCountry.getGeoNodeId());
    values.put(COUNTRY_CODE, netCountry.getCountryCode());
    values.put(PHONE_PREFIX, netCountry.getPhonePrefix());
    return values;
  }

  /**
   * CSV layout is id, geoNodeId, countryCode and an optional phone prefix; the id comes from the
   * CSV rather than from AUTOINCREMENT, unlike createContentValues.
   */
  @Override public ContentValues createBulkContentValues(String[] begin) {
    ContentValues values = new ContentValues();
    values.put(_ID, begin[0]);
    values.put(GEO_NODE_ID, begin[1]);
    values.put(COUNTRY_CODE, begin[2]);
    // A non-empty fourth field becomes the prefix. A three-field line, an empty fourth field, or a
    // line with five or more fields stores NULL. Fewer than three fields throws
    // ArrayIndexOutOfBoundsException, which bulkInsert does not catch.
    if (begin.length == 4 && !TextUtils.isEmpty(begin[3])) {
      values.put(PHONE_PREFIX, begin[3]);
    } else {
      values.putNull(PHONE_PREFIX);
    }

    return values;
  }

  @Override public String getTable() {
    return TABLE_NAME;
  }
}
