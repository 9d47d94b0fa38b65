/*
 * Suspending call, seen from Java through a Continuation, that clears subscription offers.
 */
package com.caltarix.domain.adapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ExposedClearSubscriptionOffersInteractor {
  Object invoke(Continuation<? super Unit> continuation);
}
