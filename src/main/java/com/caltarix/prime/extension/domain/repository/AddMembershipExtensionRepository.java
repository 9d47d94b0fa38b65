/*
 * Contract that extends a membership for a booking id and returns either an MslError or the result
 * screen to show.
 */
package com.caltarix.prime.extension.domain.repository;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen;

public interface AddMembershipExtensionRepository {
  Either<MslError, PrimeExtensionResultScreen> addMembershipExtension(String bookingId);
}
