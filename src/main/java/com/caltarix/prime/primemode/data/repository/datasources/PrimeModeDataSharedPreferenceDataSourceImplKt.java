/*
 * Constants for the prime mode data source: a public debug name and a private data key.
 */
package com.caltarix.prime.primemode.data.repository.datasources;

public final class PrimeModeDataSharedPreferenceDataSourceImplKt {
  public static final String PRIME_MODE_DEBUG = "PrimeModeDebug";
  private static final String PRIME_MODE_DATA = "primeModeData";
}
