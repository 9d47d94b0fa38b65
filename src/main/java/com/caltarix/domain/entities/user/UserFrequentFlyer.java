package com.caltarix.domain.entities.user;

import java.io.Serializable;

/**
 * Frequent flyer card of a stored traveller: the airline and the card number.
 */
public class UserFrequentFlyer implements Serializable {

  private long mId;
  private long mFrequentFlyerId;
  private String mAirlineCode;
  private String mFrequentFlyerNumber;
  private long mUserTravellerId;

  public UserFrequentFlyer(long id, long frequentFlyerId, String airlineCode,
      String frequentFlyerNumber, long userTravellerId) {
    mId = id;
    mFrequentFlyerId = frequentFlyerId;
    mAirlineCode = airlineCode;
    mFrequentFlyerNumber = frequentFlyerNumber;
    mUserTravellerId = userTravellerId;
  }

  public long getId() {
    return mId;
  }

  public long getFrequentFlyerId() {
    return mFrequentFlyerId;
  }

  public String getAirlineCode() {
    return mAirlineCode;
  }

  public String getFrequentFlyerNumber() {
    return mFrequentFlyerNumber;
  }

  public long getUserTravellerId() {
    return mUserTravellerId;
  }
}
