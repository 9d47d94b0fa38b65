/*
 * Declares one Kotlin suspending call that yields either an MslError or a PrimeRetentionFlowType.
 * From Java, the result is delivered through the Continuation parameter.
 */
package com.caltarix.prime.retention.domain.net;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType;

import kotlin.coroutines.Continuation;

public interface RetentionFlowTypeNetController {
   Object getRetentionFlowType(Continuation<? super Either<? extends MslError, ? extends PrimeRetentionFlowType>> continuation);
}
