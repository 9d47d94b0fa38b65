package com.caltarix.domain.entities.user;

/**
 * Airport the user prefers to fly from.
 */
public class UserAirportPreferences {

  private long mId;
  private long mUserAirportPreferencesId;
  private String mAirport;
  private long mUserId;

  public UserAirportPreferences(long id, long userAirportPreferencesId, String airport, long userId) {
    mId = id;
    mUserAirportPreferencesId = userAirportPreferencesId;
    mAirport = airport;
    mUserId = userId;
  }

  public long getId() {
    return mId;
  }

  public long getUserAirportPreferencesId() {
    return mUserAirportPreferencesId;
  }

  public String getAirport() {
    return mAirport;
  }

  public long getUserId() {
    return mUserId;
  }
}
