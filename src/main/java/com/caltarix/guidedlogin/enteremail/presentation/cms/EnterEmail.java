/*
 * Holds string keys for the enter-email screen: title, email input, primary button, social section
 * title, and the Google and Facebook buttons.
 */
package com.caltarix.guidedlogin.enteremail.presentation.cms;

public final class EnterEmail {
  public static final EnterEmail INSTANCE = new EnterEmail();

  public static final String GUIDED_LOGIN_ENTER_EMAIL_TITLE = "login_email_title";

  public static final String GUIDED_LOGIN_ENTER_EMAIL_TEXTFIELD = "login_email_input";

  public static final String GUIDED_LOGIN_ENTER_EMAIL_BUTTON = "login_email_button_primary";

  public static final String GUIDED_LOGIN_SOCIAL_TITLE = "login_social_title";

  public static final String GUIDED_LOGIN_SOCIAL_GOOGLE_BUTTON = "login_social_button_google";

  public static final String GUIDED_LOGIN_SOCIAL_FACEBOOK_BUTTON = "login_social_button_facebook";

  /**
   * The private constructor leaves INSTANCE as the only object, and callers read the constants
   * statically.
   */
  private EnterEmail() {
  }
}
