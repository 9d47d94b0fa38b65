/*
 * Defines the PrimeDeals GraphQL query for the Apollo Kotlin client, which asks for deals to one
 * destination for a given departure date and arrival date. The three constructor values are
 * written out as request variables by the variables adapter. The reply is read by the response
 * adapter into Data, whose deals carry dates, a destination, per-passenger prices and a discount.
 * The document text, operation name and operation ID all come from the companion object.
 */
package com.caltarix.prime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.adapter.PrimeDealsQuery_ResponseAdapter
import com.caltarix.prime.adapter.PrimeDealsQuery_VariablesAdapter
import com.caltarix.prime.selections.PrimeDealsQuerySelections

/**
 * Being a data class, two queries with the same destination code and dates are equal and have the
 * same hash.
 */
data class PrimeDealsQuery(
  val destinationCode: Int,
  val departureDate: String,
  val arrivalDate: String,
) : Query<PrimeDealsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PrimeDealsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = PrimeDealsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type. Its selections list the
   * fields requested, and they mirror the fields in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = type.Query.type
  )
    .selections(PrimeDealsQuerySelections.__root)
    .build()

  data class Data(
    val deals: List<Deal>,
  ) : Query.Data

  data class Deal(
    val departureDate: String,
    val arrivalDate: String,
    val destination: Destination,
    val apparentPricesByPax: List<ApparentPricesByPax>,
    val discount: Double,
  )

  /**
   * iata is the only nullable field in the response model, so a destination can come back without
   * a code. name is non-null, so it must always be present.
   */
  data class Destination(
    val iata: String?,
    val name: String,
  )

  data class ApparentPricesByPax(
    val id: String,
    val price: Price,
  )

  data class Price(
    val amount: Double,
    val currency: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "520e7659b41765c1f00855359b1f9912568a9266fe0b597fa62f6cd3181ad4c0"

    /**
     * Each ${'$'} and ${"$"} produces a literal dollar sign for a GraphQL variable reference. Each
     * date is sent as both the start and the end of its range, so every range covers a single
     * date.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PrimeDeals(${'$'}destinationCode: Int!, ${'$'}departureDate: String!, ${'$'}arrivalDate: String!) { deals(request: { departure: ${"$"}destinationCode departureDateRange: { startDate: ${"$"}departureDate endDate: ${"$"}departureDate }  arrivalDateRange: { startDate: ${"$"}arrivalDate endDate: ${"$"}arrivalDate }  } ) { departureDate arrivalDate destination { iata name } apparentPricesByPax { id price { amount currency } } discount } }"

    const val OPERATION_NAME: String = "PrimeDeals"
  }
}
