package com.caltarix.domain.adapter;

import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer;

import kotlin.jvm.functions.Function0;

/**
 * Gives the stored subscription offer, or null when there is none.
 */
public interface ExposedGetSubscriptionOfferInteractor extends Function0<MembershipSubscriptionOffer> {
  @Override
  MembershipSubscriptionOffer invoke();
}
