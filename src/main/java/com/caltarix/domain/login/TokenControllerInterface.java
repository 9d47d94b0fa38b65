package com.caltarix.domain.login;

/**
 * Holds the single sign-on token of the session.
 */
public interface TokenControllerInterface {

  /**
   * Waits while the token is being refreshed.
   */
  String getToken() throws InterruptedException;

  void updateSsoToken(String ssoToken);
}
