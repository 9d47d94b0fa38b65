package com.caltarix.data.db.mapper;

import android.database.Cursor;

import com.caltarix.data.db.dao.CountryDbDao;
import com.caltarix.domain.data.entity.booking.Country;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads countries from the joined country query: the name in the requested language, or the
 * English one when that is missing.
 */
public class CountryDbMapper {

  public List<Country> getCountries(Cursor cursor) {
    List<Country> countries = new LinkedList<>();
    if (cursor == null || !cursor.moveToFirst()) {
      return countries;
    }
    do {
      countries.add(getCountry(cursor));
    } while (cursor.moveToNext());
    return countries;
  }

  /**
   * The country at the cursor's current row.
   */
  public Country getCountry(Cursor cursor) {
    String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
    if (name == null || name.isEmpty()) {
      name = cursor.getString(cursor.getColumnIndexOrThrow(CountryDbDao.NAME_DEFAULT));
    }
    return new Country(cursor.getString(cursor.getColumnIndexOrThrow(CountryDbDao.COUNTRY_CODE)), name,
        cursor.getString(cursor.getColumnIndexOrThrow(CountryDbDao.PHONE_PREFIX)));
  }
}
