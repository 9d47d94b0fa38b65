/*
 * Domain access to a prime mode value stored per user. Each retrieve, store and clear call is
 * keyed by the user's uuid.
 */
package com.caltarix.prime.primemode.domain.repository;

import com.caltarix.domain.entities.prime.PrimeMembershipStatus;

public interface PrimeModeDataRepository {

    PrimeMembershipStatus.PrimeMode retrievePrimeModeData(String userUuid);

    void storePrimeModeData(String userUuid, PrimeMembershipStatus.PrimeMode primeModeData);

    void clearPrimeModeData(String userUuid);
}
