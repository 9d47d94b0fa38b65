/*
 * Describes the Apollo selections for a mutation that calls updateUserMembership and reads back
 * only the nullable autoRenewalStatus string from the returned membership.
 */
package com.caltarix.prime.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import type.GraphQLString;
import type.Membership;

public final class UpdateUserMembershipMutationSelections {
  public static final UpdateUserMembershipMutationSelections INSTANCE = new UpdateUserMembershipMutationSelections();

  private static final List<CompiledSelection> __updateUserMembership;

  public static final List<CompiledSelection> __root;

  private UpdateUserMembershipMutationSelections() {
  }

  static {
    __updateUserMembership = CollectionsKt.listOf(new CompiledField.Builder("autoRenewalStatus", GraphQLString.Companion.getType()).build());
    // The request argument hardcodes action ACTIVATE_RENEWAL_STATUS and shoppingType CART. Only
    // bookingId is a variable, passed as shoppingId, so this mutation cannot send any other action
    // without changing this map. __updateUserMembership must be assigned first, or null would
    // reach selections().
    __root = CollectionsKt.listOf(new CompiledField.Builder("updateUserMembership", Membership.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("updateUserMembershipRequest", MapsKt.mapOf(TuplesKt.to("action", "ACTIVATE_RENEWAL_STATUS"), TuplesKt.to("shoppingInfo", MapsKt.mapOf(TuplesKt.to("shoppingId", new CompiledVariable("bookingId")), TuplesKt.to("shoppingType", "CART"))))).build())).selections(__updateUserMembership).build());
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
