/*
 * Suspending call, seen from Java through a Continuation, that returns the list of membership
 * subscription offers or an MslError.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ExposedGetSubscriptionOffersInteractor {
  Object invoke(Continuation<? super Either<MslError, List<MembershipSubscriptionOffer>>> continuation);
}
