/*
 * Plain serializable holder for one postal address: the address text, its type, city, state,
 * country, postal code, alias, a primary flag and a user profile id, plus two row ids. Fields are
 * set either all at once by the full constructor or one by one through setters, and nothing is
 * validated. equals and hashCode are not overridden, so two instances are equal only when they are
 * the same object.
 */
package com.caltarix.domain.entities.user;

import java.io.Serializable;

public class UserAddress implements Serializable {

	private long mId;

	private long mUserAddressId;

	private String mAddress;

	private String mAddressType;

	private String mCity;

	private String mCountry;

	private String mState;

	private String mPostalCode;

	private boolean mIsPrimary;

	private String mAlias;

	private long mUserProfileId;

	/**
	 * Leaves every String null, every long 0 and the primary flag false.
	 */
	public UserAddress() {
	}

	/**
	 * Takes its arguments in the same order as the fields are declared.
	 */
	public UserAddress(long id, long userAddressId, String address, String addressType, String city, String country,
			String state, String postalCode,	boolean isPrimary, String alias, long userProfileId) {
		mId = id;
		mUserAddressId = userAddressId;
		mAddress = address;
		mAddressType = addressType;
		mCity = city;
		mCountry = country;
		mState = state;
		mPostalCode = postalCode;
		mIsPrimary = isPrimary;
		mAlias = alias;
		mUserProfileId = userProfileId;
	}

	public long getId() {
		return mId;
	}

	public void setId(long id) {
		mId = id;
	}

	public long getUserAddressId() {
		return mUserAddressId;
	}

	public void setUserAddressId(long userAddressId) {
		mUserAddressId = userAddressId;
	}

	public String getAddress() {
		return mAddress;
	}

	public void setAddress(String address) {
		mAddress = address;
	}

	public String getAddressType() {
		return mAddressType;
	}

	public void setAddressType(String addressType) {
		mAddressType = addressType;
	}

	public String getCity() {
		return mCity;
	}

	public void setCity(String city) {
		mCity = city;
	}

	public String getCountry() {
		return mCountry;
	}

	public void setCountry(String country) {
		mCountry = country;
	}

	public String getState() {
		return mState;
	}

	public void setState(String state) {
		mState = state;
	}

	public String getPostalCode() {
		return mPostalCode;
	}

	public void setPostalCode(String postalCode) {
		mPostalCode = postalCode;
	}

	/**
	 * Its setter is setPrimary, further down, not setIsPrimary.
	 */
	public boolean getIsPrimary() {
		return mIsPrimary;
	}

	public String getAlias() {
		return mAlias;
	}

	public void setAlias(String alias) {
		mAlias = alias;
	}

	public long getUserProfileId() {
		return mUserProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		mUserProfileId = userProfileId;
	}

	public void setPrimary(boolean primary) {
		mIsPrimary = primary;
	}
}
