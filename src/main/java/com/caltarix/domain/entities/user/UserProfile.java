/*
 * Serializable holder for one traveller's personal data: names and title, gender text, birth date,
 * phone numbers with prefixes, nationality, cpf, a photo string and a default-traveller flag. It
 * also holds a linked UserAddress and a list of UserIdentification. One constructor fills every
 * field and the other only the name, birth date, photo and ids, with setters changing the rest. No
 * equals or hashCode override exists, so instances compare by identity, and toString joins the
 * name parts into one display string.
 */
package com.caltarix.domain.entities.user;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable {

	public enum Title {
		MR, MRS, MS, UNKNOWN
	}

	public enum Gender {
		MALE, FEMALE
	}

	private long mId;

	private long mUserProfileId;

	/**
	 * Held as free text, not as the Gender enum declared above, so any value is accepted.
	 */
	private String mGender;

	private Title mTitle;

	/**
	 * The only name part that toString always prints.
	 */
	private String mName;

	private String mMiddleName;

	private String mFirstLastName;

	private String mSecondLastName;

	/**
	 * Boxed, so it can be null, as it is after the default constructor.
	 */
	private Long mBirthDate;

	private String mPrefixPhoneNumber;

	private String mPhoneNumber;

	private String mPrefixAlternatePhoneNumber;

	private String mAlternatePhoneNumber;

	private String mMobilePhoneNumber;

	private String mNationalityCountryCode;

	private String mCpf;

	private boolean mIsDefaultTraveller;

	private String mPhoto;

	private long mUserTravellerId;

	/**
	 * Kept by reference; the full constructor and setUserAddress are the only places that set it.
	 */
	private UserAddress mUserAddress;

	/**
	 * Kept by reference; the getter returns this same list, so edits through it change the
	 * profile.
	 */
	private List<UserIdentification> mUserIdentificationList;

	/**
	 * Leaves every object field null, mIsDefaultTraveller false and the ids 0.
	 */
	public UserProfile() {
	}

	/**
	 * Parameter order differs from field order at the end: userTravellerId comes last, after the
	 * address and the identification list.
	 */
	public UserProfile(long id, long userProfileId, String gender, Title title, String name, String middleName,
			String firstLastName, String secondLastName, Long birthDate, String prefixPhoneNumber,
			String phoneNumber, String prefixAlternatePhoneNumber, String alternatePhoneNumber,
			String mobilePhoneNumber, String nationalityCountryCode, String cpf, boolean isDefaultTraveller,
			String photo, UserAddress userAddress, List<UserIdentification> userIdentificationList,
			long userTravellerId) {
		mId = id;
		mUserProfileId = userProfileId;
		mGender = gender;
		mTitle = title;
		mName = name;
		mMiddleName = middleName;
		mFirstLastName = firstLastName;
		mSecondLastName = secondLastName;
		mBirthDate = birthDate;
		mPrefixPhoneNumber = prefixPhoneNumber;
		mPhoneNumber = phoneNumber;
		mPrefixAlternatePhoneNumber = prefixAlternatePhoneNumber;
		mAlternatePhoneNumber = alternatePhoneNumber;
		mMobilePhoneNumber = mobilePhoneNumber;
		mNationalityCountryCode = nationalityCountryCode;
		mCpf = cpf;
		mIsDefaultTraveller = isDefaultTraveller;
		mPhoto = photo;
		mUserTravellerId = userTravellerId;
		mUserAddress = userAddress;
		mUserIdentificationList = userIdentificationList;
	}

	/**
	 * Leaves gender, title, middle and second last names, all phone fields, nationality, cpf, the
	 * address and the identification list null.
	 */
	public UserProfile(long id, long userProfileId, String name, String firstLastName, Long birthDate,
			boolean isDefaultTraveller, String photo, long userTravellerId) {
		mId = id;
		mUserProfileId = userProfileId;
		mName = name;
		mFirstLastName = firstLastName;
		mBirthDate = birthDate;
		mIsDefaultTraveller = isDefaultTraveller;
		mPhoto = photo;
		mUserTravellerId = userTravellerId;
	}

	public long getId() {
		return mId;
	}

	public void setId(long id) {
		mId = id;
	}

	public long getUserProfileId() {
		return mUserProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		mUserProfileId = userProfileId;
	}

	public String getGender() {
		return mGender;
	}

	public void setGender(String gender) {
		mGender = gender;
	}

	public Title getTitle() {
		return mTitle;
	}

	public void setTitle(Title title) {
		mTitle = title;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getMiddleName() {
		return mMiddleName;
	}

	public void setMiddleName(String middleName) {
		mMiddleName = middleName;
	}

	public String getFirstLastName() {
		return mFirstLastName;
	}

	public void setFirstLastName(String firstLastName) {
		mFirstLastName = firstLastName;
	}

	public String getSecondLastName() {
		return mSecondLastName;
	}

	public void setSecondLastName(String secondLastName) {
		mSecondLastName = secondLastName;
	}

	public Long getBirthDate() {
		return mBirthDate;
	}

	public void setBirthDate(Long birthDate) {
		mBirthDate = birthDate;
	}

	public String getPrefixPhoneNumber() {
		return mPrefixPhoneNumber;
	}

	public void setPrefixPhoneNumber(String prefixPhoneNumber) {
		mPrefixPhoneNumber = prefixPhoneNumber;
	}

	public String getPhoneNumber() {
		return mPhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		mPhoneNumber = phoneNumber;
	}

	public String getPrefixAlternatePhoneNumber() {
		return mPrefixAlternatePhoneNumber;
	}

	public void setPrefixAlternatePhoneNumber(String prefixAlternatePhoneNumber) {
		mPrefixAlternatePhoneNumber = prefixAlternatePhoneNumber;
	}

	public String getAlternatePhoneNumber() {
		return mAlternatePhoneNumber;
	}

	public void setAlternatePhoneNumber(String alternatePhoneNumber) {
		mAlternatePhoneNumber = alternatePhoneNumber;
	}

	public String getMobilePhoneNumber() {
		return mMobilePhoneNumber;
	}

	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		mMobilePhoneNumber = mobilePhoneNumber;
	}

	public String getNationalityCountryCode() {
		return mNationalityCountryCode;
	}

	public void setNationalityCountryCode(String nationalityCountryCode) {
		mNationalityCountryCode = nationalityCountryCode;
	}

	public String getCpf() {
		return mCpf;
	}

	public void setCpf(String cpf) {
		mCpf = cpf;
	}

	public boolean isDefaultTraveller() {
		return mIsDefaultTraveller;
	}

	public void setDefaultTraveller(boolean defaultTraveller) {
		mIsDefaultTraveller = defaultTraveller;
	}

	public String getPhoto() {
		return mPhoto;
	}

	public void setPhoto(String photo) {
		mPhoto = photo;
	}

	public long getUserTravellerId() {
		return mUserTravellerId;
	}

	public void setUserTravellerId(long userTravellerId) {
		mUserTravellerId = userTravellerId;
	}

	public UserAddress getUserAddress() {
		return mUserAddress;
	}

	public void setUserAddress(UserAddress userAddress) {
		mUserAddress = userAddress;
	}

	public List<UserIdentification> getUserIdentificationList() {
		return mUserIdentificationList;
	}

	public void setUserIdentificationList(List<UserIdentification> userIdentificationList) {
		mUserIdentificationList = userIdentificationList;
	}

	@Override
	public String toString() {
		// Each later part is added with a leading space only when non-null, while mName always
		// comes first and becomes the text null when null. For example, Jo, null, Lee and Kim give
		// Jo Lee Kim.
		return mName + (mMiddleName == null ? "" : " " + mMiddleName) + (mFirstLastName == null ?
				"" :
				" " + mFirstLastName) + (mSecondLastName == null ? "" : " " + mSecondLastName);
	}
}
