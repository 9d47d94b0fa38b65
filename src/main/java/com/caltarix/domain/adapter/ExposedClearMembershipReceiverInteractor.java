/*
 * No-argument function that clears the membership receiver, giving either an MslError or Unit on
 * success.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExposedClearMembershipReceiverInteractor extends Function0<Either<MslError, Unit>> {
  @Override
  Either<MslError, Unit> invoke();
}
