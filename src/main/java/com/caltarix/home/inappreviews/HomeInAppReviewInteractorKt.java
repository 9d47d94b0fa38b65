/*
 * Holds one private constant, a minimum times-open count of three.
 */
package com.caltarix.home.inappreviews;

public final class HomeInAppReviewInteractorKt {

  private static final int MINIMUM_TIMES_OPEN = 3;
}
