/*
 * Lower-level store for the per-user prime mode value. Its retrieve, save and clear calls are each
 * keyed by the user's uuid.
 */
package com.caltarix.prime.primemode.domain.repository;

import com.caltarix.domain.entities.prime.PrimeMembershipStatus;

public interface PrimeModeDataSharedPreferenceDataSource {

    PrimeMembershipStatus.PrimeMode retrieve(String userUuid);

    void save(String userUuid, PrimeMembershipStatus.PrimeMode primeModeData);

    void clear(String userUuid);
}
