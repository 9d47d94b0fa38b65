/*
 * Converts the SubscriptionOffersQuery response between JSON and its Kotlin model types, with one
 * Adapter object for each level of nesting. Data reads the subscriptionOffers array and passes
 * each element to SubscriptionOffer. SubscriptionOffer hands its price, renewalPrice, duration and
 * renewalDuration objects to the matching nested adapters, and its enum fields to the shared type
 * adapters. Each fromJson gathers fields into local nullables, in whatever order the names arrive,
 * and builds the model only after its loop ends. Each toJson writes its fields in one fixed order.
 */
package com.caltarix.prime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.caltarix.prime.SubscriptionOffersQuery
import type.SubscriptionOfferPeriod
import type.SubscriptionOfferTimeUnit
import type.SubscriptionOfferType
import type.adapter.SubscriptionOfferPeriod_ResponseAdapter
import type.adapter.SubscriptionOfferTimeUnit_ResponseAdapter
import type.adapter.SubscriptionOfferType_ResponseAdapter

object SubscriptionOffersQuery_ResponseAdapter {
    object Data : Adapter<SubscriptionOffersQuery.Data> {
        /**
         * A name's position in this list is the number selectName returns and the when branch it
         * selects, so adding or reordering names means renumbering the branches to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("subscriptionOffers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersQuery.Data {
            var subscriptionOffers: List<SubscriptionOffersQuery.SubscriptionOffer>? = null
            // The loop keeps reading names until selectName yields a value outside the listed
            // indices, which the else branch turns into the exit.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the SubscriptionOffer adapter for each array element, list()
                    // reads the array itself, and nullable() lets a JSON null store null here.
                    0 -> subscriptionOffers = SubscriptionOffer.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no !! here, so a response that lacks subscriptionOffers or sends null still
            // yields a Data whose list is null instead of failing.
            return SubscriptionOffersQuery.Data(subscriptionOffers = subscriptionOffers)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOffersQuery.Data) {
            // The key is always written; when the list is null, the nullable wrapper emits a JSON
            // null for it.
            writer.name("subscriptionOffers")
            SubscriptionOffer.obj().list().nullable().toJson(writer, customScalarAdapters, value.subscriptionOffers)
        }
    }

    object SubscriptionOffer : Adapter<SubscriptionOffersQuery.SubscriptionOffer> {
        /**
         * Seven names, indices 0 to 6, matching the seven when branches below. For example
         * "duration" sits at index 3, so it is parsed by branch 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("offerId",
                "price", "renewalPrice", "duration", "renewalDuration", "subscriptionPeriod", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersQuery.SubscriptionOffer {
            var offerId: String? = null
            var price: SubscriptionOffersQuery.Price? = null
            var renewalPrice: SubscriptionOffersQuery.RenewalPrice? = null
            var duration: SubscriptionOffersQuery.Duration? = null
            var renewalDuration: SubscriptionOffersQuery.RenewalDuration? = null
            var subscriptionPeriod: SubscriptionOfferPeriod? = null
            var type: SubscriptionOfferType? = null
            // If a name appears twice in one object, the later value overwrites the earlier one,
            // because each branch simply reassigns its local.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> price = Price.obj().fromJson(reader, customScalarAdapters)
                    2 -> renewalPrice = RenewalPrice.obj().fromJson(reader, customScalarAdapters)
                    3 -> duration = Duration.obj().fromJson(reader, customScalarAdapters)
                    4 -> renewalDuration = RenewalDuration.obj().fromJson(reader, customScalarAdapters)
                    // subscriptionPeriod goes straight to its enum adapter with no nullable()
                    // wrapper, unlike type at index 6.
                    5 -> subscriptionPeriod = SubscriptionOfferPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // type is the only optional field of an offer; it stays null when absent or
                    // null, and the model accepts that.
                    6 -> type = SubscriptionOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws a NullPointerException if that required field never appeared, so one
            // incomplete offer makes the whole response fail to parse instead of producing
            // defaults.
            return SubscriptionOffersQuery.SubscriptionOffer(offerId = offerId!!, price = price!!, renewalPrice =
                renewalPrice!!, duration = duration!!, renewalDuration = renewalDuration!!, subscriptionPeriod
                    = subscriptionPeriod!!, type = type)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                SubscriptionOffersQuery.SubscriptionOffer) {
            // Fields are written in the same order as RESPONSE_NAMES. A reader of this output does
            // not depend on that order, since fromJson accepts names in any order.
            writer.name("offerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
            writer.name("price")
            Price.obj().toJson(writer, customScalarAdapters, value.price)
            writer.name("renewalPrice")
            RenewalPrice.obj().toJson(writer, customScalarAdapters, value.renewalPrice)
            writer.name("duration")
            Duration.obj().toJson(writer, customScalarAdapters, value.duration)
            writer.name("renewalDuration")
            RenewalDuration.obj().toJson(writer, customScalarAdapters, value.renewalDuration)
            writer.name("subscriptionPeriod")
            SubscriptionOfferPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.subscriptionPeriod)
            writer.name("type")
            // type is written even when null, as a JSON null, so the key is present in every
            // serialized offer.
            SubscriptionOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Price and RenewalPrice have the same field shape but separate model types, so a field change
     * to one must be mirrored in the other by hand.
     */
    object Price : Adapter<SubscriptionOffersQuery.Price> {
        val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersQuery.Price {
            var amount: Double? = null
            var currency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // amount is read as a Double, so a value such as 4.99 keeps its fraction,
                    // whereas the Duration adapters read amount as an Int.
                    0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both amount and currency are required; a price object missing either one throws
            // here.
            return SubscriptionOffersQuery.Price(amount = amount!!, currency = currency!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                SubscriptionOffersQuery.Price) {
            writer.name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }

    /**
     * Same two names and index mapping as Price: 0 is amount and 1 is currency.
     */
    object RenewalPrice : Adapter<SubscriptionOffersQuery.RenewalPrice> {
        val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersQuery.RenewalPrice {
            var amount: Double? = null
            var currency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A renewal price missing amount or currency throws here, the same way Price does.
            return SubscriptionOffersQuery.RenewalPrice(amount = amount!!, currency = currency!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                SubscriptionOffersQuery.RenewalPrice) {
            writer.name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("currency")
            StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }

    /**
     * Pairs a whole-number amount with a SubscriptionOfferTimeUnit enum, parsed by the shared enum
     * adapter.
     */
    object Duration : Adapter<SubscriptionOffersQuery.Duration> {
        val RESPONSE_NAMES: List<String> = listOf("amount", "timeUnit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersQuery.Duration {
            var amount: Int? = null
            var timeUnit: SubscriptionOfferTimeUnit? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter expects an integer value for amount here, where the price
                    // adapters use DoubleAdapter.
                    0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> timeUnit = SubscriptionOfferTimeUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so a duration without a timeUnit fails the parse.
            return SubscriptionOffersQuery.Duration(amount = amount!!, timeUnit = timeUnit!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionOffersQuery.Duration) {
            writer.name("amount")
            IntAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("timeUnit")
            SubscriptionOfferTimeUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeUnit)
        }
    }

    /**
     * Same shape and index mapping as Duration, but it builds the separate RenewalDuration model
     * type.
     */
    object RenewalDuration : Adapter<SubscriptionOffersQuery.RenewalDuration> {
        val RESPONSE_NAMES: List<String> = listOf("amount", "timeUnit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionOffersQuery.RenewalDuration {
            var amount: Int? = null
            var timeUnit: SubscriptionOfferTimeUnit? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> timeUnit = SubscriptionOfferTimeUnit_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Duration, a missing amount or timeUnit throws through !!.
            return SubscriptionOffersQuery.RenewalDuration(amount = amount!!, timeUnit = timeUnit!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                SubscriptionOffersQuery.RenewalDuration) {
            writer.name("amount")
            IntAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("timeUnit")
            SubscriptionOfferTimeUnit_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeUnit)
        }
    }
}
