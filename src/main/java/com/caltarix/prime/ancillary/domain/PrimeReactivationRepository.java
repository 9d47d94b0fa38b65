/*
 * Reads and writes a reactivation status that is limited to two enum values, REACTIVATED and
 * NOT_SET.
 */
package com.caltarix.prime.ancillary.domain;

public interface PrimeReactivationRepository {

    void update(PrimeReactivationStatus primeReactivationStatus);

    PrimeReactivationStatus obtain();

    enum PrimeReactivationStatus {
        REACTIVATED,
        NOT_SET
    }
}
