/*
 * Suspending counterpart of ClearableWithParam, shaped for Kotlin callers through its Continuation
 * argument.
 */
package com.caltarix.domain.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendableClearableWithParam<Param> {
  Object clear(Param param, Continuation<? super Unit> continuation);
}
