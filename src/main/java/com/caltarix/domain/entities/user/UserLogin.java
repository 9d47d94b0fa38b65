package com.caltarix.domain.entities.user;

/**
 * Login record of a user account: password or token, activation and login attempts.
 */
public class UserLogin {

  private long mId;
  private long mUserLoginId;
  private String mPassword;
  private String mAccessToken;
  private long mExpirationTokenDate;
  private String mHashCode;
  private String mActivationCode;
  private long mActivationCodeDate;
  private long mLoginAttemptFailed;
  private long mLastLoginDate;
  private String mRefreshToken;
  private long mUserId;

  public UserLogin(long id, long userLoginId, String password, String accessToken,
      long expirationTokenDate, String hashCode, String activationCode, long activationCodeDate,
      long loginAttemptFailed, long lastLoginDate, String refreshToken, long userId) {
    mId = id;
    mUserLoginId = userLoginId;
    mPassword = password;
    mAccessToken = accessToken;
    mExpirationTokenDate = expirationTokenDate;
    mHashCode = hashCode;
    mActivationCode = activationCode;
    mActivationCodeDate = activationCodeDate;
    mLoginAttemptFailed = loginAttemptFailed;
    mLastLoginDate = lastLoginDate;
    mRefreshToken = refreshToken;
    mUserId = userId;
  }

  public long getId() {
    return mId;
  }

  public long getUserLoginId() {
    return mUserLoginId;
  }

  public String getPassword() {
    return mPassword;
  }

  public String getAccessToken() {
    return mAccessToken;
  }

  public long getExpirationTokenDate() {
    return mExpirationTokenDate;
  }

  public String getHashCode() {
    return mHashCode;
  }

  public String getActivationCode() {
    return mActivationCode;
  }

  public long getActivationCodeDate() {
    return mActivationCodeDate;
  }

  public long getLoginAttemptFailed() {
    return mLoginAttemptFailed;
  }

  public long getLastLoginDate() {
    return mLastLoginDate;
  }

  public String getRefreshToken() {
    return mRefreshToken;
  }

  public long getUserId() {
    return mUserId;
  }
}
