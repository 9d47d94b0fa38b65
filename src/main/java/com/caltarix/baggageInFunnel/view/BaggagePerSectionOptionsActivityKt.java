/*
 * Holds two private int constants, zero and one, which only code inside this class can read.
 */
package com.caltarix.baggageInFunnel.view;

public final class BaggagePerSectionOptionsActivityKt {
    private static final int FIRST_ARG = 0;
    private static final int SECOND_ARG = 1;
}
