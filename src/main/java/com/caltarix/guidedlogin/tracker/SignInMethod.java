/*
 * Lists the three sign-in methods, each with the lowercase label returned by getValue.
 */
package com.caltarix.guidedlogin.tracker;

public enum SignInMethod {
  EMAIL("email"),
  FACEBOOK("facebook"),
  GOOGLE("google");

  private final String value;

  SignInMethod(final String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }
}
