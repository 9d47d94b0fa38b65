/*
 * Converts one network subscription offer into the domain model and falls back to default enum
 * values for anything not matched. The JvmName sets the JVM class name for these top-level
 * functions.
 */
@file:JvmName("SubscriptionOffersNetControllerImplKt")

package com.caltarix.prime.subscription.data

import com.caltarix.domain.entities.prime.subscription.Duration
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferPeriod
import com.caltarix.domain.entities.prime.subscription.SubscriptionOfferType
import com.caltarix.prime.SubscriptionOffersQuery
import java.math.BigDecimal
import type.SubscriptionOfferPeriod as NetSubscriptionOfferPeriod
import type.SubscriptionOfferType as NetSubscriptionOfferType

/**
 * Amounts pass through toString into BigDecimal, so the printed digits are kept, and a Double 9.99
 * becomes exactly 9.99. A null type becomes BASIC.
 */
internal fun SubscriptionOffersQuery.SubscriptionOffer.map(): MembershipSubscriptionOffer = MembershipSubscriptionOffer(
    this.offerId,
    BigDecimal(this.price.amount.toString()),
    BigDecimal(this.renewalPrice.amount.toString()),
    Duration(duration.amount),
    Duration(renewalDuration.amount),
    this.subscriptionPeriod.map(),
    this.type?.map() ?: SubscriptionOfferType.BASIC
)

/**
 * Only PAID matches by raw value, and every other value becomes FREE_TRIAL.
 */
private fun NetSubscriptionOfferPeriod.map(): SubscriptionOfferPeriod =
    if (this.rawValue == NetSubscriptionOfferPeriod.PAID.name) SubscriptionOfferPeriod.PAID else SubscriptionOfferPeriod.FREE_TRIAL

/**
 * PLUS stays PLUS, and anything else becomes BASIC.
 */
private fun NetSubscriptionOfferType.map(): SubscriptionOfferType =
    if (this.rawValue == NetSubscriptionOfferType.PLUS.name) SubscriptionOfferType.PLUS else SubscriptionOfferType.BASIC
