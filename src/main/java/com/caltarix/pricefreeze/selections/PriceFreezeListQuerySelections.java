/*
 * Builds, once at class load, the tree of Apollo compiled selections that lists the fields a
 * price-freeze list query reads. The query reads a non-null list of price-freeze itineraries. Each
 * has an id, a status, an itinerary (trip type, then legs, segments and sections with a departure
 * date and the departure and destination city names) and a condition with an expiration time in
 * millis. The static block builds the tree from the leaves up, attaching each nested list to its
 * parent field through selections(). Only __root and its getter are public.
 */
package com.caltarix.pricefreeze.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import type.FrozenCondition;
import type.GraphQLID;
import type.GraphQLString;
import type.Itinerary;
import type.Leg;
import type.Location;
import type.PriceFreezeItinerary;
import type.PriceFreezeStatus;
import type.Section;
import type.Segment;
import type.TripType;

public final class PriceFreezeListQuerySelections {
  public static final PriceFreezeListQuerySelections INSTANCE;

  /**
   * Leaf selection for a section's departure location, holding only its non-null cityName;
   * __destination holds an equal but separate list.
   */
  private static final List<CompiledSelection> __departure;

  private static final List<CompiledSelection> __destination;

  private static final List<CompiledSelection> __sections;

  private static final List<CompiledSelection> __segments;

  private static final List<CompiledSelection> __legs;

  private static final List<CompiledSelection> __itinerary;

  private static final List<CompiledSelection> __condition;

  private static final List<CompiledSelection> __priceFreezeItineraries;

  /**
   * Top of the tree and the only public list, so callers reach every nested selection through its
   * priceFreezeItineraries field.
   */
  public static final List<CompiledSelection> __root;

  static {
    // Leaf lists are assigned before the lists that nest them, because each parent passes an
    // already assigned child to selections(); Java's definite-assignment rule for these final
    // fields rejects reading one earlier.
    INSTANCE = new PriceFreezeListQuerySelections();
    __departure = CollectionsKt.listOf(new CompiledField.Builder("cityName", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __destination = CollectionsKt.listOf(new CompiledField.Builder("cityName", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __sections = CollectionsKt.listOf(new CompiledField[]{
        (new CompiledField.Builder ("departureDate", new CompiledNotNullType(GraphQLString.Companion.getType()
        ))).build(), (new CompiledField.Builder("departure", new CompiledNotNullType(Location.Companion.getType())
        )).selections(__departure).build(), (new CompiledField.Builder("destination", new CompiledNotNullType(
        Location.Companion.getType()))).selections(__destination).build()});
    // Each CompiledNotNullType wrapper marks one non-null level, so sections is typed [Section!]!:
    // the list and every element must be present.
    __segments = CollectionsKt.listOf(new CompiledField.Builder("sections", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Section.Companion.getType())))).selections(__sections).build());
    __legs = CollectionsKt.listOf(new CompiledField.Builder("segments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Segment.Companion.getType())))).selections(__segments).build());
    // legs is the only field in this tree with no outer CompiledNotNullType, so the list itself
    // may be null while each Leg in it may not ([Leg!]).
    __itinerary = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("tripType",
            new CompiledNotNullType(TripType.Companion.getType())).build(),
            new CompiledField.Builder("legs", new CompiledListType(new CompiledNotNullType(Leg.Companion.getType())))
                .selections(__legs).build()});
    __condition = CollectionsKt.listOf(new CompiledField.Builder("expirationDateInMillis", new CompiledNotNullType(type.Long.Companion.getType())).build());
    __priceFreezeItineraries = CollectionsKt.listOf(new CompiledField[]{
        (new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType()
        ))).build(), (new CompiledField.Builder("status", new CompiledNotNullType(PriceFreezeStatus.Companion.getType()
        ))).build(), (new CompiledField.Builder("itinerary", new CompiledNotNullType(Itinerary.Companion.getType()
        ))).selections(__itinerary).build(), (new CompiledField.Builder("condition", new CompiledNotNullType(FrozenCondition.Companion.getType()
        ))).selections(__condition).build()});
    __root = CollectionsKt.listOf((new CompiledField.Builder("priceFreezeItineraries",
            new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PriceFreezeItinerary.Companion.getType
                ()))))).selections(__priceFreezeItineraries).build());
  }

  /**
   * Private, so INSTANCE stays the only object; all state lives in static fields.
   */
  private PriceFreezeListQuerySelections() {
  }

  /**
   * Instance accessor that returns the same static __root list to every caller.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
