/*
 * Holds the city chosen for one origin or destination field and switches the view between hint,
 * city details and error layouts. type indexes cityType to choose which hint setTexts shows.
 * initOneCMSText must run before setTexts, or the hint passed is still null. isDataValid and
 * getCity expose the choice to the search form.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.domain.entities.geo.City;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.BaseCustomComponentPresenter;

public class SearchCityPresenter extends BaseCustomComponentPresenter<SearchCityPresenter.View> {

  private static final String searchFormCityWithName = "%s - %s, %s";
  private static final String ORIGIN = "origin";
  private static final String DESTINATION = "destination";
  /**
   * Index 0 is origin and 1 destination; a type outside that range throws in setTexts.
   */
  private static final String[] cityType = { ORIGIN, DESTINATION };
  private final GetLocalizablesInteractor localizables;
  private City city;
  private int type = 0;
  private String originHint;
  private String destinationHint;

  public SearchCityPresenter(View view, GetLocalizablesInteractor localizables) {
    super(view);
    this.localizables = localizables;
  }

  public void initOneCMSText() {
    originHint = localizables.getString("searchviewcontroller_pickfromlabel_text");
    destinationHint = localizables.getString("searchviewcontroller_picktolabel_text");
  }

  public void setTexts() {
    if (cityType[type].equals(ORIGIN)) {
      mView.setOriginTexts(originHint);
    } else {
      mView.setDestinationTexts(destinationHint);
    }
  }

  public void showCityData() {
    // With no city only the main hint shows; with one, the formatted city text shows; the error
    // layout hides in both cases.
    if (city == null) {
      mView.showMainHint();
      mView.hideCityDataLayout();
      mView.hideErrorMessageLayout();
    } else {
      mView.hideMainHint();
      mView.showCityDataLayout();
      mView.setCityText(getCityText());
      mView.hideErrorMessageLayout();
    }
  }

  /**
   * Checks only that a city was set.
   */
  public boolean isDataValid() {
    return city != null;
  }

  public void showErrorMessage() {
    mView.hideMainHint();
    mView.hideCityDataLayout();
    mView.showErrorMessageLayout();
  }

  public City getCity() {
    return city;
  }

  public void setCity(City city) {
    this.city = city;
  }

  public void setType(int type) {
    this.type = type;
  }

  private String getCityText() {
    // Falls back to the IATA code alone when the name is null or empty; otherwise "bcn",
    // "Barcelona", "Spain" gives "BCN - Barcelona, Spain".
    if (isEmpty(city.getCityName())) {
      return city.getIataCode();
    }

    return String.format(searchFormCityWithName, city.getIataCode().toUpperCase(),
        city.getCityName(), city.getCountryName());
  }

  private boolean isEmpty(String text) {
    return text == null || text.length() == 0;
  }

  public interface View {
    void setDestinationTexts(String destinationHint);

    void setOriginTexts(String originHint);

    void showMainHint();

    void showCityDataLayout();

    void setCityText(String cityText);

    void showErrorMessageLayout();

    void hideCityDataLayout();

    void hideMainHint();

    void hideErrorMessageLayout();
  }

}
