/*
 * Table and column names for the location table, with operations to store a City and to look one
 * up by its IATA code.
 */
package com.caltarix.domain.data.db.dao;

import com.caltarix.domain.entities.geo.City;

public interface CityDBDAOInterface {
  String TABLE_NAME = "location";
  String IATA_CODE = "iata_code";
  String CITY_NAME = "city_name";
  String COUNTRY_NAME = "country_name";
  String COUNTRY_CODE = "country_code";
  String LATITUDE = "latitude";
  String LONGITUDE = "longitude";
  String TYPE = "type";
  String GEONODE_ID = "geonode_id";
  String NAME = "name";
  String TABLE_DROP = "DROP TABLE IF EXISTS location";

  boolean addCity(City city);

  City getCityByIATA(String cityCode);
}
