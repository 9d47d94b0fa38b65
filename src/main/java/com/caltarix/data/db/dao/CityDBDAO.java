/*
 * Stores City rows in the location table and reads them back by IATA code. addCity maps a City to
 * column values and inserts it, and getCityByIATA hands the query cursor to CityDBMapper. Its
 * create statement is run by the helper's onCreate and by updateCities during upgrades.
 */
package com.caltarix.data.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltarix.data.db.CaltarixSQLiteOpenHelper;
import com.caltarix.data.db.mapper.CityDBMapper;
import com.caltarix.domain.data.db.dao.CityDBDAOInterface;
import com.caltarix.domain.entities.geo.City;

/**
 * DAO for the location table, on the shared connection inherited from CaltarixSQLiteOpenHelper.
 */
public class CityDBDAO extends CaltarixSQLiteOpenHelper implements CityDBDAOInterface {

  private CityDBMapper cityDBMapper;

  //Constructors
  public CityDBDAO(Context context) {
    super(context);
    cityDBMapper = new CityDBMapper();
  }

  @Override public boolean addCity(City city) {
    SQLiteDatabase db = getCaltarixDatabase();
    // Insert Row
    long newRowId = db.insertWithOnConflict("location", null, getContentValues(city),
        SQLiteDatabase.CONFLICT_IGNORE);
    // Check for errors on inserting
    return newRowId != -1;
  }

  @Override public City getCityByIATA(String iataCode) {
    String query = "SELECT * FROM location WHERE iata_code = ?";

    // String.valueOf turns a null code into the text "null" rather than SQL NULL.
    Cursor cursor = getCaltarixDatabase().rawQuery(query, new String[] { String.valueOf(iataCode) });
    City city = cityDBMapper.getCity(cursor);
    cursor.close();
    return city;
  }

  //Helpers
  private ContentValues getContentValues(City city) {
    ContentValues values = new ContentValues();
    values.put("geonode_id", city.getGeoNodeId());
    values.put("iata_code", city.getIataCode());
    values.put("city_name", city.getCityName());
    values.put("country_code", city.getCountryCode());
    values.put("country_name", city.getCountryName());
    // Coordinates and type must be non-null, or this throws a NullPointerException.
    values.put("latitude", city.getCoordinates()
        .getLatitude());
    values.put("longitude", city.getCoordinates()
        .getLongitude());
    values.put("type", city.getType()
        .toString());
    return values;
  }

  public static String getCreateTableSentence() {
    return "CREATE TABLE location ("
        + "geonode_id NUMERIC PRIMARY KEY, "
        + "iata_code TEXT, "
        + "city_name TEXT, "
        + "name TEXT, "
        + "country_code TEXT, "
        + "country_name TEXT, "
        + "latitude REAL, "
        + "longitude REAL, "
        + "type TEXT );";
  }
}
