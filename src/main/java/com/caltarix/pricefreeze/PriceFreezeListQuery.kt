package com.caltarix.pricefreeze

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.pricefreeze.adapter.PriceFreezeListQuery_ResponseAdapter
import com.caltarix.pricefreeze.selections.PriceFreezeListQuerySelections
import type.PriceFreezeStatus
import type.TripType

/**
 * Query for the user's frozen fares; it takes no variables.
 */
class PriceFreezeListQuery : Query<PriceFreezeListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = PriceFreezeListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
    .selections(PriceFreezeListQuerySelections.__root)
    .build()

  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  data class Data(
    val priceFreezeItineraries: List<PriceFreezeItinerary>,
  ) : Query.Data

  data class PriceFreezeItinerary(
    val id: String,
    val status: PriceFreezeStatus,
    val itinerary: Itinerary,
    val condition: Condition,
  )

  data class Itinerary(
    val tripType: TripType,
    val legs: List<Leg>?,
  )

  data class Leg(
    val segments: List<Segment>,
  )

  data class Segment(
    val sections: List<Section>,
  )

  data class Section(
    val departureDate: String,
    val departure: Departure,
    val destination: Destination,
  )

  data class Departure(
    val cityName: String,
  )

  data class Destination(
    val cityName: String,
  )

  data class Condition(
    val expirationDateInMillis: Long,
  )

  companion object {
    const val OPERATION_ID: String =
        "baed0bb87b52b3a99eebe747691b0da37eafafb9eb6ccf33f3f44e510bd0f1f2"

    val OPERATION_DOCUMENT: String
      get() = "query PriceFreezeList { priceFreezeItineraries { id status itinerary { tripType legs { segments { sections { departureDate departure { cityName } destination { cityName } } } } } condition { expirationDateInMillis } } }"

    const val OPERATION_NAME: String = "PriceFreezeList"
  }
}
