/*
 * Domain-facing access to the deals banner-shown flag: query it, store it, clear it.
 */
package com.caltarix.prime.primedeals.domain.repository;

public interface PrimeDealsRepository {

    boolean isPrimeDealsBannerShown();

    void storeIsPrimeDealsBannerShown(boolean isShown);

    void clearIsPrimeDealsBannerShown();
}
