/*
 * Holds a constant one and a package-private static flag that is false until something assigns it.
 */
package com.caltarix.baggageInFunnel.domain.interactor;

public final class BaggageWidgetUseCaseKt {
  public static final int incrementByOne = 1;

  static boolean isPrimeUser;
}
