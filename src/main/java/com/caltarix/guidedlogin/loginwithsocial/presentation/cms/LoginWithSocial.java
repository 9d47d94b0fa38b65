/*
 * Holds the social-login screen's localization keys, one for its title and one for a server error
 * message.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.cms;

public final class LoginWithSocial {
  public static final LoginWithSocial INSTANCE = new LoginWithSocial();
  public static final String GUIDED_LOGIN_LOGIN_WITH_SOCIAL_TITLE = "login_email_social_account_title";
  public static final String GUIDED_LOGIN_LOGIN_WITH_SOCIAL_ERROR = "sso_error_server";

  private LoginWithSocial() {
  }
}
