/*
 * Builds a TravellerRequest from what a passenger widget view exposes. Most fields are copied only
 * when the TravellerRequiredFields passed in marks them MANDATORY. A few are copied whenever they
 * are non-null, and baggage and meal are always set. create() allocates a fresh request and then
 * runs the private setters, each reading the view and writing into that shared request. Date
 * strings are split into numeric day, month and year.
 */
package com.caltarix.presentation.helpers;

import com.caltarix.bookingflow.entity.shoppingcart.request.FrequentFlyerCardCodeRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.domain.entities.bookingflow.RequiredField;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.presentation.bookingflow.passenger.PassengerWidgetPresenter;

import java.util.ArrayList;
import java.util.List;

public class CreateTravellerRequestHelper {

  private static final String MALE_GENDER = "MALE";
  private static final String FEMALE_GENDER = "FEMALE";
  private static final String STANDARD_MEAL = "STANDARD";
  private PassengerWidgetPresenter.View mPassengerWidgetView;
  private TravellerRequiredFields mTravellerRequiredFields;
  /**
   * The request under construction; create() replaces it on every call, so each call returns a
   * separate object and the setters work only after that assignment.
   */
  private TravellerRequest mTravellerRequest;



  public CreateTravellerRequestHelper(PassengerWidgetPresenter.View passengerWidgetView, TravellerRequiredFields travellerRequiredFields) {
    mPassengerWidgetView = passengerWidgetView;
    mTravellerRequiredFields = travellerRequiredFields;
  }

  /**
   * Each setter writes different fields, so the order does not change the result. The view is read
   * afresh on every call.
   */
  public TravellerRequest create() {
    mTravellerRequest = new TravellerRequest();
    setTravellerType();
    setTravellerTitleName();
    setTravellerName();
    setTravellerMiddleName();
    setTravellerFirstLastName();
    setTravellerSecondLastName();
    setTravellerGender();
    setTravellerDayOfBirth();
    setTravellerNationalityCountryCode();
    setTravellerResidentCountryCode();
    setTravellerLocalityResidentCode();
    setTravellerIdentification();
    setIdentificationExpirationDate();
    setIdentificationCountryCode();
    setTravellerBaggageSelection();
    setTravellerFrequentFlyer();
    setTravellerRequestMeal();
    return mTravellerRequest;
  }

  private void setTravellerType() {
    String travellerType = mPassengerWidgetView.getPassengerType();
    mTravellerRequest.setTravellerTypeName(travellerType);
  }

  private void setTravellerTitleName() {
    if (mTravellerRequiredFields.getNeedsTitle()==RequiredField.MANDATORY) {
      String passengerTitleName = mPassengerWidgetView.getPassengerTitleName();
      mTravellerRequest.setTitleName(passengerTitleName);
    }
  }

  /**
   * Name, middle name and first last name all depend on getNeedsName. Name and first last name are
   * trimmed, so a null from the view throws here. The middle name is copied untrimmed.
   */
  private void setTravellerName() {
    if (mTravellerRequiredFields.getNeedsName()==RequiredField.MANDATORY) {
      mTravellerRequest.setName(mPassengerWidgetView.getPassengerName().trim());
    }
  }

  private void setTravellerMiddleName() {
    if (mTravellerRequiredFields.getNeedsName()==RequiredField.MANDATORY) {
      String passengerMiddleName = mPassengerWidgetView.getPassengerMiddleName();
      mTravellerRequest.setMiddleName(passengerMiddleName);
    }
  }

  private void setTravellerFirstLastName() {
    if (mTravellerRequiredFields.getNeedsName()==RequiredField.MANDATORY) {
      mTravellerRequest.setFirstLastName(mPassengerWidgetView.getPassengerFirstLastName().trim());
    }
  }

  /**
   * Not gated by the required fields: any non-null value is copied, an empty one included; the
   * locality code below follows the same rule.
   */
  private void setTravellerSecondLastName() {
    String secondLastName = mPassengerWidgetView.getPassengerSecondLastName();
    if (secondLastName != null) {
      mTravellerRequest.setSecondLastName(secondLastName);
    }
  }

  /**
   * Gender comes from the title: a title equal to the MR enum's string gives MALE, and any other
   * string gives FEMALE. A null title throws.
   */
  private void setTravellerGender() {
    if (mTravellerRequiredFields.getNeedsTitle()==RequiredField.MANDATORY) {
      if (mPassengerWidgetView.getPassengerTitleName().equals(UserProfile.Title.MR.toString())) {
        mTravellerRequest.setGender(MALE_GENDER);
      } else {
        mTravellerRequest.setGender(FEMALE_GENDER);
      }
    }
  }

