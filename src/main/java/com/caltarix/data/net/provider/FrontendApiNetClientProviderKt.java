/*
 * Holds a private timeout constant of 60, with no unit given.
 */
package com.caltarix.data.net.provider;

public final class FrontendApiNetClientProviderKt {

  private static final long TIME_OUT = 60L;
}
