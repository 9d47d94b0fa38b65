/*
 * Declares one yes-or-no check on whether the seat map shows custom loading.
 */
package com.caltarix.data.ab;

public interface LoadingSeatMapABTestController {
  boolean shouldShowCustomLoading();
}
