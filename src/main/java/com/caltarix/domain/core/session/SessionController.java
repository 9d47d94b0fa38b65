package com.caltarix.domain.core.session;

import com.caltarix.domain.core.session.entity.UserInfo;
import com.caltarix.domain.core.session.entity.UserStatus;

/**
 * The signed-in user's session: credentials, user data and push token.
 */
public interface SessionController {

  boolean isLoggedIn();

  CredentialsInterface getCredentials();

  UserInfo getUserInfo();

  String getFcmToken();

  void resetFcmToken();

  void saveCredentials(String user, String password, String ssoToken, CredentialsInterface.CredentialsType type);

  void updateSsoToken(String ssoToken);

  void removeCredentials();

  void saveUserInfo(long userId, String name, String profilePicture, String email, UserStatus userStatus);

  void saveUserId(long userId);

  void saveUserName(String name);

  void saveUserStatus(UserStatus userStatus);

  void saveLogoutWasMade(boolean logoutWasMade);

  void removeSharedPreferencesInfo();

  void removeAllData();
}
