package com.caltarix.domain.adapter;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer;
import com.caltarix.domain.entities.shoppingcart.SearchCriteria;

import kotlin.jvm.functions.Function1;

/**
 * Asks the backend for the subscription offer that fits the search criteria.
 */
public interface ExposedRetrieveRemoteSubscriptionOfferInteractor
    extends Function1<SearchCriteria, Either<MslError, MembershipSubscriptionOffer>> {
  @Override
  Either<MslError, MembershipSubscriptionOffer> invoke(SearchCriteria searchCriteria);
}
