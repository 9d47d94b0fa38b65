/*
 * Which result screen to show after a membership extension attempt.
 */
package com.caltarix.prime.extension.domain.model;

public enum PrimeExtensionResultScreen {
  SUCCESS_SCREEN, FAILURE_SCREEN
}
