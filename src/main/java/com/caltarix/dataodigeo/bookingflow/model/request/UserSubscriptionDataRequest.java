/*
 * Immutable request model that carries a person's name, date of birth, contact lists, address
 * parts and a list of subscription kinds. The constructor stores every argument as given, lists
 * included, so later changes to a list that was passed in show through the getters.
 * UserSubscriptionDataRequestMapper builds it from a buyer and a traveller.
 */
package com.caltarix.dataodigeo.bookingflow.model.request;

import java.util.List;

public class UserSubscriptionDataRequest {

  private final String firstName;
  private final String lastName;
  /**
   * A boxed Long so it can be null; the mapper passes null when the traveller's date of birth is
   * 0.
   */
  private final Long dateOfBirth;
  /**
   * Emails, phone numbers and street lines are lists. The mapper puts exactly one entry in emails
   * and street, and zero or one in phoneNumbers.
   */
  private final List<String> emails;
  private final List<String> phoneNumbers;
  private final List<String> street;
  private final String city;
  private final String country;
  private final String postCode;
  private final String state;
  /**
   * The mapper always passes a one-element list that contains BASE.
   */
  private final List<Subscription> subscriptions;

  public UserSubscriptionDataRequest(String firstName, String lastName, Long dateOfBirth, List<String> emails,
    List<String> phoneNumbers, List<String> street, String city, String country, String postCode,
    String state, List<Subscription> subscriptions) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.emails = emails;
    this.phoneNumbers = phoneNumbers;
    this.street = street;
    this.city = city;
    this.country = country;
    this.postCode = postCode;
    this.state = state;
    this.subscriptions = subscriptions;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public Long getDateOfBirth() {
    return dateOfBirth;
  }

  public List<String> getEmails() {
    return emails;
  }

  public List<String> getPhoneNumbers() {
    return phoneNumbers;
  }

  public List<String> getStreet() {
    return street;
  }

  public String getCity() {
    return city;
  }

  public String getCountry() {
    return country;
  }

  public String getPostCode() {
    return postCode;
  }

  public String getState() {
    return state;
  }

  public List<Subscription> getSubscriptions() {
    return subscriptions;
  }

  /**
   * The mapper uses only BASE; PRIME is a valid value but the mapper never sets it.
   */
  public enum Subscription {
    BASE, PRIME
  }
}
