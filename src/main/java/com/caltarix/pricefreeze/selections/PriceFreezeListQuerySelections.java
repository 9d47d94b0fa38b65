package com.caltarix.pricefreeze.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;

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

  private static final List<CompiledSelection> __departure;

  private static final List<CompiledSelection> __destination;

  private static final List<CompiledSelection> __sections;

  private static final List<CompiledSelection> __segments;

  private static final List<CompiledSelection> __legs;

  private static final List<CompiledSelection> __itinerary;

  private static final List<CompiledSelection> __condition;

  private static final List<CompiledSelection> __priceFreezeItineraries;

  public static final List<CompiledSelection> __root;

  static {
    // Static init order matters: each list must be built after the child lists it passes to
    // selections(), so leaves come first and __root is built last.
    INSTANCE = new PriceFreezeListQuerySelections();
    // departure selects only a non-null cityName string.
    __departure = CollectionsKt__CollectionsJVMKt.listOf(new CompiledField.Builder("cityName", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    __destination = CollectionsKt__CollectionsJVMKt.listOf(new CompiledField.Builder("cityName", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // Each section selects its departure date plus the departure and destination locations, each
    // narrowed to cityName.
    __sections = CollectionsKt__CollectionsKt.listOf(new CompiledField[]{
        (new CompiledField.Builder ("departureDate", CompiledGraphQL._notNull(GraphQLString.Companion.getType()
        ))).build(), (new CompiledField.Builder("departure", CompiledGraphQL._notNull(Location.Companion.getType())
        )).selections(__departure).build(), (new CompiledField.Builder("destination", CompiledGraphQL._notNull(
        Location.Companion.getType()))).selections(__destination).build()});
    // sections is a non-null list of non-null Section items, so neither the list nor any entry may
    // be null.
    __segments = CollectionsKt__CollectionsJVMKt.listOf(new CompiledField.Builder("sections", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Section.Companion.getType())))).selections(__sections).build());
    __legs = CollectionsKt__CollectionsJVMKt.listOf(new CompiledField.Builder("segments", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Segment.Companion.getType())))).selections(__segments).build());
    // legs is the one nullable list in this tree: the list itself may be null, but its entries may
    // not.
    __itinerary = CollectionsKt__CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("tripType",
            CompiledGraphQL._notNull(TripType.Companion.getType())).build(),
            new CompiledField.Builder("legs", CompiledGraphQL._list(CompiledGraphQL._notNull(Leg.Companion.getType())))
                .selections(__legs).build()});
    // Only the expiration time is selected from the frozen condition, as a non-null Long.
    __condition = CollectionsKt__CollectionsJVMKt.listOf(new CompiledField.Builder("expirationDateInMillis", CompiledGraphQL._notNull(type.Long.Companion.getType())).build());
    __priceFreezeItineraries = CollectionsKt__CollectionsKt.listOf(new CompiledField[]{
        (new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType()
        ))).build(), (new CompiledField.Builder("status", CompiledGraphQL._notNull(PriceFreezeStatus.Companion.getType()
        ))).build(), (new CompiledField.Builder("itinerary", CompiledGraphQL._notNull(Itinerary.Companion.getType()
        ))).selections(__itinerary).build(), (new CompiledField.Builder("condition", CompiledGraphQL._notNull(FrozenCondition.Companion.getType()
        ))).selections(__condition).build()});
    // Top of the selection tree: a non-null list of non-null price freeze itineraries, each with
    // id, status, itinerary and condition.
    __root = CollectionsKt__CollectionsJVMKt.listOf((new CompiledField.Builder("priceFreezeItineraries",
            CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(PriceFreezeItinerary.Companion.getType
                ()))))).selections(__priceFreezeItineraries).build());
  }

  private PriceFreezeListQuerySelections() {
  }

  /**
   * Returns the shared static list, so every caller sees the same instance.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
