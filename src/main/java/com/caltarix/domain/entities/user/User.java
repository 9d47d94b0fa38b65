package com.caltarix.domain.entities.user;

import com.caltarix.domain.core.session.entity.CreditCard;
import com.caltarix.domain.core.session.entity.UserStatus;
import com.caltarix.domain.entities.prime.Membership;

import java.util.List;

/**
 * The account of a logged-in user with everything the server keeps for it: preferences, devices,
 * login, travellers, stored searches, saved credit cards, memberships and booking ids.
 */
public class User {

  public enum Source {REGISTERED, FACEBOOK, GOOGLE, UNKNOWN}

  private long mId;
  private long mUserId;
  private String mEmail;
  private String mWebSite;
  private Boolean mAcceptsNewsletter;
  private Boolean mAcceptsPartnersInfo;
  private long mCreationDate;
  private long mLastModified;
  private String mLocale;
  private String mMarketingPortal;
  private Source mSource;
  private UserStatus mStatus;
  private List<UserAirlinePreferences> mUserAirlinePreferencesList;
  private List<UserAirportPreferences> mUserAirportPreferencesList;
  private List<UserDestinationPreferences> mUserDestinationPreferencesList;
  private List<UserDevice> mUserDevicesList;
  private UserLogin mUserLogin;
  private List<UserTraveller> mUserTravellerList;
  private List<StoredSearch> mUserSearchesList;
  private List<CreditCard> mCreditCards;
  private List<Membership> mMemberships;
  private List<Long> mBookingsId;

  /**
   * A new account to register: its email, password, source and newsletter consent.
   */
  public User(String email, String password, Source source, boolean acceptsNewsletter) {
    mEmail = email;
    mUserLogin = new UserLogin(0, 0, password, null, 0, null, null, 0, 0, 0, null, 0);
    mSource = source;
    mAcceptsNewsletter = acceptsNewsletter;
    mAcceptsPartnersInfo = false;
  }

  public User(long id, long userId, String email, String webSite, Boolean acceptsNewsletter,
      Boolean acceptsPartnersInfo, long creationDate, long lastModified, String locale,
      String marketingPortal, Source source, UserStatus status,
      List<UserAirlinePreferences> userAirlinePreferencesList,
      List<UserAirportPreferences> userAirportPreferencesList,
      List<UserDestinationPreferences> userDestinationPreferencesList,
      List<UserDevice> userDevicesList, UserLogin userLogin, List<UserTraveller> userTravellerList,
      List<StoredSearch> userSearchesList, List<CreditCard> creditCards,
      List<Membership> memberships) {
    mId = id;
    mUserId = userId;
    mEmail = email;
    mWebSite = webSite;
    mAcceptsNewsletter = acceptsNewsletter;
    mAcceptsPartnersInfo = acceptsPartnersInfo;
    mCreationDate = creationDate;
    mLastModified = lastModified;
    mLocale = locale;
    mMarketingPortal = marketingPortal;
    mSource = source;
    mStatus = status;
    mUserAirlinePreferencesList = userAirlinePreferencesList;
    mUserAirportPreferencesList = userAirportPreferencesList;
    mUserDestinationPreferencesList = userDestinationPreferencesList;
    mUserDevicesList = userDevicesList;
    mUserLogin = userLogin;
    mUserTravellerList = userTravellerList;
    mUserSearchesList = userSearchesList;
    mCreditCards = creditCards;
    mMemberships = memberships;
  }

  public long getId() {
    return mId;
  }

  public long getUserId() {
    return mUserId;
  }

  public String getEmail() {
    return mEmail;
  }

  public String getWebSite() {
    return mWebSite;
  }

  public Boolean getAcceptsNewsletter() {
    return mAcceptsNewsletter;
  }

  public Boolean getAcceptsPartnersInfo() {
    return mAcceptsPartnersInfo;
  }

  public long getCreationDate() {
    return mCreationDate;
  }

  public long getLastModified() {
    return mLastModified;
  }

  public void setLasModified(long lastModified) {
    mLastModified = lastModified;
  }

  public String getLocale() {
    return mLocale;
  }

  public String getMarketingPortal() {
    return mMarketingPortal;
  }

  public Source getSource() {
    return mSource;
  }

  public UserStatus getStatus() {
    return mStatus;
  }

  public List<UserAirlinePreferences> getUserAirlinePreferencesList() {
    return mUserAirlinePreferencesList;
  }

  public List<UserAirportPreferences> getUserAirportPreferencesList() {
    return mUserAirportPreferencesList;
  }

  public List<UserDestinationPreferences> getUserDestinationPreferencesList() {
    return mUserDestinationPreferencesList;
  }

  public List<UserDevice> getUserDevicesList() {
    return mUserDevicesList;
  }

  public UserLogin getUserLogin() {
    return mUserLogin;
  }

  public List<UserTraveller> getUserTravellerList() {
    return mUserTravellerList;
  }

  public void setUserTravellerList(List<UserTraveller> userTravellerList) {
    mUserTravellerList = userTravellerList;
  }

  public List<StoredSearch> getUserSearchesList() {
    return mUserSearchesList;
  }

  public List<CreditCard> getCreditCards() {
    return mCreditCards;
  }

  public List<Membership> getMemberships() {
    return mMemberships;
  }

  public List<Long> getBookingsId() {
    return mBookingsId;
  }

  public void setBookingsId(List<Long> bookingsId) {
    mBookingsId = bookingsId;
  }
}
