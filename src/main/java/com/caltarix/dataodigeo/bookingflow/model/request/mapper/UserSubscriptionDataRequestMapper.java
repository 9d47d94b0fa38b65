/*
 * Builds a UserSubscriptionDataRequest from a shopping-cart buyer and a booking-flow traveller.
 * Name, contact and address fields come from the buyer, the date of birth comes from the
 * traveller, and the subscription list is fixed to BASE. Single values are wrapped in new lists.
 */
package com.caltarix.dataodigeo.bookingflow.model.request.mapper;

import com.caltarix.dataodigeo.bookingflow.model.request.UserSubscriptionDataRequest;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.shoppingcart.response.Buyer;

import java.util.ArrayList;
import java.util.List;

public class UserSubscriptionDataRequestMapper {

  public UserSubscriptionDataRequest map(Buyer buyer, Traveller traveller) {
    List<String> emails = new ArrayList<>();
    // Added even when the mail is null, so the list always has exactly one element.
    emails.add(buyer.getMail());

    List<String> phoneNumbers = new ArrayList<>();
    // With no phone number object the list stays empty instead of holding null.
    if (buyer.getPhoneNumber() != null) {
      phoneNumbers.add(buyer.getPhoneNumber().getNumber());
    }

    List<String> street = new ArrayList<>();
    street.add(buyer.getAddress());

    Long dateOfBirthValue = null;
    long dateOfBirth = traveller.getDateOfBirth();
    // A date of birth of 0 counts as absent and is sent as null; any other value, negative ones
    // included, passes through.
    if (dateOfBirth != 0) {
      dateOfBirthValue = dateOfBirth;
    }

    return new UserSubscriptionDataRequest(buyer.getName(), buyer.getLastNames(), dateOfBirthValue, emails,
      phoneNumbers, street, buyer.getCityName(), buyer.getCountry(), buyer.getZipCode(), buyer.getStateName(),
      getSubscriptions());
  }

  /**
   * Builds a fresh one-element list [BASE] on each call.
   */
  private List<UserSubscriptionDataRequest.Subscription> getSubscriptions() {
    List<UserSubscriptionDataRequest.Subscription> subscriptions = new ArrayList<>();
    subscriptions.add(UserSubscriptionDataRequest.Subscription.BASE);
    return subscriptions;
  }
}
