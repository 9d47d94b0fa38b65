package com.caltarix.notifications.domain.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A suspend function with no arguments, seen from Java as Function1 over the continuation.
 */
public interface ProviderNotificationsRepository extends Function1<Continuation<? super Unit>, Object> {}
