package com.caltarix.domain.core.session.entity;

/**
 * The signed-in user as the session keeps it.
 */
public class UserInfo {

  private final long userId;
  private final String name;
  private final String profilePicture;
  private final String email;
  private final UserStatus userStatus;

  public UserInfo(long userId, String name, String profilePicture, String email, UserStatus userStatus) {
    this.userId = userId;
    this.name = name;
    this.profilePicture = profilePicture;
    this.email = email;
    this.userStatus = userStatus;
  }

  public long getUserId() {
    return userId;
  }

  public String getName() {
    return name;
  }

  public String getProfilePicture() {
    return profilePicture;
  }

  public String getEmail() {
    return email;
  }

  public UserStatus getUserStatus() {
    return userStatus;
  }
}
