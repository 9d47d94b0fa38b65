package com.caltarix.notifications.domain.repositories;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;

import kotlin.jvm.functions.Function1;

/**
 * Enables (true) or disables (false) the notifications of a remote provider, as a Kotlin
 * Function1.
 */
public interface ProviderNotificationsRepository extends Function1<Boolean, Either<DomainError, Boolean>> {}
