/*
 * Serializable holder for one identity document tied to a user profile: its number, issuing
 * country code, expiry, document type and the owning profile id. Identity rests on
 * mUserIdentificationId alone: equals compares just that id and hashCode derives from it. Two
 * instances with the same id therefore count as one in hash sets and maps, whatever their other
 * fields hold.
 */
package com.caltarix.domain.entities.user;

import java.io.Serializable;

public class UserIdentification implements Serializable {

	public enum IdentificationType {
		PASSPORT, NIE, NIF, CIF, NATIONAL_ID_CARD, BIRTH_DATE, UNKNOWN
	}

	private long mId;

	private long mUserIdentificationId;

	private String mIdentificationId;

	private String mIdentificationCountryCode;

	private long mIdentificationExpirationDate;

	private IdentificationType mIdentificationType;

	private long mUserProfileId;

	public UserIdentification() {
	}

	public UserIdentification(long id, long userIdentificationId, String identificationId,
			String identificationCountryCode, long identificationExpirationDate, IdentificationType identificationType,
			long userProfileId) {
		mId = id;
		mUserIdentificationId = userIdentificationId;
		mIdentificationId = identificationId;
		mIdentificationCountryCode = identificationCountryCode;
		mIdentificationExpirationDate = identificationExpirationDate;
		mIdentificationType = identificationType;
		mUserProfileId = userProfileId;
	}

	public long getId() {
		return mId;
	}

	public void setId(long id) {
		mId = id;
	}

	public String getIdentificationId() {
		return mIdentificationId;
	}

	public void setIdentificationId(String identificationId) {
		mIdentificationId = identificationId;
	}

	public long getUserIdentificationId() {
		return mUserIdentificationId;
	}

	/**
	 * Changing this id after the object is in a hash set or map strands it there, because its hash
	 * changes with it.
	 */
	public void setUserIdentificationId(long userIdentificationId) {
		mUserIdentificationId = userIdentificationId;
	}

	public String getIdentificationCountryCode() {
		return mIdentificationCountryCode;
	}

	public void setIdentificationCountryCode(String identificationCountryCode) {
		mIdentificationCountryCode = identificationCountryCode;
	}

	public long getIdentificationExpirationDate() {
		return mIdentificationExpirationDate;
	}

	public void setIdentificationExpirationDate(long identificationExpirationDate) {
		mIdentificationExpirationDate = identificationExpirationDate;
	}

	public IdentificationType getIdentificationType() {
		return mIdentificationType;
	}

	public void setIdentificationType(IdentificationType identificationType) {
		mIdentificationType = identificationType;
	}

	public long getUserProfileId() {
		return mUserProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		mUserProfileId = userProfileId;
	}

	@Override
	public boolean equals(Object object) {
		// Instances built with the default constructor all have id 0, so they all compare equal to
		// one another.
		return object != null && object instanceof UserIdentification
				&& getUserIdentificationId() == (((UserIdentification) object).getUserIdentificationId());
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR-ing its high half onto its low half: 5 gives 5,
		// and 4294967296 (1 shifted left by 32) gives 1.
		long userIdentificationId = getUserIdentificationId();
		return (int) (userIdentificationId ^ (userIdentificationId >>> 32));
	}
}
