/*
 * Three outcomes of a blocking-BINs check: valid, not valid, or not applicable.
 */
package com.caltarix.domain.adapter;

public enum BlockingBinsState {
  VALID,
  NO_VALID,
  NOT_APPLICABLE
}
