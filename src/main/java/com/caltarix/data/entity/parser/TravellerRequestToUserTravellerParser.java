/*
 * Converts a shopping-cart TravellerRequest into a new UserTraveller domain object. The public
 * method builds the profile, an identification list with at most one entry, and a frequent flyer
 * list. buildUserTraveller then assembles these, and the buyer step runs with a null BuyerRequest,
 * so on this path its branch is skipped. Dates arriving as separate year, month and day ints
 * become epoch milliseconds through Calendar. Enum fields are resolved with valueOf, which throws
 * IllegalArgumentException for names that do not match.
 */
package com.caltarix.data.entity.parser;

import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.FrequentFlyerCardCodeRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
 * Class to map a Traveller Request to a User Traveller in the user context
 *
 */
public class TravellerRequestToUserTravellerParser {

  /*
   * given a Traveller Request generate a User Traveller
   */
  public UserTraveller travellerRequestToUserTraveller(TravellerRequest travellerRequest) {

    UserProfile userProfile = buildUserProfile(travellerRequest);

    UserIdentification userIdentification = buildUserIdentification(travellerRequest);
    // The list is always created, even when empty, so the buyer step can call size and add on it
    // without a null check.
    List<UserIdentification> userIdentificationList = new ArrayList<>();
    if (userIdentification != null) {
      userIdentificationList.add(userIdentification);
    }

    List<UserFrequentFlyer> userFrequentFlyerList = buildUserFrequentFlyer(travellerRequest);

    // The buyer argument is null, so addDataFromBuyerRequestToUserTraveller does nothing for this
    // call.
    return buildUserTraveller(travellerRequest, userProfile, userIdentificationList, userFrequentFlyerList, null);
  }

  private UserTraveller buildUserTraveller(TravellerRequest travellerRequest, UserProfile userProfile,
      List<UserIdentification> userIdentificationList, List<UserFrequentFlyer> userFrequentFlyerList,
      BuyerRequest buyerRequest) {
    UserTraveller traveller = new UserTraveller();

    if (travellerRequest.getTravellerTypeName() != null) {
      // valueOf is case sensitive and throws for unknown names. A null type name leaves the
      // traveller type unset.
      traveller.setTypeOfTraveller(UserTraveller.TypeOfTraveller.valueOf(travellerRequest.getTravellerTypeName()));
    }
    traveller.setUserProfile(userProfile);
    // This must follow setUserProfile, because it reaches the profile back through the traveller.
    traveller.getUserProfile().setUserIdentificationList(userIdentificationList);
    traveller.setUserFrequentFlyers(userFrequentFlyerList);
    addDataFromBuyerRequestToUserTraveller(buyerRequest, traveller);
    return traveller;
  }

  private void addDataFromBuyerRequestToUserTraveller(BuyerRequest buyerRequest, UserTraveller traveller) {
    if (buyerRequest != null) {
      traveller.setBuyer(true);
      // Phone numbers, email and address are passed to the setters exactly as the buyer request
      // holds them, nulls included.
      traveller.getUserProfile().setPrefixPhoneNumber(buyerRequest.getCountryPhoneNumber1());
      traveller.getUserProfile().setPhoneNumber(buyerRequest.getPhoneNumber1());
      traveller.getUserProfile().setPrefixAlternatePhoneNumber(buyerRequest.getCountryPhoneNumber2());
      traveller.getUserProfile().setAlternatePhoneNumber(buyerRequest.getPhoneNumber2());
      traveller.setEmail(buyerRequest.getMail());
      traveller.getUserProfile().setUserAddress(buildUserAddressFromBuyerRequest(buyerRequest));

      // A buyer identification is added only when the traveller request produced none, so the
      // traveller's own document takes precedence.
      if (buyerRequest.getBuyerIdentificationTypeName() != null
          && traveller.getUserProfile().getUserIdentificationList().size() == 0) {
        traveller.getUserProfile()
            .getUserIdentificationList()
            .add(buildUserIdentificationFromBuyerRequest(buyerRequest));
      }
    }
  }

  private UserAddress buildUserAddressFromBuyerRequest(BuyerRequest buyerRequest) {
    UserAddress address = new UserAddress();
    address.setAddress(buyerRequest.getAddress());
    address.setCity(buyerRequest.getCityName());
    address.setCountry(buyerRequest.getCountryCode());
    address.setState(buyerRequest.getStateName());
    address.setPostalCode(buyerRequest.getZipCode());
    return address;
  }

