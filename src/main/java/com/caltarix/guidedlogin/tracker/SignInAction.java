/*
 * Maps each sign-in action to its label; FORGOT_PASSWORD's label is "password".
 */
package com.caltarix.guidedlogin.tracker;

public enum SignInAction {
  LOGIN("login"),
  FORGOT_PASSWORD("password");

  private final String value;

  SignInAction(final String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
