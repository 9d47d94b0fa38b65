/*
 * Holds one public long constant, 200, which the compiler inlines into every class that reads it.
 */
package com.caltarix.baggageInFunnel.view.adapter;

public final class AddBaggageOptionsAdapterKt {
   public static final long MILLIS_TO_DISMISS = 200L;
}
