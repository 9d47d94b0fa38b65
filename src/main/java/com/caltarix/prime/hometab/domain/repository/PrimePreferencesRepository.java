/*
 * Fetches prime preferences without suspending, yielding an Either with MslError on one side and
 * the preferences on the other.
 */
package com.caltarix.prime.hometab.domain.repository;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.PrimePreferences;

public interface PrimePreferencesRepository {

	Either<MslError, PrimePreferences> getPrimePreferences();
}
