package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.geo.Coordinates;
import com.caltarix.domain.entities.geo.LocationDescriptionType;

/**
 * Reads cities from rows of the location table.
 */
public class CityDBMapper {

  /**
   * The first row's city, or null when the cursor has no rows.
   */
  public City getCity(Cursor cursor) {
    if (cursor == null || !cursor.moveToFirst()) {
      return null;
    }
    return mapCity(cursor);
  }

  private City mapCity(Cursor cursor) {
    City city = new City();
    city.setGeoNodeId(cursor.getInt(cursor.getColumnIndexOrThrow("geonode_id")));
    city.setIataCode(cursor.getString(cursor.getColumnIndexOrThrow("iata_code")));
    city.setCityName(cursor.getString(cursor.getColumnIndexOrThrow("city_name")));
    city.setCountryCode(cursor.getString(cursor.getColumnIndexOrThrow("country_code")));
    city.setCountryName(cursor.getString(cursor.getColumnIndexOrThrow("country_name")));
    city.setCoordinates(new Coordinates(cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")),
        cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"))));
    String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
    if (type != null) {
      city.setType(LocationDescriptionType.valueOf(type));
    }
    return city;
  }
}
