/*
 * Validates a traveller's identification form: validateFields checks number, expiry date and
 * country in turn and reports the first failure to the view, while the ID card, passport, DNI and
 * NIE validators pass non-empty input to the interactor's live checks. Country lookups go to the
 * countries database helper.
 */
package com.caltarix.presentation;

import com.caltarix.domain.data.db.helper.CountriesDbHelperInterface;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.interactors.IdentificationsInteractor;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.IdentificationsNavigatorInterface;
import com.caltarix.tools.CheckerTool;

@Deprecated
public class IdentificationsPresenter extends BasePresenter<IdentificationsPresenter.View, IdentificationsNavigatorInterface> {

  public interface View extends BaseViewInterface {
    void showOnNumberIdentificationError();

    void showOnExpireDateError();

    void showOnCountrySelectedError();

    void showSpanishIdentificationSpinner();

    void validateSavedSpanishIdentification();
  }

  private CountriesDbHelperInterface mCountriesDbHelper;
  private IdentificationsInteractor mIdentificationInteractor;

  public IdentificationsPresenter(IdentificationsPresenter.View view,
      IdentificationsNavigatorInterface navigator, IdentificationsInteractor interactor,
      CountriesDbHelperInterface countriesDbHelper) {
    super(view, navigator);
    this.mIdentificationInteractor = interactor;
    this.mCountriesDbHelper = countriesDbHelper;
  }

  public Country getCountryByCC(String searchCC, String locale) {
    return mCountriesDbHelper.getCountryByCountryCode(searchCC, locale);
  }

  /**
   * The && chain stops at the first failure, so at most one error is shown per call; a bad number
   * with an empty date shows only the number error.
   */
  public boolean validateFields(String numberIdentification, String expireDate, String countryGeo) {
    return validateNumeberID(numberIdentification) && validateDate(expireDate) && validateCountry(
        countryGeo);
  }

  /**
   * Empty input counts as valid and skips the live check; the passport, DNI and NIE validators
   * below follow the same rule.
   */
  public boolean validateIdCard(String id) {
    if (!mIdentificationInteractor.isEmpty(id)) {
      return mIdentificationInteractor.validateIdCardLive(id);
    } else {
      return true;
    }
  }

  public boolean validatePassport(String passport) {
    if (!mIdentificationInteractor.isEmpty(passport)) {
      return mIdentificationInteractor.validatePassportLive(passport);
    } else {
      return true;
    }
  }

  public boolean validateDNI(String dni) {
    if (!mIdentificationInteractor.isEmpty(dni)) {
      return mIdentificationInteractor.validateDNILive(dni);
    } else {
      return true;
    }
  }

  public boolean validateNIE(String nie) {
    if (!mIdentificationInteractor.isEmpty(nie)) {
      return mIdentificationInteractor.validateNIELive(nie);
    } else {
      return true;
    }
  }

  /**
   * Here, unlike the live validators, empty is a failure that shows the country error.
   */
  private boolean validateCountry(String country) {
    if (mIdentificationInteractor.isEmpty(country)) {
      view.showOnCountrySelectedError();
      return false;
    } else {
      return true;
    }
  }

  /**
   * Only emptiness is checked, not the date's format or value.
   */
  private boolean validateDate(String date) {
    if (mIdentificationInteractor.isEmpty(date)) {
      view.showOnExpireDateError();
      return false;
    } else {
      return true;
    }
  }

  /**
   * The number rule comes from CheckerTool for every identification type.
   */
  private boolean validateNumeberID(String number) {
    if (CheckerTool.checkTravellerDNICharacters(number)) {
      return true;
    } else {
      view.showOnNumberIdentificationError();
      return false;
    }
  }

  /**
   * Both view calls run only when the market equals exactly es_ES and the type is not PASSPORT; a
   * null currentMarket throws NullPointerException. The spinner is shown before the saved
   * identification is validated.
   */
  public void isSpanishMarketAndNotPassport(UserIdentification.IdentificationType type, String currentMarket) {
    boolean isSpanishMarket = currentMarket.equals("es_ES");
    boolean isNotPassport = type != UserIdentification.IdentificationType.PASSPORT;
    if (isNotPassport && isSpanishMarket)
    {
      view.showSpanishIdentificationSpinner();
      view.validateSavedSpanishIdentification();
    }
  }
}