  /**
   * Reads day-first dates split on "/", or on "-" when no slash is present. For example,
   * "07/03/1990" and "07-03-1990" both give 7, 3 and 1990. Fewer than three parts throws
   * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
   */
  private void setTravellerDayOfBirth() {
    if (mTravellerRequiredFields.getNeedsBirthDate()==RequiredField.MANDATORY) {
      String birthdate = mPassengerWidgetView.getPassengerDayOfBirth();
      if (birthdate != null && !birthdate.isEmpty()) {
        String regex = "/";
        if (!birthdate.contains("/")) {
          regex = "-";
        }
        String[] date = birthdate.split(regex);
        String day = date[0];
        String month = date[1];
        String year = date[2];
        mTravellerRequest.setDayOfBirth(Integer.parseInt(day));
        mTravellerRequest.setMonthOfBirth(Integer.parseInt(month));
        mTravellerRequest.setYearOfBirth(Integer.parseInt(year));
      }
    }
  }

  private void setTravellerNationalityCountryCode() {
    RequiredField needsNationality = mTravellerRequiredFields.getNeedsNationality();
    if (needsNationality==RequiredField.MANDATORY) {
      String nationalityCountryCode = mPassengerWidgetView.getPassengerNationalityCountryCode();
      mTravellerRequest.setNationalityCountryCode(nationalityCountryCode);
    }
  }

  private void setTravellerResidentCountryCode() {
    if (mTravellerRequiredFields.getNeedsCountryOfResidence()==RequiredField.MANDATORY) {
      String residentCountryCode = mPassengerWidgetView.getPassengerResidentCountryCode();
      mTravellerRequest.setCountryCodeOfResidence(residentCountryCode);
    }
  }

  private void setTravellerLocalityResidentCode() {
    String localityResidentCode = mPassengerWidgetView.getLocalityResidentCode();
    if (localityResidentCode != null) {
      mTravellerRequest.setLocalityCodeOfResidence(localityResidentCode);
    }
  }

  /**
   * Number and type name share one flag, so neither is set without the other.
   */
  private void setTravellerIdentification() {
    if (mTravellerRequiredFields.getNeedsIdentification()==RequiredField.MANDATORY) {
      String passengerIdentification = mPassengerWidgetView.getPassengerIdentification();
      String passengerIdentificationType = mPassengerWidgetView.getPassengerIdentificationType();
      mTravellerRequest.setIdentification(passengerIdentification);
      mTravellerRequest.setIdentificationTypeName(passengerIdentificationType);
    }
  }

  /**
   * Only "-" splits here: "31-12-2030" gives 31, 12 and 2030, while a slash-separated value stays
   * whole and throws when index 1 is read.
   */
  private void setIdentificationExpirationDate() {
    if (mTravellerRequiredFields.getNeedsIdentificationExpirationDate()==RequiredField.MANDATORY) {
      String identificationExpirationDate = mPassengerWidgetView.getPassengerIdentificationExpiration();
      if (identificationExpirationDate != null && !identificationExpirationDate.isEmpty()) {
        String[] date = identificationExpirationDate.split("-");
        String day = date[0];
        String month = date[1];
        String year = date[2];
        mTravellerRequest.setIdentificationExpirationDay(Integer.parseInt(day));
        mTravellerRequest.setIdentificationExpirationMonth(Integer.parseInt(month));
        mTravellerRequest.setIdentificationExpirationYear(Integer.parseInt(year));
      }
    }
  }

  private void setIdentificationCountryCode() {
    if (mTravellerRequiredFields.getNeedsIdentificationCountry()==RequiredField.MANDATORY) {
      String identificationCountryCode = mPassengerWidgetView.getPassengerIdentificationCountryCode();
      mTravellerRequest.setIdentificationIssueContryCode(identificationCountryCode);
    }
  }

  /**
   * Set unconditionally, so whatever the view returns, null included, is stored.
   */
  private void setTravellerBaggageSelection() {
    mTravellerRequest.setBaggageSelections(mPassengerWidgetView.getPassengerBaggage());
  }

  /**
   * Each entry becomes one card request, in list order, carrying the airline code and the flyer
   * number. A null or empty list leaves the field unset.
   */
  private void setTravellerFrequentFlyer() {
    List<UserFrequentFlyer> frequentFlyerList = mPassengerWidgetView.getPassengerFrequentFlyerCode();
    if ((frequentFlyerList != null) && (!frequentFlyerList.isEmpty())) {
      List<FrequentFlyerCardCodeRequest> ffAirlineCodes = new ArrayList<>();
      for (UserFrequentFlyer userFrequentFlyer : frequentFlyerList) {
        FrequentFlyerCardCodeRequest ffAirlineCode = new FrequentFlyerCardCodeRequest();
        ffAirlineCode.setCarrierCode(userFrequentFlyer.getAirlineCode());
        ffAirlineCode.setPassengerCardNumber(userFrequentFlyer.getFrequentFlyerNumber());
        ffAirlineCodes.add(ffAirlineCode);
      }
      mTravellerRequest.setFrequentFlyerAirlineCodes(ffAirlineCodes);
    }
  }

  /**
   * Always STANDARD; the view is never asked for a meal choice.
   */
  private void setTravellerRequestMeal() {
    mTravellerRequest.setMealName(STANDARD_MEAL);
  }
}
