/*
 * Repository contract that fetches CSInfo for a customer id as a Kotlin suspend call, yielding a
 * DomainError or CSInfo.
 */
package com.caltarix.chatbot.domain;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;

import kotlin.coroutines.Continuation;

public interface CSInfoRepository {

  Object invoke(
      String customerId,
      Continuation<? super Either<? extends DomainError, CSInfo>> continuation
  );
}
