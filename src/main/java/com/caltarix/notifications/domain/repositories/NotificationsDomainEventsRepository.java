package com.caltarix.notifications.domain.repositories;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.notifications.data.models.EventRequest;

import kotlin.jvm.functions.Function1;

/**
 * Sends one domain event and answers whether it was accepted, as a Kotlin Function1.
 */
public interface NotificationsDomainEventsRepository extends Function1<EventRequest, Either<DomainError, Boolean>> {}
