package com.caltarix.prime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.adapter.SubscriptionOffersQuery_ResponseAdapter
import com.caltarix.prime.selections.SubscriptionOffersQuerySelections
import type.SubscriptionOfferPeriod
import type.SubscriptionOfferTimeUnit
import type.SubscriptionOfferType

/**
 * Query for the membership subscription offers on sale; it takes no variables.
 */
class SubscriptionOffersQuery : Query<SubscriptionOffersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SubscriptionOffersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
    .selections(SubscriptionOffersQuerySelections.__root)
    .build()

  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  data class Data(
    val subscriptionOffers: List<SubscriptionOffer>?,
  ) : Query.Data

  data class SubscriptionOffer(
    val offerId: String,
    val price: Price,
    val renewalPrice: RenewalPrice,
    val duration: Duration,
    val renewalDuration: RenewalDuration,
    val subscriptionPeriod: SubscriptionOfferPeriod,
    val type: SubscriptionOfferType?,
  )

  data class Price(
    val amount: Double,
    val currency: String,
  )

  data class RenewalPrice(
    val amount: Double,
    val currency: String,
  )

  data class Duration(
    val amount: Int,
    val timeUnit: SubscriptionOfferTimeUnit,
  )

  data class RenewalDuration(
    val amount: Int,
    val timeUnit: SubscriptionOfferTimeUnit,
  )

  companion object {
    const val OPERATION_ID: String =
        "f662577ba9a11b8d10fc8d8c7d49922ecd173d5347a8564c3ec7ad6f2941593f"

    val OPERATION_DOCUMENT: String
      get() = "query SubscriptionOffers { subscriptionOffers { offerId price { amount currency } renewalPrice { amount currency } duration { amount timeUnit } renewalDuration { amount timeUnit } subscriptionPeriod type } }"

    const val OPERATION_NAME: String = "SubscriptionOffers"
  }
}
