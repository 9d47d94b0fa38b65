/*
 * Reads, writes and clears one boolean flag that records whether the deals banner was shown.
 */
package com.caltarix.prime.primedeals.domain.repository;

public interface PrimeDealsDataSource {

    boolean retrieveIsPrimeDealsBannerShown();

    void saveIsPrimeDealsBannerShown(boolean isShown);

    void clearIsPrimeDealsBannerShown();
}
