/*
 * Plain holder pairing an airline code with a user id, plus two row ids; unlike StoredSearch,
 * UserAddress and UserProfile it is not Serializable.
 */
package com.caltarix.domain.entities.user;

public class UserAirlinePreferences {

	private long mId;
	private long mUserAirlinePreferencesId;
	private String mAirlineCode;
	private long mUserId;

	public UserAirlinePreferences() {
	}

	/**
	 * Leaves mUserId at 0 until setUserId is called.
	 */
	public UserAirlinePreferences(long id, long userAirlinePreferencesId, String airlineCode) {
		mId = id;
		mUserAirlinePreferencesId = userAirlinePreferencesId;
		mAirlineCode = airlineCode;
	}

	/**
	 * The parameter shares the field's name, so the field is reached through this.
	 */
	public UserAirlinePreferences(long id, long userAirlinePreferencesId, String airlineCode, long mUserId) {
		mId = id;
		mUserAirlinePreferencesId = userAirlinePreferencesId;
		mAirlineCode = airlineCode;
		this.mUserId = mUserId;
	}

	public long getId() {
		return mId;
	}

	public long getUserAirlinePreferencesId() {
		return mUserAirlinePreferencesId;
	}

	public String getAirlineCode() {
		return mAirlineCode;
	}

	public long getUserId() {
		return mUserId;
	}

	public void setUserId(long mUserId) {
		this.mUserId = mUserId;
	}
}
