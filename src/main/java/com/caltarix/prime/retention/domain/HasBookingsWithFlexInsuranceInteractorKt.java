/*
 * Holds a single private long constant, visible only within this class.
 */
package com.caltarix.prime.retention.domain;

public final class HasBookingsWithFlexInsuranceInteractorKt {
   private static final long FLEX_INSURANCE_ID = 2739L;
}
