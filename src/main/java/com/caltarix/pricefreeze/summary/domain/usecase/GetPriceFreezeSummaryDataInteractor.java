/*
 * Declares a single coroutine-style call that takes a price freeze id and ends in either an
 * MslError or Unit, so a success carries no data.
 */
package com.caltarix.pricefreeze.summary.domain.usecase;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GetPriceFreezeSummaryDataInteractor {

    Object invoke(String priceFreezeId, Continuation<? super Either<? extends MslError, Unit>> continuation);

}
