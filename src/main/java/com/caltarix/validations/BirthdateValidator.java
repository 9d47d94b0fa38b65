/*
 * Checks whether a traveller of a given type, whose age counted by year equals a limit, has this
 * year's birthday on or before the itinerary's last arrival. It uses a DateHelperInterface for the
 * current year and for building timestamps.
 */
package com.caltarix.validations;

import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.helpers.DateHelperInterface;

public class BirthdateValidator {
  private DateHelperInterface dateHelper;
  private TravellerRequiredFields passengerInformation;
  /**
   * Positions inside the birthDate array, which is laid out as day, month, year.
   */
  private static int DAY = 0;
  private static int MONTH = 1;
  private static int YEAR = 2;

  public BirthdateValidator(DateHelperInterface dateHelper, TravellerRequiredFields passengerInformation) {
    this.dateHelper = dateHelper;
    this.passengerInformation = passengerInformation;
  }


  /**
   * Age is the current year minus the birth year, with month and day ignored. The birthday is then
   * placed in the current year. For example, with maxAge 14 and a birth year 14 before now, age is
   * 14, so this returns true only if the stored type matches and this year's birthday timestamp is
   * not after lastArrivalDate.
   */
  public boolean isTravellerTypeTurningIntoAnotherTypeDuringTrip(int[] birthDate, Itinerary itinerary,
      TravellerType postSwitchTravellerType, int maxAge) {
    int currentYear = dateHelper.getCurrentYear();
    int yearOfBirth = birthDate[YEAR];
    int age = dateHelper.getCurrentYear() - yearOfBirth;
    long lastArrivalDate = itinerary.getLastArrivalDate();
    int month = birthDate[MONTH];
    int day = birthDate[DAY];
    long passengerBirthDate = dateHelper.getTimeStampFromDayMonthYear(currentYear, month, day);
    return isTravellerMaxAge(age, postSwitchTravellerType, maxAge) && passengerBirthDate <= lastArrivalDate;
  }

  private boolean isTravellerMaxAge(final int age, final TravellerType postSwitchTravellerType, final int maxAge) {
    return passengerInformation.getTravellerType() == postSwitchTravellerType && age == maxAge;
  }

}
