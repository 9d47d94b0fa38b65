/*
 * Holds one public int constant, 1, which the compiler copies into callers.
 */
package com.caltarix.baggageInFunnel.view.adapter;

public final class AddBaggageOptionsPrimeAdapterKt {
    public static final int SIMPLE_STROKE_SIZE = 1;
}
