package com.caltarix.app.android.bookingflow.results.datasource;

/**
 * Holds INITIAL_POSITION, a private constant with the value zero.
 */
public final class ResultMemoryDataSourceKt {
  private static final int INITIAL_POSITION = 0;
}