  private UserIdentification buildUserIdentificationFromBuyerRequest(BuyerRequest buyerRequest) {
    UserIdentification userIdentification = new UserIdentification();
    userIdentification.setIdentificationType(
        UserIdentification.IdentificationType.valueOf(buyerRequest.getBuyerIdentificationTypeName()));
    userIdentification.setIdentificationId(buyerRequest.getIdentification());
    return userIdentification;
  }

  private UserIdentification buildUserIdentification(TravellerRequest travellerRequest) {

    // Without a type name, no identification is built, and the caller leaves the list empty.
    if (travellerRequest.getIdentificationTypeName() == null) {
      return null;
    }

    UserIdentification userIdentification = new UserIdentification();

    if (travellerRequest.getIdentificationTypeName() != null) {
      userIdentification.setIdentificationType(
          UserIdentification.IdentificationType.valueOf(travellerRequest.getIdentificationTypeName()));
    }

    userIdentification.setIdentificationCountryCode(travellerRequest.getIdentificationIssueContryCode());

    //the expiration date is only set when year, month and day are all present
    if (travellerRequest.getIdentificationExpirationYear() != 0
        && travellerRequest.getIdentificationExpirationMonth() != 0
        && travellerRequest.getIdentificationExpirationDay() != 0) {
      userIdentification.setIdentificationExpirationDate(
          getLongDate(travellerRequest.getIdentificationExpirationYear(),
              travellerRequest.getIdentificationExpirationMonth(),
              travellerRequest.getIdentificationExpirationDay()));
    }

    userIdentification.setIdentificationId(travellerRequest.getIdentification());

    return userIdentification;
  }

  private UserProfile buildUserProfile(TravellerRequest travellerRequest) {
    UserProfile profile = new UserProfile();

    profile.setGender(travellerRequest.getGender());

    if (travellerRequest.getTitleName() != null) {
      // The name is upper-cased before valueOf, so lower-case or mixed-case names match upper-case
      // constants. Names with no matching constant still throw.
      profile.setTitle(UserProfile.Title.valueOf(travellerRequest.getTitleName().toUpperCase()));
    }

    profile.setName(travellerRequest.getName());
    profile.setMiddleName(travellerRequest.getMiddleName());
    profile.setFirstLastName(travellerRequest.getFirstLastName());
    profile.setSecondLastName(travellerRequest.getSecondLastName());

    //the birth date is only set when day, month and year are all present
    if (travellerRequest.getDayOfBirth() != 0
        && travellerRequest.getMonthOfBirth() != 0
        && travellerRequest.getYearOfBirth() != 0) {
      profile.setBirthDate(getLongDate(travellerRequest.getYearOfBirth(),
          travellerRequest.getMonthOfBirth(),
          travellerRequest.getDayOfBirth()));
    }

    profile.setNationalityCountryCode(travellerRequest.getNationalityCountryCode());

    return profile;
  }

  private List<UserFrequentFlyer> buildUserFrequentFlyer(TravellerRequest travellerRequest) {

    // The result is an empty list, never null, when the request has no cards.
    List<UserFrequentFlyer> frequentFlyerList = new ArrayList<>();

    List<FrequentFlyerCardCodeRequest> frequentFlyerCardCodeRequests =
        travellerRequest.getFrequentFlyerAirlineCodes();

    if (frequentFlyerCardCodeRequests != null) {

      for (int i = 0; i < frequentFlyerCardCodeRequests.size(); i++) {
        // Only the carrier code and card number come from the request. The other three constructor
        // arguments are passed as 0L.
        frequentFlyerList.add(new UserFrequentFlyer(0L,
            0L,
            frequentFlyerCardCodeRequests.get(i).getCarrierCode(),
            frequentFlyerCardCodeRequests.get(i).getPassengerCardNumber(),
            0L));
      }
    }

    return frequentFlyerList;
  }

  /**
   * The input month is 1-based and is shifted to Calendar's 0-based month, so (1990, 3, 15) sets
   * March 15, 1990. The hour, minutes, seconds and milliseconds keep the current time taken from
   * getInstance, in the default time zone. A lenient Calendar rolls over out-of-range days, so
   * (2021, 2, 30) becomes March 2.
   */
  private long getLongDate(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month - 1);
    calendar.set(Calendar.DAY_OF_MONTH, day);
    return calendar.getTimeInMillis();
  }
}
