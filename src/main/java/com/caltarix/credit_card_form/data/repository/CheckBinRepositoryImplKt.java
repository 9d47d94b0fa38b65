/*
 * Private length thresholds, six and ten, for local and remote bin checks.
 */
package com.caltarix.credit_card_form.data.repository;

public final class CheckBinRepositoryImplKt {
  private static final int MAX_SIZE_TO_CHECK_BIN_LOCAL = 6;
  private static final int MIN_SIZE_TO_CHECK_BIN_REMOTE = 10;
}
