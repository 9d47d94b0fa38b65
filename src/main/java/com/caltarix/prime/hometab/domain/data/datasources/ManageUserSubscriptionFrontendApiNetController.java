/*
 * Suspend contract as seen from Java: the result, an Either of MslError or Boolean, arrives
 * through the continuation.
 */
package com.caltarix.prime.hometab.domain.data.datasources;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;

import kotlin.coroutines.Continuation;

public interface ManageUserSubscriptionFrontendApiNetController {
	Object enableAutoRenewal(String login, Continuation<? super Either<? extends MslError, Boolean>> continuation);
}
