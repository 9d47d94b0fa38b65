/*
 * String constants; PRIME_THEME names the qualified theme binding in GuidedLoginComponent.
 */
package com.caltarix.guidedlogin.common.di;

public final class GuidedLoginComponentKt {
  public static final String PRIME_THEME = "primeTheme";
  public static final String OPEN_EMAIL_PAGE = "openEmailPage";
}
