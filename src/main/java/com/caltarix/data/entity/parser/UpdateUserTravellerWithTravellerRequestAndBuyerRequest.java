/*
 * Merges booking request data into an existing UserTraveller in place. The buyer update marks the
 * traveller as the buyer and writes name, phone, email, birth date and address over the stored
 * values. The traveller update keeps each stored text field unless the request supplies a non-null
 * value for it. Both methods hand identification to IdentificationHelper and birth dates to
 * DateHelperInterface, and both expect the traveler to already have a user profile.
 */
package com.caltarix.data.entity.parser;

import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.helper.IdentificationHelper;

public class UpdateUserTravellerWithTravellerRequestAndBuyerRequest {

  private final IdentificationHelper mIdentificationHelper;
  private final DateHelperInterface mDateHelper;

  public UpdateUserTravellerWithTravellerRequestAndBuyerRequest(IdentificationHelper identificationHelper,
      DateHelperInterface dateHelper) {
    mIdentificationHelper = identificationHelper;
    mDateHelper = dateHelper;
  }

  public void updateUserTravellerWithBuyerRequest(UserTraveller traveler, BuyerRequest request) {
    traveler.setBuyer(true);
    // Buyer values go straight to the setters, null included, unlike the null-skipping merge in
    // updateUserTravellerWithTravellerRequest.
    traveler.getUserProfile().setName(request.getName());
    traveler.getUserProfile().setFirstLastName(request.getLastNames());
    traveler.getUserProfile().setPhoneNumber(request.getPhoneNumber1());
    traveler.getUserProfile().setPrefixPhoneNumber(request.getCountryPhoneNumber1());
    traveler.setEmail(request.getMail());

    mIdentificationHelper.checkAndUpdateIdentification(traveler, request.getBuyerIdentificationTypeName(),
        request.getIdentification());

    // Only the day is checked. A positive day with a zero year or month is still passed to the
    // date helper.
    if (request.getDayOfBirth() > 0) {
      traveler.getUserProfile()
          .setBirthDate(
              mDateHelper.getTimeStampFromDayMonthYear(request.getYearOfBirth(), request.getMonthOfBirth(),
                  request.getDayOfBirth()));
    }

    // The stored address object is reused when present, so its other fields carry over. A newly
    // created one only gets linked to the profile id before being filled.
    UserAddress travelerAddress = new UserAddress();
    UserAddress address = traveler.getUserProfile().getUserAddress();
    if (address != null) {
      travelerAddress = address;
    } else {
      travelerAddress.setUserProfileId(traveler.getUserProfile().getUserProfileId());
    }

    travelerAddress.setAddress(request.getAddress());
    travelerAddress.setCity(request.getCityName());
    travelerAddress.setState(request.getStateName());
    travelerAddress.setPostalCode(request.getZipCode());
    travelerAddress.setCountry(request.getCountryCode());

    traveler.getUserProfile().setUserAddress(travelerAddress);
  }

  public void updateUserTravellerWithTravellerRequest(UserTraveller traveler, TravellerRequest request) {

    traveler.getUserProfile().setName(compareAndUpdate(traveler.getUserProfile().getName(),
        request.getName()));
    traveler.getUserProfile()
        .setFirstLastName(compareAndUpdate(traveler.getUserProfile().getFirstLastName(),
            request.getFirstLastName()));
    traveler.getUserProfile()
        .setSecondLastName(compareAndUpdate(traveler.getUserProfile().getSecondLastName(),
            request.getSecondLastName()));
    traveler.getUserProfile()
        .setMiddleName(compareAndUpdate(traveler.getUserProfile().getMiddleName(), request.getMiddleName()));
    traveler.getUserProfile().setGender(compareAndUpdate(traveler.getUserProfile().getGender(), request.getGender()));
    traveler.getUserProfile()
        .setNationalityCountryCode(
            compareAndUpdate(traveler.getUserProfile().getNationalityCountryCode(),
                request.getNationalityCountryCode()));

    // Day and year are checked but month is not, so a zero month still reaches the date helper.
    if (request.getDayOfBirth() > 0 && request.getYearOfBirth() > 0) {
      traveler.getUserProfile()
          .setBirthDate(
              mDateHelper.getTimeStampFromDayMonthYear(request.getYearOfBirth(), request.getMonthOfBirth(),
                  request.getDayOfBirth()));
    }

    mIdentificationHelper.checkAndUpdateIdentification(traveler, request.getIdentificationTypeName(),
        request.getIdentification());
  }

  /**
   * Returns the request value whenever it is non-null, and otherwise the stored value. For
   * example, stored "A" with request null gives "A", and stored "A" with request "B" gives "B".
   * The equals check only skips reassigning identical text.
   */
  private String compareAndUpdate(String userValue, String shoppingCartValue) {

    String returnValue = userValue;

    if (shoppingCartValue != null) {
      if (userValue != null) {
        if (!userValue.equals(shoppingCartValue)) {
          returnValue = shoppingCartValue;
        }
      } else {
        returnValue = shoppingCartValue;
      }
    }
    return returnValue;
  }
}
