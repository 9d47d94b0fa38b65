/*
 * Suspending counterpart of SimpleSource; the Continuation receives the requested data.
 */
package com.caltarix.domain.repositories;

import kotlin.coroutines.Continuation;

public interface SuspendableSimpleSource<Params, Data> {
  Object request(Params params, Continuation<? super Data> continuation);
}
