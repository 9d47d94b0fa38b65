/*
 * Declares two booking lookups. One blocks and yields boarding passes paired with strings, or a
 * DomainError. The other suspends, in Kotlin continuation form, and yields check-in data or an
 * MslError.
 */
package com.caltarix.mytripdetails.domain;

import com.caltarix.domain.checkin.model.BoardingPassMobile;
import com.caltarix.domain.checkin.model.CheckInDomainModel;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.error.MslError;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface GetBoardingPassInterface {

  Either<DomainError, List<Pair<BoardingPassMobile, String>>> getBoardingPass(String bookingId);

  /**
   * Returns Object because a suspending call may hand back a suspension marker, and its real
   * result then arrives through the continuation.
   */
  Object getCheckIn(String bookingId,
      Continuation<? super Either<? extends MslError, CheckInDomainModel>> continuation);

}
