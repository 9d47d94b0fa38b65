/*
 * Describes, as Apollo compiled selections, the fields a deals query asks for: a non-null list of
 * deals, each with departure and arrival dates, a destination city, prices per passenger and a
 * discount. Each nested list is built in the static block and handed to its parent through
 * selections(). __root is the entry point, and get__root() returns it.
 */
package com.caltarix.prime.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import type.ApparentPrice;
import type.City;
import type.Deal;
import type.GraphQLFloat;
import type.GraphQLID;
import type.GraphQLString;
import type.Money;

public final class PrimeDealsQuerySelections {
  public static final PrimeDealsQuerySelections INSTANCE = new PrimeDealsQuerySelections();

  private static final List<CompiledSelection> __deals;

  private static final List<CompiledSelection> __destination;

  private static final List<CompiledSelection> __price;

  private static final List<CompiledSelection> __apparentPricesByPax;

  public static final List<CompiledSelection> __root;

  private PrimeDealsQuerySelections() {
  }

  static {
    // Children are built before parents because a static list that is not yet assigned is null, so
    // moving a parent above its child would pass null into selections(). iata is the only field
    // here left nullable; name is wrapped in CompiledNotNullType.
    __destination = CollectionsKt.listOf(new CompiledField.Builder("iata", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __price = CollectionsKt.listOf(new CompiledField.Builder("amount", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build(), new CompiledField.Builder("currency", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    // price is an object, so it needs its own sub-selection (__price) rather than being a leaf
    // like id.
    __apparentPricesByPax = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("price", new CompiledNotNullType(Money.Companion.getType())).selections(__price).build());
    // apparentPricesByPax is a non-null list whose items are also non-null, hence the two
    // CompiledNotNullType wrappers around CompiledListType.
    __deals = CollectionsKt.listOf(new CompiledField.Builder("departureDate", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("arrivalDate", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("destination", new CompiledNotNullType(City.Companion.getType())).selections(__destination).build(), new CompiledField.Builder("apparentPricesByPax", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ApparentPrice.Companion.getType())))).selections(__apparentPricesByPax).build(), new CompiledField.Builder("discount", new CompiledNotNullType(GraphQLFloat.Companion.getType())).build());
    // The request argument is a nested map. departure takes the destinationCode variable, and each
    // date range binds both startDate and endDate to the same variable, so every range sent starts
    // and ends on one value.
    __root = CollectionsKt.listOf(new CompiledField.Builder("deals", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Deal.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("request", MapsKt.mapOf(TuplesKt.to("departure", new CompiledVariable("destinationCode")), TuplesKt.to("departureDateRange", MapsKt.mapOf(TuplesKt.to("startDate", new CompiledVariable("departureDate")), TuplesKt.to("endDate", new CompiledVariable("departureDate")))), TuplesKt.to("arrivalDateRange", MapsKt.mapOf(TuplesKt.to("startDate", new CompiledVariable("arrivalDate")), TuplesKt.to("endDate", new CompiledVariable("arrivalDate")))))).build())).selections(__deals).build());
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
