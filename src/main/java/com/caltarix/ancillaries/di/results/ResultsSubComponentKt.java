/*
 * Holds the shared string constant RESULT_SUCCESS, whose value is "success".
 */
package com.caltarix.ancillaries.di.results;

public final class ResultsSubComponentKt {
   public static final String RESULT_SUCCESS = "success";
}
