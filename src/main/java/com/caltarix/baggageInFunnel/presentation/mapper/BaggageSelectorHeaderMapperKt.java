/*
 * Format pattern in which %% emits a literal percent sign, so formatting 20 with it gives -20%.
 */
package com.caltarix.baggageInFunnel.presentation.mapper;

public final class BaggageSelectorHeaderMapperKt {
  public static final String PERCENTAGE_TEMPLATE = "-%d%%";
}
