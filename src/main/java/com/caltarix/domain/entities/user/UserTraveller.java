/*
 * Serializable traveller record tying a user id to an email, traveller type, meal type, an
 * optional frequent-flyer list and a profile. Identity for equals and hashCode rests solely on the
 * user traveller id. cloneWithNewUserProfile builds a copy with a replaced profile and leaves the
 * source unchanged.
 */
package com.caltarix.domain.entities.user;

import java.io.Serializable;
import java.util.List;

public class UserTraveller implements Serializable {

  /**
   * Nothing in this class assigns UNKNOWN by default, so a traveller built by the no-arg
   * constructor has a null type rather than UNKNOWN.
   */
  public enum TypeOfTraveller {ADULT, CHILD, INFANT, UNKNOWN}

  private long mId;
  private long mUserTravellerId;
  private boolean mBuyer;
  private String mEmail;
  private TypeOfTraveller mTypeOfTraveller;
  private String mMealType;
  private long mUserId;
  private List<UserFrequentFlyer> mUserFrequentFlyers;
  private UserProfile mUserProfile;

  /**
   * Leaves both ids and the user id at 0, the buyer flag false and every reference field null.
   */
  @SuppressWarnings("unused") public UserTraveller() {
  }

  /**
   * Leaves the frequent-flyer list and the profile null, so callers of getUserFrequentFlyers or
   * getUserProfile must handle null for instances built this way.
   */
  public UserTraveller(long id, long userTravellerId, boolean isBuyer, String email,
      TypeOfTraveller typeOfTraveller, String mealType, long userId) {
    mId = id;
    mUserTravellerId = userTravellerId;
    mBuyer = isBuyer;
    mEmail = email;
    mTypeOfTraveller = typeOfTraveller;
    mMealType = mealType;
    mUserId = userId;
  }

  public UserTraveller(long id, long userTravellerId, boolean isBuyer, String email,
      TypeOfTraveller typeOfTraveller, String mealType, List<UserFrequentFlyer> userFrequentFlyers,
      UserProfile userProfile, long userId) {
    mId = id;
    mUserTravellerId = userTravellerId;
    mBuyer = isBuyer;
    mEmail = email;
    mTypeOfTraveller = typeOfTraveller;
    mMealType = mealType;
    mUserId = userId;
    mUserFrequentFlyers = userFrequentFlyers;
    mUserProfile = userProfile;
  }

  /**
   * Passes the source's frequent-flyer list reference through unchanged, so the copy and the
   * source share one list and edits to it show in both.
   */
  public static UserTraveller cloneWithNewUserProfile(UserTraveller userTraveller,
      UserProfile userProfile) {
    return new UserTraveller(userTraveller.getId(), userTraveller.getUserTravellerId(),
        userTraveller.getBuyer(), userTraveller.getEmail(), userTraveller.getTypeOfTraveller(),
        userTraveller.getMealType(), userTraveller.getUserFrequentFlyers(), userProfile,
        userTraveller.getUserId());
  }

  public long getId() {
    return mId;
  }

  public long getUserTravellerId() {
    return mUserTravellerId;
  }

  /**
   * Changing this id changes both equals and hashCode, so don't call it on an instance held in a
   * HashSet or used as a HashMap key, or later lookups will miss it.
   */
  public void setUserTravellerId(long id) {
    mUserTravellerId = id;
  }

  public boolean getBuyer() {
    return mBuyer;
  }

  public void setBuyer(boolean buyer) {
    mBuyer = buyer;
  }

  public String getEmail() {
    return mEmail;
  }

  public void setEmail(String email) {
    mEmail = email;
  }

  public UserTraveller.TypeOfTraveller getTypeOfTraveller() {
    return mTypeOfTraveller;
  }

  public void setTypeOfTraveller(UserTraveller.TypeOfTraveller typeOfTraveller) {
    mTypeOfTraveller = typeOfTraveller;
  }

  public String getMealType() {
    return mMealType;
  }

  public long getUserId() {
    return mUserId;
  }

  public List<UserFrequentFlyer> getUserFrequentFlyers() {
    return mUserFrequentFlyers;
  }

  public void setUserFrequentFlyers(List<UserFrequentFlyer> userFrequentFlyer) {
    mUserFrequentFlyers = userFrequentFlyer;
  }

  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  public void setUserProfile(UserProfile userProfile) {
    mUserProfile = userProfile;
  }

  /**
   * Two travellers with the same user traveller id are equal even if all other fields differ.
   * hashCode is derived from the same id, so equal instances land in the same hash bucket.
   */
  @Override public boolean equals(Object userTraveller) {
    return (userTraveller instanceof UserTraveller)
        && (((UserTraveller) userTraveller).getUserTravellerId() == getUserTravellerId());
  }

  /**
   * Folds the 64-bit id into 32 bits by XOR of its two halves, as Long.hashCode does: id 5 gives
   * 5, and id 1L << 32 gives 1.
   */
  @Override public int hashCode() {
    return (int) (mUserTravellerId ^ (mUserTravellerId >>> 32));
  }
}
