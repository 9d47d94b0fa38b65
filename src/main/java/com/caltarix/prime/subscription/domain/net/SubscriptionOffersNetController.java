/*
 * Declares the call that fetches subscription offers, yielding either an MslError or the offer
 * list.
 */
package com.caltarix.prime.subscription.domain.net;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SubscriptionOffersNetController {

    /**
     * A Kotlin suspend function as seen from Java: the result comes through the Continuation, and
     * the Object return is either that value or the coroutine suspension marker.
     */
    Object getSubscriptionOffers(
        Continuation<? super Either<? extends MslError, ? extends List<MembershipSubscriptionOffer>>> $completion);
}
