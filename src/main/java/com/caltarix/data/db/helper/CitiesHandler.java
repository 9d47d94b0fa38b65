package com.caltarix.data.db.helper;

import com.caltarix.domain.data.db.dao.CityDBDAOInterface;
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;
import com.caltarix.domain.entities.geo.City;

/**
 * Keeps the cities the user has met in the local city table, looked up by IATA code.
 */
public class CitiesHandler implements CitiesHandlerInterface {

  private final CityDBDAOInterface cityDBDAO;

  public CitiesHandler(CityDBDAOInterface cityDBDAO) {
    this.cityDBDAO = cityDBDAO;
  }

  @Override public City getCity(String cityCode) {
    return cityDBDAO.getCityByIATA(cityCode);
  }

  /**
   * A city already stored keeps its row.
   */
  @Override public void storeCity(City city) {
    cityDBDAO.addCity(city);
  }
}
