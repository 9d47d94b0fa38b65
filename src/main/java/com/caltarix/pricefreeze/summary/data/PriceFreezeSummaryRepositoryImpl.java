/*
 * Answers every summary request with a left Either holding the MslError built from
 * ErrorCode.UNKNOWN, returned directly without suspending and without using $completion.
 */
package com.caltarix.pricefreeze.summary.data;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.EitherKt;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PriceFreezeSummaryRepositoryImpl implements PriceFreezeSummaryRepository {
  public Object getSummaryData(Continuation<? super Either<? extends MslError, Unit>> $completion) {
    return EitherKt.toLeft(MslError.from(ErrorCode.UNKNOWN));
  }
}
