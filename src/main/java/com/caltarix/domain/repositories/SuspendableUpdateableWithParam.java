/*
 * Suspending counterpart of UpdateableWithParam, storing data under a parameter and resuming with
 * Unit.
 */
package com.caltarix.domain.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendableUpdateableWithParam<Param, Data> {
  Object update(Param param, Data data, Continuation<? super Unit> continuation);
}
