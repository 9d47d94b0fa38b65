package com.caltarix.notifications.domain.repositories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A suspend function with no arguments exposed as a Kotlin Function1 taking the continuation.
 */
public interface NotificationsDomainEventsRepository extends Function1<Continuation<? super Unit>, Object> {}
