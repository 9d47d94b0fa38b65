/*
 * Describes in Apollo compiled form the fields requested for subscription offers: an id, a price
 * and a renewal price as money, a duration and a renewal duration as an amount with a time unit, a
 * subscription period and an offer type. The static block builds the leaf selection lists first
 * and then wires them into __subscriptionOffers and __root, which get__root() hands out.
 */
package com.caltarix.prime.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import type.GraphQLFloat;
import type.GraphQLInt;
import type.GraphQLString;
import type.Money;
import type.SubscriptionOfferDuration;
import type.SubscriptionOfferPeriod;
import type.SubscriptionOfferTimeUnit;
import type.SubscriptionOfferType;
import type.SubscriptionResponse;

public final class SubscriptionOffersQuerySelections {
  public static final SubscriptionOffersQuerySelections INSTANCE = new SubscriptionOffersQuerySelections();

  /**
   * Kept separate from __renewalPrice even though its fields are identical; each nested object
   * field gets its own list.
   */
  private static final List<CompiledSelection> __price;

  private static final List<CompiledSelection> __renewalPrice;

  private static final List<CompiledSelection> __duration;

  private static final List<CompiledSelection> __renewalDuration;

  private static final List<CompiledSelection> __subscriptionOffers;

  public static final List<CompiledSelection> __root;

  private SubscriptionOffersQuerySelections() {
  }

  static {
    // The money amount is a Float while the duration amount below is an Int, so a duration of 12
    // months arrives as a whole number and a price as a decimal.
    __price = CollectionsKt.listOf(new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build(), new CompiledField.Builder("currency", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __renewalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build(), new CompiledField.Builder("currency", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __duration = CollectionsKt.listOf(new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("timeUnit", new CompiledNotNullType(SubscriptionOfferTimeUnit.Companion.getType())).build());
    __renewalDuration = CollectionsKt.listOf(new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("timeUnit", new CompiledNotNullType(SubscriptionOfferTimeUnit.Companion.getType())).build());
    // Order matters here: all four child lists must already be assigned, or selections() would
    // receive null. subscriptionPeriod has no sub-selection and is fetched as a leaf value, and
    // type is the only offer field left nullable.
    __subscriptionOffers = CollectionsKt.listOf(new CompiledField.Builder("offerId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("price", new CompiledNotNullType(Money.Companion.getType())).selections(__price).build(), new CompiledField.Builder("renewalPrice", new CompiledNotNullType(Money.Companion.getType())).selections(__renewalPrice).build(), new CompiledField.Builder("duration", new CompiledNotNullType(SubscriptionOfferDuration.Companion.getType())).selections(__duration).build(), new CompiledField.Builder("renewalDuration", new CompiledNotNullType(SubscriptionOfferDuration.Companion.getType())).selections(__renewalDuration).build(), new CompiledField.Builder("subscriptionPeriod", new CompiledNotNullType(SubscriptionOfferPeriod.Companion.getType())).build(), new CompiledField.Builder("type", SubscriptionOfferType.Companion.getType()).build());
    // Unlike the deals root, the subscriptionOffers list itself may be null, though every item in
    // it is non-null.
    __root = CollectionsKt.listOf(new CompiledField.Builder("subscriptionOffers", new CompiledListType(new CompiledNotNullType(SubscriptionResponse.Companion.getType()))).selections(__subscriptionOffers).build());
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
