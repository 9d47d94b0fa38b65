/*
 * Contract for loading price-freeze summary data as a suspending call whose result is either an
 * MslError or Unit.
 */
package com.caltarix.pricefreeze.summary.data;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PriceFreezeSummaryRepository {
  Object getSummaryData(Continuation<? super Either<? extends MslError, Unit>> $completion);
}
